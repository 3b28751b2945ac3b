// Stand-in for Compose animation's AnimatedVisibilityScope / AnimatedContentScope handed to animated content.
package unnamed;

public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();
}
