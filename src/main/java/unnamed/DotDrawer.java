/*
 * Paints one centred dot on the renderer's canvas, sized from the drawing area and coloured with
 * the palette's tertiary colour at 60 % alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the mark of a marked lesson cell that shows nothing else (mode 2): a dot in its centre.
 */
public final class DotDrawer implements Func1
{
    public final byte mode;
    public final Palette colors;

    public DotDrawer(final Palette colors, final byte mode) {
        this.mode = mode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object scope) {
        final Renderer renderer = (Renderer) scope;
        final Canvas canvas = renderer.getCanvas();
        // The size packs two floats into one long: the width's bits sit in the high 32 bits and
        // the height's in the low 32.
        final float width = Float.intBitsToFloat((int) (renderer.getSize() >> 32));
        final float height = Float.intBitsToFloat((int) (renderer.getSize() & 0xffffffffL));
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.argb(ColorValue.withAlpha(0.6F, this.colors.tertiary)));
        // The radius is a tenth of the shorter side, so a 40 by 30 area gives a radius of 3.
        canvas.drawCircle(width / 2.0F, height / 2.0F, Math.min(width, height) * 0.1F, paint);
        return Unit.INSTANCE;
    }
}
