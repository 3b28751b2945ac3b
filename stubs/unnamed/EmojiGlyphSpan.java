// Stand-in for androidx.emoji2's TypefaceEmojiSpan: draws the spanned emoji with the emoji's typeface.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

public final class EmojiGlyphSpan extends ReplacementSpan {
    public final EmojiInfo emoji;

    public EmojiGlyphSpan(EmojiInfo emoji) {
        this.emoji = emoji;
    }

    private Paint paintFor(Paint paint) {
        Paint glyphPaint = new Paint(paint);
        if (emoji.typeface != null) {
            glyphPaint.setTypeface(emoji.typeface);
        }
        return glyphPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        Paint glyphPaint = paintFor(paint);
        if (metrics != null) {
            glyphPaint.getFontMetricsInt(metrics);
        }
        // Measures the spanned characters in the emoji typeface, where the library scales its
        // glyph's width to the paint's font height.
        return Math.round(glyphPaint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        // Draws those characters as text, where the library draws the emoji glyph itself.
        canvas.drawText(text, start, end, x, y, paintFor(paint));
    }
}
