// Stand-in for Compose ui-text's createDefaultTypeface function: the platform typeface for a request.
package unnamed;

public interface FallbackLoader {
    Object load(FontSpecHolder request);
}
