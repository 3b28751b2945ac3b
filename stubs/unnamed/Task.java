// Stand-in for a task of an unidentified library's dispatch plumbing (TaggedLambda tag 1).
package unnamed;

public final class Task {
    public final TaskQueue queue;
    public final Object payload;

    public Task(TaskQueue queue, Object payload) {
        this.queue = queue;
        this.payload = payload;
    }
}
