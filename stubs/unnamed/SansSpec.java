// Stand-in for Compose ui-text's DefaultFontFamily.
package unnamed;

public final class SansSpec implements FontSpec {
}
