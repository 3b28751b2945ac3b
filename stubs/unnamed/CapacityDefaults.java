// Stand-in for kotlinx.coroutines.channels.Channel's default capacity of a BUFFERED channel.
package unnamed;

public final class CapacityDefaults {
    public static final int BUFFERED = 64;

    private CapacityDefaults() {
    }
}
