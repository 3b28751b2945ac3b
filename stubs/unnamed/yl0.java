// Stand-in for Compose ui's PointerEventPass (obfuscated name): Initial (outer to inner), Main (inner to outer), Final.
package unnamed;

public enum yl0 implements PointerPass {
    Initial,
    Main,
    Final
}
