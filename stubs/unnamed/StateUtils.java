// Stand-in for the Compose runtime's mutableStateOf, and Kotlin's mapOf, the app's text lookup and Compose ui's touchBoundsInRoot as GameScreens reaches them through this name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateUtils {
    private StateUtils() {
    }

    public static StateValue mutableStateOf(Object value) {
        return FlowUtils.stateOf(value);
    }

    /** The app's text for key (Messages.format with no arguments). */
    public static String localized(String text) {
        return Messages.format(text);
    }

    /** mapOf(pairs): first to second, in order. */
    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /**
     * The node's bounds in the root (touchBoundsInRoot); with useMinimumTouchTarget a smaller box is grown about its centre to
     * the 48 dp minimum touch target.
     */
    public static BoundsRect touchBounds(Object node, boolean useMinimumTouchTarget, boolean unused) {
        Coordinator coordinator = NodeUtils.requireCoordinator(node, 8);
        BoundsRect bounds = LayoutUtils.findRoot(coordinator).localBoundingBoxOf(coordinator, false);
        if (!useMinimumTouchTarget) {
            return bounds;
        }
        float min = NodeUtils.layoutNodeOf(node).density.toPx(48.0F);
        float growX = Math.max(0.0F, (min - (bounds.right - bounds.left)) / 2.0F);
        float growY = Math.max(0.0F, (min - (bounds.bottom - bounds.top)) / 2.0F);
        return new BoundsRect(bounds.left - growX, bounds.top - growY, bounds.right + growX, bounds.bottom + growY);
    }
}
