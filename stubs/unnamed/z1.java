// Stand-in for an obfuscated holder of Compose alignments: p = Alignment.CenterVertically, r = Alignment.Start.
package unnamed;

public final class z1 {
    public static final la p = new la(0f);
    public static final ka r = new ka(-1f);
}
