// Stand-in for Compose ui's Placeable.PlacementScope: places measured children (place, placeRelative, with layer).
package unnamed;

public class Drawer {
    public final Density density;
    public final LayoutDirection direction;
    /** The width of the layout whose children are placed (mirrors placeRelative in RTL). */
    public final int parentWidth;

    public Drawer(Density density, LayoutDirection direction, int parentWidth) {
        this.density = density;
        this.direction = direction;
        this.parentWidth = parentWidth;
    }

    /** A placement block written in Java (the files use Func1). */
    public interface Block {
        void place(Drawer scope);
    }

    public int toPx(float dp) {
        return density.roundToPx(dp);
    }

    public void place(Contour placeable, int x, int y) {
        placeable.placeAt(x, y, null);
    }

    public void placeRelative(Contour placeable, int x, int y) {
        if (direction == LayoutDirection.Rtl) {
            x = parentWidth - placeable.width - x;
        }
        placeable.placeAt(x, y, null);
    }

    /** Places at a packed IntOffset (a Long) or, given a layer block, at 0,0 with that layer. */
    public static void draw(Drawer scope, Contour placeable, Object positionOrLayer) {
        if (positionOrLayer instanceof Long) {
            long p = (Long) positionOrLayer;
            scope.placeRelative(placeable, (int) (p >> 32), (int) p);
        } else {
            placeable.placeAt(0, 0, positionOrLayer);
        }
    }

    /** placeRelative */
    public static void drawReversed(Drawer scope, Contour placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    /** place */
    public static void drawForward(Drawer scope, Contour placeable, int x, int y) {
        scope.place(placeable, x, y);
    }
}
