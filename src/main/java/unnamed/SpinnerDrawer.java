/*
 * On each call this reads the current size and density from the renderer and the angle state. It
 * then draws a full track ring and a 90-degree arc on top, at whatever angle the animation has
 * reached.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws the rotating mark: a ring in the track colour and a quarter arc in the mark colour that
 * turns with the animated angle.
 */
public final class SpinnerDrawer implements Func1
{
    public final long color;
    public final TextMeasureHelper measurer;
    public final long trackColor;
    public final AnimatedAngle angle;

    public SpinnerDrawer(final long color, final TextMeasureHelper measurer, final long trackColor, final AnimatedAngle angle) {
        this.color = color;
        this.measurer = measurer;
        this.trackColor = trackColor;
        this.angle = angle;
    }

    @Override
    public final Object invoke(final Object scope) {
        final Renderer renderer = (Renderer) scope;
        final Canvas canvas = renderer.getCanvas();
        // The size comes packed in one long, with the float bits of the width in the high 32 bits
        // and those of the height in the low 32.
        final float width = Float.intBitsToFloat((int) (renderer.getSize() >> 32));
        final float height = Float.intBitsToFloat((int) (renderer.getSize() & 0xffffffffL));
        final float stroke = 4.0F * renderer.getDensity();
        // Insetting by a whole stroke keeps the round-capped line inside the bounds. For example,
        // 100x80 px at density 2 gives stroke 8, radius 32 and a ring from (18,8) to (82,72).
        final float radius = Math.min(width, height) / 2.0F - stroke;
        final RectF ring = new RectF(width / 2.0F - radius, height / 2.0F - radius, width / 2.0F + radius, height / 2.0F + radius);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ColorValue.argb(this.trackColor));
        canvas.drawOval(ring, paint);
        paint.setColor(ColorValue.argb(this.color));
        // Android measures arc angles clockwise from three o'clock, so subtracting 90 starts the
        // arc at twelve o'clock when the angle is 0.
        canvas.drawArc(ring, ((Number) this.angle.state.getValue()).floatValue() - 90.0F, 90.0F, false, paint);
        return Unit.INSTANCE;
    }
}
