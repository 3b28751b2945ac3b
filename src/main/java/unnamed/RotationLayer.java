package unnamed;

/**
 * The graphics layer of a technique row's chevron (mode 5): turned by the animated angle.
 */
public final class RotationLayer implements Func1
{
    public final byte mode;
    public final ReadableState rotation;

    public RotationLayer(final ReadableState rotation, final byte mode) {
        this.mode = mode;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(final Object layer) {
        ((Layer) layer).setRotationZ(((Number) this.rotation.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
