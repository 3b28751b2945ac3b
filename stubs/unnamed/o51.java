// Stand-in for Compose ui's vector defaults (obfuscated name): a is the default path fill type (non-zero).
package unnamed;

public final class o51 {
    public static final int a = 0;
}
