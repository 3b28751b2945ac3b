// Stand-in for Compose ui's PointerEventPass under another name (the values are PointerEventPass's).
package unnamed;

public interface PointerPass {
    PointerEventPass Initial = PointerEventPass.Initial;
    PointerEventPass Main = PointerEventPass.Main;
    PointerEventPass Final = PointerEventPass.Final;
}
