// Stand-in for kotlinx.coroutines.channels.BufferOverflow: what a full channel does with a new element.
package unnamed;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
