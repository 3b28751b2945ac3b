// Stand-in for Compose ui text's FontFamily.Resolver: the platform typeface of a weight.
package unnamed;

import android.graphics.Typeface;

public class FontResolver {
    public Typeface resolve(Weight weight, int style) {
        return Typeface.create(Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(weight, style)),
                weight.value, style == 1);
    }
}
