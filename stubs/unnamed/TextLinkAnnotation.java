// Stand-in for Compose ui text's LinkAnnotation (UrlLinkAnnotation is the URL kind).
package unnamed;

public abstract class TextLinkAnnotation {
}
