// Stand-in for Compose ui text's PlatformFontLoader: loads one font of a FontList.
package unnamed;

public interface FontLoader {
    Object load(Object font);
}
