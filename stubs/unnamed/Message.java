// Stand-in for the element type of a waiter list (a waiting continuation that a cancellation handler removes).
package unnamed;

public interface Message {
}
