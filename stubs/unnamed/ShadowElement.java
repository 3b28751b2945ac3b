// Stand-in for Compose ui's GraphicsLayerElement as used here: clips what it wraps to a shape (clip = true); with an
// elevation (Modifier.shadow) it first draws a soft shadow of the shape.
package unnamed;

import android.graphics.Canvas;

public class ShadowElement implements UiModifier, UiModifier.Draw {
    public final long transformOrigin;
    public final Shape shape;
    public final long ambientColor;
    public final long spotColor;
    public final LayerMode mode;
    /** The shadow's elevation in dp (0: no shadow, only the clip). */
    public float elevation;
    public boolean clip = true;

    public ShadowElement(long transformOrigin, Shape shape, long ambientColor, long spotColor, LayerMode mode) {
        this.transformOrigin = transformOrigin;
        this.shape = shape == null ? ModifierExtras.RECTANGLE : shape;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.mode = mode;
    }

    @Override
    public void draw(Renderer r, Runnable drawContent) {
        Canvas canvas = r.getCanvas();
        Outline outline = shape.createOutline(r.getSize(), r.getLayoutDirection(), r);
        if (elevation > 0f) {
            float dy = r.toPx(elevation) / 2f;
            canvas.save();
            canvas.translate(0f, dy);
            outline.fill(canvas, ColorValue.BLACK, 0.18f);
            canvas.restore();
        }
        canvas.save();
        if (clip) {
            outline.clip(canvas);
        }
        drawContent.run();
        canvas.restore();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShadowElement && ((ShadowElement) o).shape.equals(shape) && ((ShadowElement) o).elevation == elevation
                && ((ShadowElement) o).clip == clip;
    }

    @Override
    public int hashCode() {
        return shape.hashCode() * 31 + Float.hashCode(elevation);
    }
}
