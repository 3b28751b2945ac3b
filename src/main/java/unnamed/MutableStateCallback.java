package unnamed;

/**
 * A tap on one of the five fixed lesson cards of the techniques screen: opens its lesson by
 * putting it in the screen's lesson state. Mode 3 is the grid lesson, 4 the first steps, 5 the
 * hidden single, 6 the naked single and 7 the notes lesson.
 */
public final class MutableStateCallback implements Func1
{
    public final byte mode;
    public final StateValue lessonState;

    public MutableStateCallback(final StateValue lessonState, final byte mode) {
        this.mode = mode;
        this.lessonState = lessonState;
    }

    @Override
    public final Object invoke(final Object card) {
        final LessonId lesson;
        switch (this.mode) {
            case 3: {
                lesson = GridLesson.INSTANCE;
                break;
            }
            case 4: {
                lesson = StartLesson.INSTANCE;
                break;
            }
            case 5: {
                lesson = new TechniqueLesson(Technique.HIDDEN_SINGLE);
                break;
            }
            case 6: {
                lesson = new TechniqueLesson(Technique.NAKED_SINGLE);
                break;
            }
            default: {
                lesson = NotesLesson.INSTANCE;
                break;
            }
        }
        this.lessonState.setValue(lesson);
        return Unit.INSTANCE;
    }
}
