package unnamed;

/**
 * A merged two-argument lambda; the kind selects the body.
 * Kinds 5 to 8 are the layout node setters (node, value): 5 the modifier, 6 the composition
 * locals, 7 the measure policy, 8 the composite key hash.
 * Kinds 10 to 12 fold a coroutine context (accumulator, element): 10 and 11 add each element to
 * the accumulated context, 12 tells whether a context holds an element that must be copied into a
 * child, which no element of this program needs, so the accumulator is kept.
 * Kinds 13 to 16 recompose (composer, flags) a composable with its changed flags: 13
 * GameScreens.MainActionButtons, 14 GameScreens.BoardPreview, 15 GameScreens.CountdownDigits, 16
 * UiHelpers.ConfettiContent.
 */
public final class ComposeLambda implements Function2
{
    public final byte kind;
    public final int changed;

    public ComposeLambda(final byte kind) {
        this(0, kind);
    }

    public ComposeLambda(final int changed, final byte kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (this.kind) {
            case 5: {
                ((LayoutNode) first).setModifier(second);
                break;
            }
            case 6: {
                ((LayoutNode) first).setLocals(second);
                break;
            }
            case 7: {
                ((LayoutNode) first).setMeasurePolicy(second);
                break;
            }
            case 8: {
                ((LayoutNode) first).setCompositeKeyHash(((Number) second).intValue());
                break;
            }
            case 10:
            case 11: {
                return ((CoroutineContext) first).plus((CoroutineContext) second);
            }
            case 12: {
                return first;
            }
            case 13: {
                GameScreens.MainActionButtons((UiComposer) first, this.changed | 1);
                break;
            }
            case 14: {
                GameScreens.BoardPreview((UiComposer) first, this.changed | 1);
                break;
            }
            case 15: {
                GameScreens.CountdownDigits((UiComposer) first, this.changed | 1);
                break;
            }
            default: {
                UiHelpers.ConfettiContent((UiComposer) first, this.changed | 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
