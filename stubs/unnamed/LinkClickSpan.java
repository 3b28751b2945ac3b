// Stand-in for Compose ui's clickable span of a link annotation in accessibility text.
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final TextLinkAnnotation link;

    public LinkClickSpan(TextLinkAnnotation link) {
        this.link = link;
    }

    @Override
    public void onClick(View widget) {
    }
}
