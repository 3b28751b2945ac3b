// Stand-in for Compose ui text's TextMeasurer: lays out a text with the platform's StaticLayout for drawing on a Canvas.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextMeasureHelper {
    public final FontResolver fontResolver;
    public final DensitySpec density;
    public final LayoutDirectionKind direction;

    public TextMeasureHelper(FontResolver fontResolver, DensitySpec density, LayoutDirectionKind direction) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.direction = direction;
    }

    /** One line of text at fontSizeSp in weight and colour. */
    public StaticLayout measure(String text, float fontSizeSp, Weight weight, long color) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        float scale = density instanceof Density ? ((Density) density).toPx(1.0F) : 1.0F;
        paint.setTextSize(fontSizeSp * scale);
        paint.setTypeface(fontResolver != null ? fontResolver.resolve(weight, 0) : AppFonts.typeface(weight));
        paint.setColor(ColorValue.argb(color));
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint)) + 1;
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setIncludePad(false).build();
    }
}
