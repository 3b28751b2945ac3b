// Stand-in for Compose ui's Outline.Rectangle.
package unnamed;

import android.graphics.Path;

public final class RectangleOutline extends Outline {
    public final GeometryRect rect;

    public RectangleOutline(GeometryRect rect) {
        // Unlike Compose's Outline.Rectangle, this also carries a Path.
        super(rectPath(rect));
        this.rect = rect;
    }

    private static Path rectPath(GeometryRect rect) {
        Path path = new Path();
        path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
        return path;
    }
}
