package unnamed;

/**
 * A lesson of the tutorial. Lessons with the same id are the same lesson; the id is also what the
 * set of completed lessons holds (a technique lesson uses the technique's key).
 */
public abstract class LessonId {
    public final String id;

    protected LessonId(String id) {
        this.id = id;
    }

    public abstract String title();

    @Override
    public final boolean equals(Object other) {
        return other instanceof LessonId && ((LessonId) other).id.equals(id);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
