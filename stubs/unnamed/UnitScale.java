// Stand-in for a library singleton that UiHelpers creates once at class load (no member is used).
package unnamed;

public final class UnitScale {
    public UnitScale() {
    }
}
