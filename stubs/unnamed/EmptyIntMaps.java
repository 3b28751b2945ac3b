// Stand-in for androidx.collection's emptyIntObjectMap(): the one shared empty int-to-object map.
package unnamed;

public final class EmptyIntMaps {
    public static final IntObjectMap EMPTY = new IntObjectMap(0);

    private EmptyIntMaps() {
    }
}
