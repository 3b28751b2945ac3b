// Stand-in for a request in an unidentified library's dispatch plumbing (TaggedLambda tag 1): a payload and the queue it belongs to.
package unnamed;

public final class Request {
    public final Object payload;
    public final TaskQueue queue;

    public Request(Object payload, TaskQueue queue) {
        this.payload = payload;
        this.queue = queue;
    }
}
