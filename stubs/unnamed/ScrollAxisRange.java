// Stand-in for Compose ui's ScrollAxisRange: the current and maximum scroll value, read lazily.
package unnamed;

import java.util.function.Supplier;

public final class ScrollAxisRange {
    public final Supplier<Float> value;
    public final Supplier<Float> maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Supplier<Float> value, Supplier<Float> maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
