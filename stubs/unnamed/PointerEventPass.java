// Stand-in for Compose ui's PointerEventPass: Initial (outer to inner), Main (inner to outer), Final.
package unnamed;

public enum PointerEventPass implements PointerPass {
    Initial,
    Main,
    Final
}
