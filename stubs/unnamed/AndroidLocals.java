// Stand-in for Compose ui's Android composition locals: LocalView and LocalContext (the host provides them at the root).
package unnamed;

public final class AndroidLocals {
    public static final LocalKey VIEW = new LocalKey((Object) null);
    public static final LocalKey LOCAL_VIEW = VIEW;
    public static final LocalKey CONTEXT = new LocalKey((Object) null);

    private AndroidLocals() {
    }
}
