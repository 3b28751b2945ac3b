// Stand-in for the Compose runtime's Composer.Empty: the slot value meaning "nothing remembered yet".
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerConstants() {
    }
}
