package unnamed;

import java.util.ArrayList;

/**
 * All lessons in the order they are taught: the first steps, then one lesson per advanced
 * technique of the catalog.
 */
public final class LessonOrder {
    public static final ArrayList ALL = new ArrayList();

    static {
        ALL.add(GridLesson.INSTANCE);
        ALL.add(StartLesson.INSTANCE);
        ALL.add(new TechniqueLesson(Technique.HIDDEN_SINGLE));
        ALL.add(new TechniqueLesson(Technique.NAKED_SINGLE));
        ALL.add(NotesLesson.INSTANCE);
        for (Object entry : TechniqueCatalog.entries) {
            if (((TechniqueEntry) entry).difficulty != Difficulty.EASY) {
                ALL.add(new TechniqueLesson(((TechniqueEntry) entry).technique));
            }
        }
    }

    private LessonOrder() {
    }

    /**
     * The lesson after this one, or null after the last.
     */
    public static LessonId nextAfter(LessonId lesson) {
        int index = ALL.indexOf(lesson);
        return index < 0 || index + 1 >= ALL.size() ? null : (LessonId) ALL.get(index + 1);
    }
}
