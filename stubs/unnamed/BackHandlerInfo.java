// Stand-in for androidx.navigationevent's handler info: the call site's key and the dispatcher owner.
package unnamed;

public final class BackHandlerInfo {
    public final long keyHash;
    public final Object owner;

    public BackHandlerInfo(long keyHash, Object owner) {
        this.keyHash = keyHash;
        this.owner = owner;
    }
}
