// Stand-in for Compose ui's invalid-constraints exception.
package unnamed;

public class ConstraintsException extends RuntimeException {
    public ConstraintsException() {
        super();
    }
}
