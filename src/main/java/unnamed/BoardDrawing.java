/*
 * Invoked by a drawing scope with a Renderer. It reads the canvas and the packed size, then draws
 * with a new anti-aliased Paint on each call. Mode 1 draws the highlight band, and any other mode
 * draws the grid.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws on the welcome demo board. Mode 1 marks the fifth row, the one the demo fills with the
 * digits 1 to 9. Mode 2 draws the grid lines of a 9 by 9 board, thicker around the 3 by 3 boxes.
 */
public final class BoardDrawing implements Func1
{
    public final byte mode;
    public final Palette colors;

    public BoardDrawing(final Palette colors, final byte mode) {
        this.mode = mode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object scope) {
        final Renderer renderer = (Renderer) scope;
        final Canvas canvas = renderer.getCanvas();
        // getSize packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits.
        final float width = Float.intBitsToFloat((int) (renderer.getSize() >> 32));
        final float height = Float.intBitsToFloat((int) (renderer.getSize() & 0xffffffffL));
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        switch (this.mode) {
            case 1: {
                paint.setColor(ColorValue.argb(ColorValue.withAlpha(0.2F, this.colors.highlight)));
                // The band covers the fifth ninth of the height; for a height of 900 it runs from
                // y 400 to 500.
                canvas.drawRect(0.0F, height * 4.0F / 9.0F, width, height * 5.0F / 9.0F, paint);
                break;
            }
            default: {
                final float density = renderer.getDensity();
                for (int line = 1; line < 9; line++) {
                    final boolean box = line % 3 == 0;
                    paint.setStrokeWidth((box ? 2.0F : 1.0F) * density);
                    paint.setColor(ColorValue.argb(ColorValue.withAlpha(box ? 0.6F : 0.2F, this.colors.onSurface)));
                    final float x = width * line / 9.0F;
                    final float y = height * line / 9.0F;
                    canvas.drawLine(x, 0.0F, x, height, paint);
                    canvas.drawLine(0.0F, y, width, y, paint);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
