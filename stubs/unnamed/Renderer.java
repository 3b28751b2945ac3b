// Stand-in for Compose ui's DrawScope: draws on the Android Canvas of one layout layer (origin at its top-left).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class Renderer implements Density {
    public final Canvas canvas;
    public final Density density;
    public final LayoutDirection direction;
    private final Cache drawContext;

    public Renderer(Canvas canvas, Density density, LayoutDirection direction, long size) {
        this.canvas = canvas;
        this.density = density;
        this.direction = direction;
        this.drawContext = new Cache(canvas, size);
    }

    public Renderer(Canvas canvas, Coordinator coordinator) {
        this(canvas, coordinator.node.density, coordinator.node.layoutDirection, GeometryUtils.pack(coordinator.width, coordinator.height));
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public float getDensity() {
        return density.density();
    }

    @Override
    public float density() {
        return density.density();
    }

    @Override
    public float fontScale() {
        return density.fontScale();
    }

    public LayoutDirection getLayoutDirection() {
        return direction;
    }

    /** The size in px, two floats packed (width high). */
    public long getSize() {
        return drawContext.getSize();
    }

    public Cache getDrawContext() {
        return drawContext;
    }

    static Paint paint(long color, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.argb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0f, Math.min(1f, alpha))));
        return paint;
    }

    public void drawRect(long color, long topLeft, long size, float alpha, Object style) {
        float x = GeometryUtils.x(topLeft), y = GeometryUtils.y(topLeft);
        // The style argument is ignored, so this always fills; Compose's drawRect strokes the
        // outline when given a Stroke style.
        canvas.drawRect(x, y, x + GeometryUtils.x(size), y + GeometryUtils.y(size), paint(color, alpha));
    }

    /** drawRoundRect$default: mask bit 0x10 means alpha was not given (1). */
    public static void drawRoundRect(Renderer r, long color, long topLeft, long size, long radius, float alpha, int mask) {
        if ((mask & 0x10) != 0) {
            alpha = 1f;
        }
        float x = GeometryUtils.x(topLeft), y = GeometryUtils.y(topLeft);
        RectF rect = new RectF(x, y, x + GeometryUtils.x(size), y + GeometryUtils.y(size));
        r.canvas.drawRoundRect(rect, GeometryUtils.x(radius), GeometryUtils.y(radius), paint(color, alpha));
    }

    /** drawPath$default: fills a path (an android Path or an outline) with a colour brush. */
    public static void drawShape(Renderer r, Object path, Object brush, Object style, int mask) {
        Path p = path instanceof Path ? (Path) path : path instanceof Outline ? ((Outline) path).path : null;
        if (p == null) {
            return;
        }
        // Brushes other than a solid colour or a Long paint black, and style is ignored; Compose
        // draws gradient brushes and strokes.
        long color = brush instanceof SolidColor ? ((SolidColor) brush).color : brush instanceof Long ? (Long) brush : ColorValue.BLACK;
        r.canvas.drawPath(p, paint(color, 1f));
    }
}
