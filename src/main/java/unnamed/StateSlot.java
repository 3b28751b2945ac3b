/*
 * Groups a slot's owner, handler, listener and three flags; isEnabled unboxes enabledState's
 * current value.
 */
package unnamed;

public final class StateSlot {

    public Object owner;
    public ReadableState enabledState;
    public SlotHandler handler;
    public SlotListener listener;
    public boolean attached;
    public boolean paused;
    public boolean dirty;

    public final boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }
}
