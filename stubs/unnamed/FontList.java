// Stand-in for Compose ui text's FontListFontFamily: loadable fonts (FontRequest items).
package unnamed;

import java.util.ArrayList;

public final class FontList implements FontSpec {
    public final ArrayList items;

    public FontList(ArrayList items) {
        this.items = items;
    }
}
