// Stand-in for Compose ui's Constraints getters (see ui).
package unnamed;

public final class ConstraintsUtils {
    public static int minWidth(long c) {
        return ui.minW(c);
    }

    public static int maxWidth(long c) {
        return ui.maxW(c);
    }

    public static int minHeight(long c) {
        return ui.minH(c);
    }

    public static int maxHeight(long c) {
        return ui.maxH(c);
    }
}
