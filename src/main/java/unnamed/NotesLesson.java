package unnamed;

/**
 * Notes: the small candidate digits written in a cell. Theory only, with no practice part.
 */
public final class NotesLesson extends LessonId {
    public static final NotesLesson INSTANCE = new NotesLesson();

    private NotesLesson() {
        super("notes");
    }

    @Override
    public String title() {
        return FlowUtils.translate("Noti\u021be");
    }
}
