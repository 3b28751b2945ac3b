// Stand-in for kotlinx.coroutines.channels.ConflatedBufferedChannel: a channel that drops elements when full instead of suspending.
package unnamed;

public final class DroppingChannel extends ChannelBuffer {
    public final OverflowPolicy overflow;

    public DroppingChannel(int capacity, OverflowPolicy overflow) {
        super(capacity);
        this.overflow = overflow;
    }
}
