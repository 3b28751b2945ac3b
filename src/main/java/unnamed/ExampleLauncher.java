package unnamed;

/**
 * The "Învață cu un exemplu" button of a technique row (mode 18): opens the technique's lesson by
 * putting it in the screen's lesson state.
 */
public final class ExampleLauncher implements Action
{
    public final byte mode;
    public final TechniqueEntry entry;
    public final StateValue lessonState;

    public ExampleLauncher(final TechniqueEntry entry, final StateValue lessonState, final byte mode) {
        this.mode = mode;
        this.entry = entry;
        this.lessonState = lessonState;
    }

    @Override
    public final Object invoke() {
        this.lessonState.setValue(new TechniqueLesson(this.entry.technique));
        return Unit.INSTANCE;
    }
}
