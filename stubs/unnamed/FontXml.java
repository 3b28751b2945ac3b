// Stand-in for androidx.core's FontResourcesParserCompat.parse: reads a <font-family> resource.
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Unlike androidx.core's parser, returns null instead of throwing when the document has no start
 * tag, and ignores downloadable-font provider attributes, variation settings and collection index.
 */
public final class FontXml {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    private FontXml() {
    }

    /** The family's font files, or null when the document holds no <font-family>. */
    public static FontFamilyEntry parse(XmlResourceParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Skips to the first tag.
        }
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        List<FontFamilyEntry.FontFile> files = new ArrayList<>();
        int depth = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type == XmlPullParser.START_TAG && "font".equals(parser.getName())) {
                int font = parser.getAttributeResourceValue(ANDROID, "font", 0);
                if (font == 0) {
                    font = parser.getAttributeResourceValue(APP, "font", 0);
                }
                int weight = parser.getAttributeIntValue(ANDROID, "fontWeight", parser.getAttributeIntValue(APP, "fontWeight", 400));
                int style = parser.getAttributeIntValue(ANDROID, "fontStyle", parser.getAttributeIntValue(APP, "fontStyle", 0));
                if (font != 0) {
                    files.add(new FontFamilyEntry.FontFile(font, weight, style == 1));
                }
            }
        }
        return new FontFamilyEntry(files);
    }
}
