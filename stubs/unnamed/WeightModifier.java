// Stand-in for Compose foundation's LayoutWeightElement under another name (see LayoutWeightElement).
package unnamed;

public class WeightModifier extends LayoutWeightElement {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
