// Stand-in for Compose foundation's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize; see FillModifier).
package unnamed;

public class FillElement extends FillModifier {
    public static final FillElement WIDTH = new FillElement(0, 1f);
    public static final FillElement HEIGHT = new FillElement(1, 1f);
    public static final FillElement SIZE = new FillElement(2, 1f);

    public FillElement(int direction, float fraction) {
        super(direction, fraction);
    }
}
