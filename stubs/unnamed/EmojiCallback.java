// Stand-in for androidx.emoji2's EmojiProcessor.EmojiProcessCallback: told of each emoji found.
package unnamed;

public interface EmojiCallback {
    Object getLayout();

    boolean applySpan(CharSequence text, int start, int end, EmojiInfo emoji);
}
