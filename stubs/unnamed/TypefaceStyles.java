// Stand-in for Compose ui text's getAndroidTypefaceStyle: Typeface style of a weight and font style.
package unnamed;

import android.graphics.Typeface;

public final class TypefaceStyles {
    public static int styleOf(Weight weight, int style) {
        boolean bold = weight.value >= 600;
        boolean italic = style == 1;
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
