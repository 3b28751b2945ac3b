// Stand-in for a holder of Compose alignments: Alignment.CenterVertically and Alignment.Start.
package unnamed;

public final class Alignments {
    public static final VerticalBiasAlignment CENTER_VERTICALLY = new VerticalBiasAlignment(0f);
    public static final HorizontalBiasAlignment START = new HorizontalBiasAlignment(-1f);
}
