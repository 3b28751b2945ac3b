// Stand-in for Compose ui's Density: b() density, m() font scale, O(dp) to px, o0(px) to dp.
package unnamed;

public interface Density {
    float b();

    float m();

    default float O(float dp) {
        return dp * b();
    }

    default float o0(int px) {
        return px / b();
    }

    default int roundToPx(float dp) {
        return Math.round(O(dp));
    }
}
