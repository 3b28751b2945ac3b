// Stand-in for Compose ui's Alignment under another name (see BoxAlign, BiasAlignment).
package unnamed;

public interface BoxAlignment extends BoxAlign {
}
