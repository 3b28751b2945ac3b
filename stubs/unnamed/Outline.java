// Stand-in for Compose ui's Outline held as an android.graphics.Path in px; static unlockedIcon() is the cached unlocked icon.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class Outline {
    public final Path path;

    public Outline(Path path) {
        this.path = path;
    }

    public void fill(Canvas canvas, long color, float alpha) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.argb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0.0F, Math.min(1.0F, alpha))));
        canvas.drawPath(path, paint);
    }

    /** A stroke of widthPx drawn inside the outline. */
    public void stroke(Canvas canvas, float widthPx, long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.argb(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(widthPx * 2.0F);
        canvas.save();
        canvas.clipPath(path);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    public void clip(Canvas canvas) {
        canvas.clipPath(path);
    }

    /** The icon of an unlocked technique (art not held: a placeholder circle). */
    public static VectorIcon unlockedIcon() {
        if (unlockedIcon == null) {
            unlockedIcon = VectorIconBuilder.placeholder("Rounded.LockOpen", 0);
        }
        return unlockedIcon;
    }

    private static VectorIcon unlockedIcon;
}
