// Stand-in for the drag detector's onDragEnd lambda (a Function0 called as run()).
package unnamed;

public interface EndAction extends Runnable {
}
