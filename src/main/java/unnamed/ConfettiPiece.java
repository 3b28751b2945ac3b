package unnamed;

/**
 * One piece of the win confetti: horizontal start (fraction of the width), drift and fall per unit
 * of progress, spin in radians per unit, size in dp, colour, and whether it is drawn square.
 */
public final class ConfettiPiece {
    public final float offset;
    public final float drift;
    public final float fall;
    public final float spin;
    public final float size;
    public final long color;
    public final boolean square;

    public ConfettiPiece(float offset, float drift, float fall, float spin, float size, long color, boolean square) {
        this.offset = offset;
        this.drift = drift;
        this.fall = fall;
        this.spin = spin;
        this.size = size;
        this.color = color;
        this.square = square;
    }
}
