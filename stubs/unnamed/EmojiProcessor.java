// Stand-in for androidx.emoji2's EmojiCompat.process: finds the emoji sequences of a text and hands each to the span
// callback (ComposeHolder's EmojiCallback); those in the platform's emoji consistency set are left to the system font.
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class EmojiProcessor {
    private static Set consistent;

    private EmojiProcessor() {
    }

    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2300 && cp <= 0x23FF)
                || cp == 0x2B50 || cp == 0x2B55;
    }

    private static boolean joins(int cp) {
        return cp == 0x200D || cp == 0xFE0F || cp == 0x20E3 || (cp >= 0x1F3FB && cp <= 0x1F3FF);
    }

    /** The text with a span on each emoji the system font is not to draw; the text itself when it has none. */
    public static CharSequence process(CharSequence text) {
        if (consistent == null) {
            consistent = UiHelpers.emojiConsistencySet();
        }
        ComposeHolder callback = null;
        int i = 0;
        while (i < text.length()) {
            int cp = Character.codePointAt(text, i);
            if (!isEmoji(cp)) {
                i += Character.charCount(cp);
                continue;
            }
            int end = i + Character.charCount(cp);
            boolean regional = cp >= 0x1F1E6 && cp <= 0x1F1FF;
            while (end < text.length()) {
                int next = Character.codePointAt(text, end);
                boolean afterJoiner = text.charAt(end - 1) == '\u200D';
                if (!joins(next) && !(afterJoiner && isEmoji(next)) && !(regional && next >= 0x1F1E6 && next <= 0x1F1FF)) {
                    break;
                }
                regional = false;
                end += Character.charCount(next);
            }
            int[] sequence = text.subSequence(i, end).codePoints().toArray();
            int flags = EmojiInfo.HAS_GLYPH_EXISTS;
            for (Object entry : consistent) {
                if (Arrays.equals((int[]) entry, sequence)) {
                    flags |= EmojiInfo.PREFER_SYSTEM_RENDER;
                }
            }
            if (callback == null) {
                callback = new ComposeHolder((Object) null, (byte) 0);
            }
            callback.applySpan(text, i, end, new EmojiInfo(text.subSequence(i, end).toString(), null, flags));
            i = end;
        }
        Object spanned = callback == null ? null : callback.getLayout();
        return spanned == null ? text : (CharSequence) spanned;
    }
}
