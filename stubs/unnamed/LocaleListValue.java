// Stand-in for Compose ui-text's LocaleList: the locales of a span.
package unnamed;

public final class LocaleListValue {
    public final java.util.List<java.util.Locale> locales;

    public LocaleListValue(java.util.List<java.util.Locale> locales) {
        this.locales = locales;
    }
}
