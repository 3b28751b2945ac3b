// Stand-in for Compose ui text's colour foreground style.
package unnamed;

public final class ColorForeground implements TextForeground {
    public final long value;

    public ColorForeground(long value) {
        this.value = value;
    }

    @Override
    public long color() {
        return value;
    }
}
