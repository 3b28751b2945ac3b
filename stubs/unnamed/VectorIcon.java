// Stand-in for Compose ui's ImageVector as built by the icon getters.
package unnamed;

import java.util.ArrayList;

public class VectorIcon extends ImageVector {
    public VectorIcon(String name, ArrayList<EntryListKey> paths) {
        super(name, paths);
    }
}
