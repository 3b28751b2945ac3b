// Stand-in for Compose foundation's FillElement type under another name (see FillModifier, FillElement).
package unnamed;

public interface SizeModifier extends UiModifier {
}
