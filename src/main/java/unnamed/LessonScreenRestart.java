/*
 * Holds the lesson, the close action and the change flags of one UiHelpers.LessonScreen call so it
 * can be replayed later.
 */
package unnamed;

/**
 * Recomposes UiHelpers.LessonScreen with the same arguments (mode 1).
 */
public final class LessonScreenRestart implements Function2
{
    public final LessonId lesson;
    public final Action onClose;
    public final int changed;
    public final byte mode;

    public LessonScreenRestart(final LessonId lesson, final Action onClose, final int changed, final byte mode) {
        this.lesson = lesson;
        this.onClose = onClose;
        this.changed = changed;
        this.mode = mode;
    }

    /**
     * The second argument is ignored; the stored flags are used with the low bit set, and mode is
     * not consulted here.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        UiHelpers.LessonScreen(this.lesson, this.onClose, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
