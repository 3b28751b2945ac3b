// Stand-in for Compose foundation's LayoutWeightElement under another name (see z60).
package unnamed;

public class WeightModifier extends z60 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
