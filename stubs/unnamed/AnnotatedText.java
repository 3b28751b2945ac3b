// Stand-in for Compose ui text's AnnotatedString: the text with its span styles and annotations (SpanRange lists).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedText {
    public final String text;
    public final ArrayList spanStyles;
    public final List annotations;

    public AnnotatedText(String text, ArrayList spanStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.annotations = annotations;
    }
}
