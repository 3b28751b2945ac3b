package unnamed;

/**
 * The dialog card's graphics layer (mode 1): its alpha follows the animated state.
 */
public final class AlphaLayerBlock implements Func1
{
    public final byte mode;
    public final ReadableState alpha;

    public AlphaLayerBlock(final ReadableState alpha, final byte mode) {
        this.mode = mode;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(final Object layer) {
        ((Layer) layer).setAlpha(((Number) this.alpha.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
