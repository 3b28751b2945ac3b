package unnamed;

/**
 * The welcome screen's page steps. Mode 0 (the next button) goes to the next page, or calls onNext
 * on the last page (3). Mode 1 (Back) goes to the previous page; on the first page it does nothing.
 */
public final class WelcomeStep implements Action
{
    public final byte mode;
    public final Action onNext;
    public final IntState page;

    public WelcomeStep(final Action onNext, final IntState page, final byte mode) {
        this.mode = mode;
        this.onNext = onNext;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        final int current = this.page.intValue();
        switch (this.mode) {
            default: {
                if (current < 3) {
                    this.page.setInt(current + 1);
                }
                else {
                    this.onNext.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (current > 0) {
                    this.page.setInt(current - 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
