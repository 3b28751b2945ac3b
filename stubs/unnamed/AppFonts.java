// Stand-in for Compose ui text's FontFamilyResolverImpl.resolve over the app's FontFamily (res/font/app_font.ttf,
// 0x7f050000): the request cache (ComposeHolder kind 24, filled by TaggedLambda tag 22) and the font list adapter
// (TaggedLambda tag 9), whose loader loads the resource font through UiHelpers.loadFontResource.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import java.util.ArrayList;
import java.util.List;

public final class AppFonts {
    private static final FontList FAMILY = new FontList(new ArrayList<>(List.of(new FontRequest(0x7f050000, Weight.LOWER, 0))));
    private static final ComposeHolder requestCache = new ComposeHolder((byte) 24);
    private static Resolver resolver;

    private AppFonts() {
    }

    /** Called by the host view: fonts load from the application's resources. */
    public static void install(Context context) {
        Context app = context.getApplicationContext();
        resolver = new Resolver(new Store(() -> new JobSupport(null)), font -> UiHelpers.loadFontResource((FontRequest) font, app),
                request -> request.weight.typeface(), new Resolver.Platform(new Holder(0)));
    }

    /** The app font at the weight, from the cache or resolved and cached; the platform's before install. */
    public static Typeface typeface(Weight weight) {
        if (resolver == null) {
            return weight.typeface();
        }
        FontSpecHolder request = new FontSpecHolder(FAMILY, weight, 0, 1);
        Object reply;
        synchronized (requestCache.primary) {
            reply = ((IntHolder) requestCache.secondary).get(request);
        }
        if (reply == null) {
            reply = new TaggedLambda(resolver, request, (byte) 9).invoke(null);
            new TaggedLambda(requestCache, request, (byte) 22).invoke(reply);
        }
        return reply instanceof ReadyResult ? (Typeface) ((ReadyResult) reply).value : weight.typeface();
    }
}
