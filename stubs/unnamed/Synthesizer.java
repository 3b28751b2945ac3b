// Stand-in for Compose ui-text's FontSynthesis.synthesizeTypeface: no synthesis here, the typeface as loaded.
package unnamed;

public final class Synthesizer {
    public static Object apply(Object synthesis, Object typeface, FontRequest font, Weight weight, int style) {
        return typeface;
    }
}
