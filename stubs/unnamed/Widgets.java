// Stand-in for the app's small widget helpers built on Compose (text, outline, rounded clip, clickable, pill shape,
// full-screen backdrop): text is measured with android.text.StaticLayout and drawn on the node's Canvas.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class Widgets {
    public static final RoundedShape pillShape = RoundedShape.PILL;
    /** Outline colour used when none is given. */
    public static final long OUTLINE = ColorValue.pack(0xFF9AA39A);

    /**
     * The app's Text: defaults bits mark omitted arguments (8 colour, 16 modifier, 32 align, 64 max lines, 128 style).
     * An omitted colour is the theme's onSurface; a given style adds its decoration and line height.
     */
    public static void text(String text, float fontSizeSp, Weight weight, long color, Modifier modifier,
            TextAlignSpec align, int maxLines, Object style, UiComposer composer, int changed, int defaults) {
        long textColor = (defaults & 8) != 0 || !ColorValue.isSpecified(color) || color == 0L
                ? AppTheme.colors(composer).onSurface : color;
        UiModifier base = (defaults & 16) != 0 || modifier == null ? BaseModifier.INSTANCE : (UiModifier) modifier;
        TextAlignSpec textAlign = (defaults & 32) != 0 || align == null ? new TextAlignSpec(5) : align;
        int lines = (defaults & 64) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        TextStyleSpec textStyle = (defaults & 128) != 0 ? null : (TextStyleSpec) style;
        TextElement element = new TextElement(text, fontSizeSp, weight == null ? FontWeights.NORMAL : weight, textColor,
                textAlign, lines, textStyle);
        LayoutSupport.spacer(composer, base.then(element).then(element.drawing));
    }

    /** A text style of the given size and weight (TextStyle(fontSize, fontWeight)). */
    public static TextStyleSpec styleFor(float fontSizeSp, Weight weight) {
        return new TextStyleSpec(ColorValue.UNSPECIFIED, fontSizeSp, weight, null, 0L, null);
    }

    /** The shape filled with the given boxed colour (ColorValue or Color), or without one a 1.5 dp grey border. */
    public static UiModifier outline(Modifier modifier, Shape shape, Object color) {
        if (color != null) {
            // A given colour fills the shape: its callers put onAccent text on it.
            long fill = color instanceof ColorValue ? ((ColorValue) color).value : ((Color) color).value;
            return Extras.background((UiModifier) modifier, fill, (OutlineShape) shape);
        }
        return GameScreens.drawBorder((UiModifier) modifier, 1.5F, OUTLINE, (OutlineShape) shape);
    }

    /** Clips the content to corners of radiusDp. */
    public static UiModifier clipRounded(Modifier modifier, int radiusDp) {
        return UiHelpers.withDefaultModifier((UiModifier) modifier, RoundedShapes.rounded(radiusDp), 0);
    }

    public static UiModifier clickable(Modifier modifier, boolean enabled, Action onClick) {
        return FlowKt.clickable((UiModifier) modifier, enabled, onClick);
    }

    /** The full-screen background of a screen, in the theme's surface colour. */
    public static void backdrop(Object modifier, UiComposer composer, int changed) {
        UiModifier base = modifier instanceof UiModifier ? (UiModifier) modifier : BaseModifier.INSTANCE;
        LayoutSupport.spacer(composer, FlowKt.background(base.then(SizeModifiers.FILL_SIZE),
                AppTheme.colors(composer).surface, ModifierExtras.RECTANGLE));
    }

    /**
     * Measures the text with a StaticLayout and sizes the node to it; its drawing element (next in the chain, so that
     * it draws at the measured size) draws it and records it for the host view.
     */
    public static final class TextElement implements UiModifier, UiModifier.Layout, SemanticsOwnerNode {
        public final String text;
        public final float fontSizeSp;
        public final Weight weight;
        public final long color;
        public final TextAlignSpec align;
        public final int maxLines;
        public final TextStyleSpec style;
        private StaticLayout layout;
        public final UiModifier drawing = new Drawing();

        public TextElement(String text, float fontSizeSp, Weight weight, long color, TextAlignSpec align, int maxLines,
                TextStyleSpec style) {
            this.text = text == null ? "" : text;
            this.fontSizeSp = fontSizeSp;
            this.weight = weight;
            this.color = color;
            this.align = align;
            this.maxLines = maxLines;
            this.style = style;
        }

        public StaticLayout layout(Density density, int maxWidth) {
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            float sizePx = density.toPx(fontSizeSp) * density.fontScale();
            paint.setTextSize(sizePx);
            paint.setTypeface(AppFonts.typeface(weight));
            paint.setColor(ColorValue.argb(color));
            if (style != null && style.decoration != null) {
                paint.setUnderlineText((style.decoration.mask & 1) != 0);
                paint.setStrikeThruText((style.decoration.mask & 2) != 0);
            }
            CharSequence shown = EmojiProcessor.process(text);
            int width = maxWidth == Constraints.INF ? (int) Math.ceil(android.text.Layout.getDesiredWidth(shown, paint)) + 1 : maxWidth;
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(shown, 0, shown.length(), paint, Math.max(1, width))
                    .setAlignment(align.alignment()).setIncludePad(false).setMaxLines(maxLines)
                    .setEllipsize(maxLines == Integer.MAX_VALUE ? null : android.text.TextUtils.TruncateAt.END);
            float lineHeight = style == null ? 0.0F : style.lineHeightPx(sizePx, density);
            if (lineHeight > 0.0F) {
                builder.setLineSpacing(lineHeight - paint.getFontSpacing(), 1.0F);
            }
            return builder.build();
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
            int maxWidth = Constraints.maxW(constraints);
            StaticLayout measured = layout(scope, maxWidth);
            float widest = 0.0F;
            for (int i = 0; i < measured.getLineCount(); i++) {
                widest = Math.max(widest, measured.getLineWidth(i));
            }
            int width = Constraints.constrainW(constraints, (int) Math.ceil(widest));
            if (width != measured.getWidth() && (align.value == 3 || align.value == 2 || align.value == 6)) {
                measured = layout(scope, Math.max(1, width));
            }
            this.layout = measured;
            int height = Constraints.constrainH(constraints, measured.getHeight());
            Placeable placeable = inner.measure(Constraints.fixed(width, height));
            return scope.layout(width, height, null, (Func1) placement -> {
                ((Drawer) placement).place(placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void applySemantics(SemanticsConfigHolder config) {
            config.set(SemanticsKeys.text, java.util.Collections.singletonList(text));
        }

        /** Draws the text laid out by the last measure. */
        final class Drawing implements UiModifier, UiModifier.Draw {
            @Override
            public void draw(Renderer renderer, Runnable drawContent) {
                drawContent.run();
                drawText(renderer);
            }
        }

        void drawText(Renderer renderer) {
            StaticLayout drawn = layout;
            if (drawn == null) {
                return;
            }
            drawn.draw(renderer.getCanvas());
            float left = Float.MAX_VALUE, right = 0.0F;
            for (int i = 0; i < drawn.getLineCount(); i++) {
                left = Math.min(left, drawn.getLineLeft(i));
                right = Math.max(right, drawn.getLineRight(i));
            }
            if (drawn.getLineCount() > 0) {
                ComposeHostView.recordText(text, left, 0.0F, right, drawn.getHeight());
            }
        }
    }
}
