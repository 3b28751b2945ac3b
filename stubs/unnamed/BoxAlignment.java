// Stand-in for Compose ui's Alignment under another name (see BoxAlign, ma).
package unnamed;

public interface BoxAlignment extends BoxAlign {
}
