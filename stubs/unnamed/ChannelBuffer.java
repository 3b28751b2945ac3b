// Stand-in for kotlinx.coroutines.channels.BufferedChannel: a channel with a buffer of a given capacity.
package unnamed;

public class ChannelBuffer {
    public static final Object SENTINEL = new SymbolMarker();

    public final int capacity;

    public ChannelBuffer(int capacity) {
        this.capacity = capacity;
    }
}
