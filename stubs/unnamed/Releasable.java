// Stand-in for something a ReleaseAction releases (a resource with release()).
package unnamed;

public interface Releasable {
    void release();
}
