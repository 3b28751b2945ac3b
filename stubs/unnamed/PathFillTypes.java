// Stand-in for Compose ui's vector defaults: a is the default path fill type (non-zero).
package unnamed;

public final class PathFillTypes {
    public static final int a = 0;
}
