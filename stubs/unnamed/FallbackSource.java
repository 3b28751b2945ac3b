// Stand-in for the provider of the fallback queue in an unidentified library's dispatch plumbing (TaggedLambda tag 1).
package unnamed;

public final class FallbackSource {
    public final PostQueue queue;

    public FallbackSource(PostQueue queue) {
        this.queue = queue;
    }

    public Object get() {
        return queue;
    }
}
