// Stand-in for Compose ui's GraphicsLayerScope: what a graphicsLayer block sets (alpha, scale, translation in px,
// rotation, clip shape), applied to the canvas before the layer's content is drawn.
package unnamed;

import android.graphics.Canvas;

public class Layer {
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public Shape shape;
    public boolean clip;
    /** The layer's size (packed floats), or the value a placement gives. */
    public Object size;
    public final Coordinator coordinator;

    public Layer(Coordinator coordinator) {
        this.coordinator = coordinator;
        this.size = coordinator == null ? null : GeometryUtils.pack(coordinator.width, coordinator.height);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setScaleX(float v) {
        scaleX = v;
    }

    public void setScaleY(float v) {
        scaleY = v;
    }

    public void setTranslationX(float v) {
        translationX = v;
    }

    public void setTranslationY(float v) {
        translationY = v;
    }

    public void setRotationZ(float v) {
        rotationZ = v;
    }

    public void setShape(Shape v) {
        shape = v;
    }

    public void setClip(boolean v) {
        clip = v;
    }

    /** Applies the transform and clip around the centre of a width x height layer. */
    public void apply(Canvas canvas, int width, int height, Density density) {
        canvas.translate(translationX, translationY);
        if (scaleX != 1f || scaleY != 1f || rotationZ != 0f) {
            canvas.translate(width / 2f, height / 2f);
            canvas.rotate(rotationZ);
            canvas.scale(scaleX, scaleY);
            canvas.translate(-width / 2f, -height / 2f);
        }
        if (clip && shape != null) {
            shape.createOutline(GeometryUtils.pack(width, height), LayoutDirection.Ltr, density).clip(canvas);
        }
        if (alpha < 1f) {
            canvas.saveLayerAlpha(0, 0, width, height, Math.round(Math.max(0f, alpha) * 255));
        }
    }
}
