// Stand-in for Compose ui-text's GenericFontFamily (serif).
package unnamed;

public final class SerifSpec implements FontSpec {
}
