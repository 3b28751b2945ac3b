// Stand-in for Compose ui text's FontFamily (FontList, SansSpec and SerifSpec are its kinds).
package unnamed;

public interface FontSpec {
}
