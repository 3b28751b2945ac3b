// Stand-in for the runner of a task in an unidentified library's dispatch plumbing (TaggedLambda tag 1): once run it leaves its queue.
package unnamed;

public final class Runner implements Runnable {
    public final TaskQueue queue;
    public final Task task;

    public Runner(TaskQueue queue, Task task) {
        this.queue = queue;
        this.task = task;
    }

    @Override
    public void run() {
        queue.runners.remove(this);
    }
}
