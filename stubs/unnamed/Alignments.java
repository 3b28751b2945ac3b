// Stand-in for a holder of Compose alignments: p = Alignment.CenterVertically, r = Alignment.Start.
package unnamed;

public final class Alignments {
    public static final VerticalBiasAlignment p = new VerticalBiasAlignment(0f);
    public static final HorizontalBiasAlignment r = new HorizontalBiasAlignment(-1f);
}
