// Stand-in for Compose ui-text's LinkAnnotation.Url.
package unnamed;

public final class UrlLinkAnnotation extends TextLinkAnnotation {
    public final String url;

    public UrlLinkAnnotation(String url) {
        this.url = url;
    }
}
