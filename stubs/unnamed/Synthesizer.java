// Stand-in for Compose ui-text's FontSynthesis.synthesizeTypeface: a font lighter than 600 asked for at 600 or more is
// drawn bold, as the platform does with Typeface.create(typeface, weight, italic); else the typeface as loaded.
package unnamed;

import android.graphics.Typeface;

public final class Synthesizer {
    public static Object apply(Object synthesis, Object typeface, FontRequest font, Weight weight, int style) {
        if (typeface instanceof Typeface && weight.value >= 600 && font.weight.value < 600) {
            return Typeface.create((Typeface) typeface, weight.value, style == 1);
        }
        return typeface;
    }
}
