package unnamed;

import android.content.res.Resources;

/**
 * Offsets for animations. Mode 17 is the header's slide-in start and mode 18 its slide-out end,
 * both a full height above (the argument is the height in px). Mode 19 is the welcome pages'
 * transition: the new page fades in while the old one fades out. Mode 21 is the lesson board's
 * graphics layer, moved sideways by the shake animation (in dp).
 */
public final class OffsetLambda implements Func1
{
    public final byte mode;
    public final Object target;

    public OffsetLambda(final byte mode) {
        this(null, mode);
    }

    public OffsetLambda(final Object target, final byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.mode) {
            case 17:
            case 18: {
                return Integer.valueOf(-((Number) argument).intValue());
            }
            case 19: {
                return Transitions.togetherWith(Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3));
            }
            default: {
                final Layer layer = (Layer) argument;
                layer.setTranslationX(((Number) ((AnimatedFloat) this.target).getValue()).floatValue() * Resources.getSystem().getDisplayMetrics().density);
                return Unit.INSTANCE;
            }
        }
    }
}
