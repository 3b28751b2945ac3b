package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The app's texts. They are written in Romanian, the app's only language, so a text is used as it
 * is and only its arguments are filled in.
 */
public final class Messages {
    private static final Locale ROMANIAN = new Locale("ro", "RO");

    private Messages() {
    }

    public static String format(String text, Object... args) {
        return args == null || args.length == 0 ? text : String.format(ROMANIAN, text, args);
    }

    public static String localize(String text, Object... args) {
        return format(text, args);
    }

    public static StateValue stateOf(Object value) {
        return FlowUtils.stateOf(value);
    }

    /**
     * Name of unit 0..26: rows 0-8, columns 9-17, boxes 18-26, numbered from 1 for the player.
     */
    public static String unitName(int unit) {
        if (unit < 9) {
            return format("r\u00e2ndul %d", unit + 1);
        }
        if (unit < 18) {
            return format("coloana %d", unit - 8);
        }
        return format("p\u0103tratul %d", unit - 17);
    }

    /**
     * Joins digits the Romanian way: "3", "3 \u0219i 7", "1, 4 \u0219i 8".
     */
    public static String formatList(List items) {
        StringBuilder text = new StringBuilder();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                text.append(i == size - 1 ? " \u0219i " : ", ");
            }
            text.append(items.get(i));
        }
        return text.toString();
    }
}
