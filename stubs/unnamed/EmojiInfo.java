// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer: one emoji and its flags (bit 4: the system
// font can draw it and is preferred).
package unnamed;

import android.graphics.Typeface;

public final class EmojiInfo {
    public static final int HAS_GLYPH_EXISTS = 1;
    public static final int PREFER_SYSTEM_RENDER = 4;

    public final String emoji;
    public final Typeface typeface;
    public int flags;

    public EmojiInfo(String emoji, Typeface typeface, int flags) {
        this.emoji = emoji;
        this.typeface = typeface;
        this.flags = flags;
    }
}
