package unnamed;

/**
 * The graphics layer of a digit key in the welcome demo (mode 0): key 7 grows with the pulse, up to
 * 8 % larger; the other keys keep their size.
 */
public final class DigitPulse implements Func1
{
    public final byte mode;
    public final int digit;
    public final AnimatedValue pulse;

    public DigitPulse(final byte mode, final int digit, final AnimatedValue pulse) {
        this.mode = mode;
        this.digit = digit;
        this.pulse = pulse;
    }

    @Override
    public final Object invoke(final Object layer) {
        if (this.digit == 7) {
            final float scale = 1.0F + 0.08F * ((Number) this.pulse.state.getValue()).floatValue();
            ((Layer) layer).setScaleX(scale);
            ((Layer) layer).setScaleY(scale);
        }
        return Unit.INSTANCE;
    }
}
