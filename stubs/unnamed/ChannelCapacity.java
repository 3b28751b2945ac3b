// Stand-in for kotlinx.coroutines.channels.Channel.Factory, the holder of the capacity constants.
package unnamed;

public final class ChannelCapacity {
    public static final ChannelCapacity FACTORY = new ChannelCapacity();

    private ChannelCapacity() {
    }
}
