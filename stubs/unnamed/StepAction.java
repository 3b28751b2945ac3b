// Stand-in for the dispatch step of an unidentified library (TaggedLambda tag 1): posts to next, or else through the fallback.
package unnamed;

public final class StepAction {
    public final PostQueue next;
    public final FallbackSource fallback;

    public StepAction(PostQueue next, FallbackSource fallback) {
        this.next = next;
        this.fallback = fallback;
    }
}
