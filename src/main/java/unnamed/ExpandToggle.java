package unnamed;

/**
 * A tap on a technique row's header (mode 1): closes the row when it was open, otherwise opens it
 * (the expanded state holds the key of the one open row, or null).
 */
public final class ExpandToggle implements Action
{
    public final byte mode;
    public final boolean open;
    public final TechniqueEntry entry;
    public final ReadableState expanded;

    public ExpandToggle(final boolean open, final TechniqueEntry entry, final ReadableState expanded, final byte mode) {
        this.mode = mode;
        this.open = open;
        this.entry = entry;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        ((StateValue) this.expanded).setValue(this.open ? null : this.entry.technique.label);
        return Unit.INSTANCE;
    }
}
