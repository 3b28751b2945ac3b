// Stand-in for Compose foundation's LayoutWeightElement under another name (see z60).
package unnamed;

public class WeightElement extends z60 {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
