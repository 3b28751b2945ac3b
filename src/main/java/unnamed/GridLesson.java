package unnamed;

/**
 * First lesson: rows, columns and boxes. Theory only, with no practice part.
 */
public final class GridLesson extends LessonId {
    public static final GridLesson INSTANCE = new GridLesson();

    private GridLesson() {
        super("grid");
    }

    @Override
    public String title() {
        return FlowUtils.translate("R\u00e2nduri, coloane, p\u0103trate");
    }
}
