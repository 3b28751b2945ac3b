package unnamed;

/**
 * The lesson of one solving technique, taught on an example from the generator and the hint
 * engine.
 */
public final class TechniqueLesson extends LessonId {
    public final Technique technique;

    public TechniqueLesson(Technique technique) {
        super(technique.label);
        this.technique = technique;
    }

    @Override
    public String title() {
        return technique.getLabel();
    }
}
