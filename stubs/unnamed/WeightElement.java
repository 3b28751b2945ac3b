// Stand-in for Compose foundation's LayoutWeightElement under another name (see LayoutWeightElement).
package unnamed;

public class WeightElement extends LayoutWeightElement {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
