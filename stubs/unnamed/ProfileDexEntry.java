// Stand-in for androidx.profileinstaller's DexProfileData: one dex file's part of a baseline profile.
package unnamed;

import java.util.TreeMap;

public final class ProfileDexEntry {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;
    public long typeIdCount;
    public int classSetSize;
    public final int hotMethodRegionSize;
    public final int numMethodIds;
    public int[] classIds;
    // Method id -> flags (hot, startup, post-startup bits).
    public final TreeMap methods;

    public ProfileDexEntry(String apkName, String dexName, long dexChecksum, int classSetSize,
            int hotMethodRegionSize, int numMethodIds, int[] classIds, TreeMap methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classSetSize = classSetSize;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.numMethodIds = numMethodIds;
        this.classIds = classIds;
        this.methods = methods;
    }
}
