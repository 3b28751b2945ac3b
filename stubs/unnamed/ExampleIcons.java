// Stand-in for an R8-merged holder: the cache of the Rounded.GpsFixed icon, and the icon of the "learn with an example"
// button, a plain placeholder shape (the program does not hold its art).
package unnamed;

public final class ExampleIcons {
    public static VectorIcon gpsFixedIcon;
    private static VectorIcon exampleIcon;

    private ExampleIcons() {
    }

    public static VectorIcon exampleIcon() {
        if (exampleIcon == null) {
            exampleIcon = VectorIconBuilder.placeholder("Rounded.Example", 2);
        }
        return exampleIcon;
    }
}
