// Stand-in for Compose ui-text's UrlAnnotation: a URL on a text range.
package unnamed;

public final class LinkUrlAnnotation {
    public final String url;

    public LinkUrlAnnotation(String url) {
        this.url = url;
    }
}
