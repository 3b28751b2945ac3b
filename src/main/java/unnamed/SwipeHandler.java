package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Horizontal swipes on the welcome screen (mode 1): a swipe to the left of at least 48 dp shows the
 * next page, one to the right the previous page, within pages 0 to 3.
 */
public final class SwipeHandler implements PointerInputEventHandler
{
    public final byte mode;
    public final IntState page;

    public SwipeHandler(final IntState page, final byte mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final Object invoke(final Object scope, final Continuation continuation) {
        final PointerInputNode node = (PointerInputNode) scope;
        // The drag's total distance in px: reset when a drag starts, summed over its steps.
        final FloatHolder total = new FloatHolder();
        final float threshold = 48.0F * node.density();
        final EndAction onDragEnd = () -> {
            final int current = this.page.intValue();
            if (total.value <= -threshold && current < 3) {
                this.page.setInt(current + 1);
            }
            else if (total.value >= threshold && current > 0) {
                this.page.setInt(current - 1);
            }
        };
        return DragGestures.detectHorizontalDragGestures(node, new CapturedLambda(total, (byte) 0), new DragCallback(total, (byte) 0), onDragEnd, continuation);
    }
}
