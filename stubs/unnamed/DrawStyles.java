// Stand-in for Compose ui's DrawStyle (Fill).
package unnamed;

public final class DrawStyles {
    public static final DrawStyles FILL = new DrawStyles();
}
