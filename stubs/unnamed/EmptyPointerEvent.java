// Stand-in for Compose ui's EmptyPointerEvent holder.
package unnamed;

public final class EmptyPointerEvent {
    public static final PointerEvent INSTANCE = new PointerEvent(java.util.Collections.emptyList(), null);
}
