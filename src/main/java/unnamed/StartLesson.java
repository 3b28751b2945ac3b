package unnamed;

/**
 * Where to start: a row, column or box with a single empty cell.
 */
public final class StartLesson extends LessonId {
    public static final StartLesson INSTANCE = new StartLesson();

    private StartLesson() {
        super("start");
    }

    @Override
    public String title() {
        return FlowUtils.translate("De unde \u00eencepi");
    }
}
