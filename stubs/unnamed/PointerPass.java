// Stand-in for Compose ui's PointerEventPass under another name (the values are yl0's).
package unnamed;

public interface PointerPass {
    yl0 Initial = yl0.Initial;
    yl0 Main = yl0.Main;
    yl0 Final = yl0.Final;
}
