// Stand-in for Compose ui's vector defaults: NON_ZERO is the default path fill type.
package unnamed;

public final class PathFillTypes {
    public static final int NON_ZERO = 0;
}
