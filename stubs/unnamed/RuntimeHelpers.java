// Stand-in for small compiler helpers: string concatenation around an int, and the check of a list element before its use.
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static String concat(String before, int value, String after) {
        return before + value + after;
    }

    /** The element must be present: null throws NullPointerException. */
    public static void checkElement(Object element) {
        if (element == null) {
            throw new NullPointerException("null element");
        }
    }
}
