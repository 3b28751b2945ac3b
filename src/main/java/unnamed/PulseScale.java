package unnamed;

/**
 * The graphics layer of the pulsing "7" in the welcome demo (mode 10): grows with the pulse, up to
 * 15 % larger.
 */
public final class PulseScale implements Func1
{
    public final byte mode;
    public final AnimatedValue pulse;

    public PulseScale(final AnimatedValue pulse, final byte mode) {
        this.mode = mode;
        this.pulse = pulse;
    }

    @Override
    public final Object invoke(final Object layer) {
        final float scale = 1.0F + 0.15F * ((Number) this.pulse.state.getValue()).floatValue();
        ((Layer) layer).setScaleX(scale);
        ((Layer) layer).setScaleY(scale);
        return Unit.INSTANCE;
    }
}
