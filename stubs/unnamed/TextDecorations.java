// Stand-in for Compose ui text's TextDecoration: a mask, 1 underline, 2 line-through.
package unnamed;

public final class TextDecorations {
    public static final TextDecorations UNDERLINE = new TextDecorations(1);
    public static final TextDecorations LINE_THROUGH = new TextDecorations(2);

    public final int mask;

    public TextDecorations(int mask) {
        this.mask = mask;
    }
}
