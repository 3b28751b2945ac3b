package unnamed;

public final class StateSlot {

    public Object owner;
    public ReadableState enabledState;
    public ah handler;
    public bi listener;
    public boolean attached;
    public boolean paused;
    public boolean dirty;

    /**
     * Throws NullPointerException if enabledState or its value is null.
     */
    public final boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }
}
