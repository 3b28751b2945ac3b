// Stand-in for Compose ui's EmptyPointerEvent holder (obfuscated name).
package unnamed;

public final class vz0 {
    public static final xl0 a = new xl0(java.util.Collections.emptyList(), null);
}
