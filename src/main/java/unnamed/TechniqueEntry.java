package unnamed;

/**
 * A technique of the catalog, the lowest level that needs it, and what it does (in Romanian).
 */
public final class TechniqueEntry {
    public final Technique technique;
    public final Difficulty difficulty;
    public final String description;

    public TechniqueEntry(Technique technique, Difficulty difficulty, String description) {
        this.technique = technique;
        this.difficulty = difficulty;
        this.description = description;
    }
}
