// Stand-in for Compose ui text's TextForegroundStyle: the colour a text is drawn in.
package unnamed;

public interface TextForeground {
    long color();
}
