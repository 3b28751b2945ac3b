// Stand-in for Compose ui's Density: density, font scale, toPx(dp) and toDp(px).
package unnamed;

public interface Density {
    float density();

    float fontScale();

    default float toPx(float dp) {
        return dp * density();
    }

    default float toDp(int px) {
        return px / density();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }
}
