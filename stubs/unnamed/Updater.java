// Stand-in for the Compose runtime's Updater.set (ComposeOps holds it), and an icon cache kept in this class.
package unnamed;

public final class Updater {
    /** The lesson card's LooksOne icon, built on first use (SudokuTutorialContent). */
    public static VectorIcon looksOneIcon;

    private Updater() {
    }

    public static void set(Function2 setter, UiComposer composer, Object value) {
        ComposeOps.set(setter, composer, value);
    }

    public static void updateKeyHash(UiComposer composer) {
        ComposeOps.updateKeyHash(composer);
    }
}
