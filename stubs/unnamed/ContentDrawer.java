// Stand-in for Compose ui's ContentDrawScope: a draw scope that can draw the content it wraps.
package unnamed;

public abstract class ContentDrawer extends Renderer {
    public ContentDrawer(android.graphics.Canvas canvas, Density density, LayoutDirection direction, long size) {
        super(canvas, density, direction, size);
    }

    public abstract void drawContent();
}
