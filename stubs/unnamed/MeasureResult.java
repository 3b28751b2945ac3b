// Stand-in for Compose ui's MeasureResult: a size and the placement block (Func1 over a Drawer).
package unnamed;

public class MeasureResult {
    public final int width;
    public final int height;
    public final Object placement;

    public MeasureResult(int width, int height, Object placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    public void placeChildren(Drawer scope) {
        if (placement instanceof Func1) {
            ((Func1) placement).invoke(scope);
        } else if (placement instanceof Drawer.Block) {
            ((Drawer.Block) placement).place(scope);
        }
    }
}
