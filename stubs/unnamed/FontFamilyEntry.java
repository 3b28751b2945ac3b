// Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry: the font files
// of a <font-family> resource.
package unnamed;

import java.util.List;

public final class FontFamilyEntry {
    /** One <font> of the family: its file resource, weight and italic flag. */
    public static final class FontFile {
        public final int resourceId;
        public final int weight;
        public final boolean italic;

        public FontFile(int resourceId, int weight, boolean italic) {
            this.resourceId = resourceId;
            this.weight = weight;
            this.italic = italic;
        }
    }

    public final List<FontFile> files;

    public FontFamilyEntry(List<FontFile> files) {
        this.files = files;
    }
}
