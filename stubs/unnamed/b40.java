// Stand-in for Compose ui's IntrinsicMeasureScope (obfuscated name): a density and a layout direction.
package unnamed;

public interface b40 extends zl {
    y50 getLayoutDirection();
}
