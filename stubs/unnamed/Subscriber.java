// Stand-in for the element type of a listener list (a listener that a dispose handler removes).
package unnamed;

public interface Subscriber {
}
