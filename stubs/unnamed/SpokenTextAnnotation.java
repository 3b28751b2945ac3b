// Stand-in for Compose ui text's VerbatimTtsAnnotation: text spoken as written.
package unnamed;

public final class SpokenTextAnnotation {
    public final String verbatim;

    public SpokenTextAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }
}
