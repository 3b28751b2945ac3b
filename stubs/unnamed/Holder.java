// Stand-in for Compose ui-text's PlatformTypefaces (kind 4: the legacy path before API 28) and a plain lock object.
package unnamed;

import android.graphics.Typeface;

public class Holder {
    public final int kind;

    public Holder(int kind) {
        this.kind = kind;
    }

    /** A family (null: default) at the weight and style (1 italic), API 28's Typeface.create(family, weight, italic). */
    public static Typeface create(String familyName, Weight weight, int style) {
        Typeface family = familyName == null || familyName.isEmpty() ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(family, weight.value, style == 1);
    }

    /** The same before API 28: only bold and italic styles. */
    public static Typeface createLegacy(String familyName, Weight weight, int style) {
        Typeface family = familyName == null || familyName.isEmpty() ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(family, TypefaceStyles.styleOf(weight, style));
    }
}
