package unnamed;

/**
 * The app's colour theme. The screens read it under several field names (one file says primary,
 * another accent); the fields that mean the same colour hold the same value.
 */
public final class Palette
{
    /** The green tea theme, the one that MatchaLabel names by default. */
    public static final Palette MATCHA = new Palette(0xFF5B7F3A, 0xFFFFFFFF, 0xFF637A4E, 0xFF9C6B3C, 0xFFFBFAF4, 0xFFE6EAD8,
            0xFFE9EEDC, 0xFF2F3A28, 0xFF6E7A64, 0xFF4A5541, 0xFFC0392B, 0xFF3C8D4F, 0xFFD9822B, 0xFFE8A33D, 0xFF2F6B4F);

    public final long primary;
    public final long accent;
    public final long iconTint;
    public final long onPrimary;
    public final long onAccent;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long surfaceVariant;
    public final long cell;
    public final long h;
    public final long onSurface;
    public final long text;
    public final long base;
    public final long mutedText;
    public final long muted;
    public final long secondaryText;
    public final long neutralText;
    public final long error;
    public final long emphasis;
    public final long success;
    public final long warning;
    public final long celebration;
    public final long highlight;

    public Palette(final int primary, final int onPrimary, final int secondary, final int tertiary, final int surface,
            final int surfaceVariant, final int cell, final int onSurface, final int mutedText, final int neutralText,
            final int error, final int success, final int warning, final int celebration, final int highlight) {
        this.primary = this.accent = this.iconTint = ColorValue.pack(primary);
        this.onPrimary = this.onAccent = ColorValue.pack(onPrimary);
        this.secondary = ColorValue.pack(secondary);
        this.tertiary = ColorValue.pack(tertiary);
        this.surface = ColorValue.pack(surface);
        this.surfaceVariant = ColorValue.pack(surfaceVariant);
        this.cell = this.h = ColorValue.pack(cell);
        this.onSurface = this.text = this.base = ColorValue.pack(onSurface);
        this.mutedText = this.muted = this.secondaryText = ColorValue.pack(mutedText);
        this.neutralText = ColorValue.pack(neutralText);
        this.error = this.emphasis = ColorValue.pack(error);
        this.success = ColorValue.pack(success);
        this.warning = ColorValue.pack(warning);
        this.celebration = ColorValue.pack(celebration);
        this.highlight = ColorValue.pack(highlight);
    }

    /** The palette for a theme name; "matcha" and any name not known give MATCHA. */
    public static Palette named(final String name) {
        return MATCHA;
    }
}
