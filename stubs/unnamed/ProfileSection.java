// Stand-in for androidx.profileinstaller's WritableFileSection: one section of a profile file, with
// its type (1 dex files, 2 extra descriptors, 3 classes, 4 methods, 5 aggregation count).
package unnamed;

public final class ProfileSection {
    public final int type;
    public final byte[] bytes;
    public final boolean compressed;

    public ProfileSection(int type, byte[] bytes, boolean compressed) {
        this.type = type;
        this.bytes = bytes;
        this.compressed = compressed;
    }
}
