// Stand-in for Compose ui's span and Bundle helpers (colour, size and locale spans; Bundle.getBundle).
package unnamed;

import android.os.Bundle;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public final class SpanBundleUtils {
    public static Bundle getBundle(Bundle bundle, String key) {
        return bundle.getBundle(key);
    }

    public static void setColor(Spannable text, long color, int start, int end) {
        if (ColorValue.isSpecified(color)) {
            text.setSpan(new ForegroundColorSpan(ColorValue.argb(color)), start, end, 33);
        }
    }

    /** fontSize is a TextUnit: type 1 (sp) gives a size in dp units, type 2 (em) a relative size. */
    public static void setFontSize(Spannable text, long fontSize, Object density, int start, int end) {
        float value = Float.intBitsToFloat((int) fontSize);
        long type = fontSize >>> 32;
        if (type == 1L) {
            text.setSpan(new AbsoluteSizeSpan(Math.round(value), true), start, end, 33);
        } else if (type == 2L) {
            text.setSpan(new android.text.style.RelativeSizeSpan(value), start, end, 33);
        }
    }

    public static void setLocale(Spannable text, Object localeList, int start, int end) {
    }
}
