// Stand-in for the callee of a once-only cancel wrapper: onCancel() does the cancelling.
package unnamed;

public interface CancellableCall {
    void onCancel();
}
