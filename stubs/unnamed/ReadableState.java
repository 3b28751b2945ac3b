// Stand-in for the Compose runtime's State: a value that composition reads and observes.
package unnamed;

public interface ReadableState {
    Object getValue();
}
