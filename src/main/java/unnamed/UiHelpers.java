/*
 * Gathers static helpers for an Android UI built on a composer with a slot table, plus a reader
 * and writer for a binary profile format made of ProfileDexEntry records. On the read side, the
 * code reads a header, inflates a compressed body, parses it into entries, and then lets the
 * metadata readers attach class ids and type counts to those same entries. On the write side,
 * writeProfileMetadata builds bytes through the encode and write helpers and checks every buffer
 * against a size it computed beforehand. The composables open a restart group, read remembered
 * values in a fixed slot order, often emit layout nodes with the same begin, create-or-use, set
 * and end sequence, and register a restart lambda for recomposition. The coroutine helpers pair
 * traceBegin with traceEnd and share the sentinel and fold keys that the static initializer sets
 * up.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.xmlpull.v1.XmlPullParserException;

public abstract class UiHelpers {
    public static ComposerCache cachedComposer;
    public static ImageVector cachedDefaults;
    public static ImageVector cachedFallbacks;
    /**
     * The array reference is final but its 91 slots stay writable by any caller.
     */
    public static final float[] floatTable = new float[91];
    /**
     * Built with tracked set to false; rememberOrUpdate runs scope invalidation only for tracked
     * lambdas, so these shared defaults carry no restart scopes.
     */
    public static final RestartableLambda defaultLocalStore;
    public static final RestartableLambda defaultSpacer;
    public static final UnitScale unitScale;
    /**
     * Four-byte markers, each ending in a zero byte, that tell profile data apart from metadata;
     * the two arrays differ only in their third byte.
     */
    public static final byte[] profileMagic;
    public static final byte[] metadataMagic;
    /**
     * Each cache pairs its own HolderInitializer tag with its own HolderFactory tag, and all five
     * pass the same trailing tag 21.
     */
    public static final ComposeHolder closeIconCache;
    public static final ComposeHolder emojiEventsIconCache;
    public static final ComposeHolder timerIconCache;
    public static final ComposeHolder checkIconCache;
    public static final ComposeHolder spinnerCache;
    public static final Object lock;
    /**
     * A sentinel identity that traceBegin returns when no trace section was opened; traceEnd
     * compares against it with == and then does nothing.
     */
    public static final Symbol noThreadElements;
    /**
     * Fold keys: stateKey seeds readProviderDefault, trackerKey fetches the single element that
     * traceEnd closes, and countKey fills the ThreadContextState that traceBegin builds.
     */
    public static final FoldOperation stateKey;
    public static final FoldOperation trackerKey;
    public static final FoldOperation countKey;

    static {
        // None of these values reads another, so the order of assignment carries no dependency;
        // the first argument of each RestartableLambda is its key, the same kind of key
        // rememberOrUpdate passes in.
        DefaultContent localStoreContent = new DefaultContent((byte) 0);
        defaultLocalStore = new RestartableLambda(-1768648818, false, localStoreContent);
        DefaultContent spacerContent = new DefaultContent((byte) 1);
        defaultSpacer = new RestartableLambda(1968334415, false, spacerContent);
        unitScale = new UnitScale();
        profileMagic = new byte[]{112, 114, 111, 0};
        metadataMagic = new byte[]{112, 114, 109, 0};
        HolderInitializer closeInit = new HolderInitializer((byte) 21);
        HolderFactory closeFactory = new HolderFactory((byte) 0);
        closeIconCache = new ComposeHolder(closeInit, closeFactory, (byte) 21);
        HolderInitializer eventsInit = new HolderInitializer((byte) 22);
        HolderFactory eventsFactory = new HolderFactory((byte) 1);
        emojiEventsIconCache = new ComposeHolder(eventsInit, eventsFactory, (byte) 21);
        HolderInitializer timerInit = new HolderInitializer((byte) 23);
        HolderFactory timerFactory = new HolderFactory((byte) 2);
        timerIconCache = new ComposeHolder(timerInit, timerFactory, (byte) 21);
        HolderInitializer checkInit = new HolderInitializer((byte) 24);
        HolderFactory checkFactory = new HolderFactory((byte) 3);
        checkIconCache = new ComposeHolder(checkInit, checkFactory, (byte) 21);
        HolderInitializer spinnerInit = new HolderInitializer((byte) 25);
        HolderFactory spinnerFactory = new HolderFactory((byte) 4);
        spinnerCache = new ComposeHolder(spinnerInit, spinnerFactory, (byte) 21);
        lock = new Object();
        noThreadElements = new Symbol("NO_THREAD_ELEMENTS", (byte) 1);
        stateKey = new FoldOperation((byte) 15);
        trackerKey = new FoldOperation((byte) 16);
        countKey = new FoldOperation((byte) 17);
    }

    /**
     * Returns the platform's emoji consistency set only when every element is an int[]. Otherwise,
     * or when the class or method is absent or the call throws, it returns the shared empty set.
     * Validation walks the whole set before returning it, so a caller can cast each element to
     * int[] without checking. The set is returned as the platform gave it, not copied.
     */
    public static Set emojiConsistencySet() {
        try {
            // A static method with no parameters, so it is looked up with an empty type list and
            // invoked with a null receiver; on platform versions without this class, Class.forName
            // throws and the catch below maps that to an empty set.
            final Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class<?>[]) new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.EMPTY_SET;
            }
            final Set set = (Set) invoke;
            final Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                // One element of another type rejects the whole set instead of being filtered out,
                // so callers never receive a partial set.
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        }
        catch (final Throwable t) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Reads the platform layout-debug system property through reflection. The class and the
     * getBoolean Method are cached in AndroidOwner statics, so later calls skip the lookup. The
     * method returns true only when the reflective call yields Boolean.TRUE; a missing class, a
     * missing method, a non-Boolean result or any exception gives false.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            // If Class.forName throws here, the static stays null and the exception is swallowed
            // below, so the next call tries the lookup again.
            if (AndroidOwner.systemPropertiesClass == null) {
                AndroidOwner.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = AndroidOwner.getBooleanMethod;
            if (method == null) {
                final Class propertiesClass = AndroidOwner.systemPropertiesClass;
                if (propertiesClass != null) {
                    // The signature is getBoolean(String, boolean): the property name, and the
                    // default returned when the property is unset.
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                }
                else {
                    method = null;
                }
                AndroidOwner.getBooleanMethod = method;
            }
            Object invoke;
            if (method != null) {
                // The default is FALSE, so an unset property reads as disabled.
                invoke = method.invoke(null, "debug.layout", Boolean.FALSE);
            }
            else {
                invoke = null;
            }
            // A non-Boolean result becomes null, which compares unequal to TRUE and so gives
            // false.
            return Checks.areEqual(invoke instanceof Boolean ? (Boolean) invoke : null, Boolean.TRUE);
        }
        catch (final Exception ex) {
            return false;
        }
    }

    /**
     * Appends a layer element carrying the block after everything already in the chain;
     * LessonScreen uses it to apply the shake offset lambda to the board.
     */
    public static final UiModifier withLayerBlock(final UiModifier modifier, final Func1 block) {
        return modifier.then(new LayerBlockElement(block));
    }

    /**
     * Follows the default-argument mask convention: bit 0x800 set means the shape argument was
     * omitted, so RECTANGLE_SHAPE replaces it. Origin, color and mode always take their defaults,
     * and the same color value fills both color slots. Example: mask 0x800 with any shape gives a
     * shadow element using RECTANGLE_SHAPE, while mask 0 keeps the caller's shape.
     */
    public static UiModifier withDefaultModifier(final UiModifier modifier, final ShapeSpec shape, final int mask) {
        final long origin = LayerOrigin.CENTER;
        final ShapeSpec layerShape = (mask & 0x800) != 0 ? FlowKt.RECTANGLE_SHAPE : shape;
        final long color = ShadowColor.DEFAULT;
        final LayerMode mode = LayerMode.DEFAULT;
        return modifier.then(new ShadowElement(origin, layerShape, color, color, mode));
    }

    /**
     * Tests bit 1 (value 2) of a packed long; compareFlagged uses this bit as its second
     * tie-breaker.
     */
    public static final boolean hasFlagBit2(final long n) {
        return (n & 0x2L) != 0L;
    }

    /**
     * Tests bit 0 (value 1); compareFlagged sorts values with this bit set ahead of those without
     * it.
     */
    public static final boolean hasFlagBit1(final long n) {
        return (n & 0x1L) != 0L;
    }

    /**
     * Resolves one fixed font resource id into a Typeface. The resource value must be a string
     * path starting with res/. A non-XML path is loaded as a single font file and cached; an XML
     * path is parsed as a font family and passed to TypefaceLoader.createFromFamily. The cache is
     * consulted first, keyed by resources, path and asset cookie. For an unrestricted context, any
     * failure to produce a typeface ends in Resources.NotFoundException, and parse or read errors
     * are logged first.
     */
    public static final Typeface loadFontResource(final FontRequest fontRequest, final Context context) {
        final int defaultFont = FontResources.DEFAULT;
        final boolean restricted = context.isRestricted();
        Typeface typeface = null;
        if (!restricted) {
            final TypedValue value = new TypedValue();
            final Resources resources = context.getResources();
            // resolveRefs is true, so a chain of references is followed to the final value;
            // value.string is null when that value is not a string, and that case is reported as
            // not being a font.
            resources.getValue(2131034112, value, true);
            final CharSequence string = value.string;
            if (string == null) {
                throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(2131034112) + "\" ("
                        + Integer.toHexString(2131034112) + ") is not a Font: " + value);
            }
            final String path = string.toString();
            // Paths outside res/ leave typeface null and fall through to the NotFoundException
            // below.
            if (path.startsWith("res/")) {
                final int assetCookie = value.assetCookie;
                final TypefaceCache cache = TypefaceLoader.CACHE;
                // The key has the same shape as in the put below, so a second call for the same
                // resource returns the cached Typeface without reading the file again.
                typeface = (Typeface) cache.get(TypefaceLoader.cacheKey(resources, path, assetCookie));
                if (typeface == null) {
                    try {
                        // Lower-casing makes the check case-insensitive, so a path ending in .XML
                        // is also treated as a family file.
                        if (!path.toLowerCase().endsWith(".xml")) {
                            final int fileCookie = value.assetCookie;
                            typeface = TypefaceLoader.IMPL.createFromFile(context, resources, path);
                            if (typeface != null) {
                                cache.put(TypefaceLoader.cacheKey(resources, path, fileCookie), typeface);
                            }
                        }
                        else {
                            // A null family means the XML had no font-family tag; that case is
                            // logged, and the lookup then fails with NotFoundException.
                            final FontFamilyEntry family = FontXml.parse(resources.getXml(2131034112), resources);
                            if (family != null) {
                                typeface = TypefaceLoader.createFromFamily(context, family, resources, path, value.assetCookie, null);
                            }
                            else {
                                Log.e("ResourcesCompat", "Failed to find font-family tag");
                                typeface = null;
                            }
                        }
                    }
                    catch (final XmlPullParserException e) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        typeface = null;
                    }
                    catch (final IOException e) {
                        Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        typeface = null;
                    }
                }
            }
            else {
                typeface = null;
            }
            if (typeface == null) {
                throw new Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(2131034112)
                        + " could not be retrieved.");
            }
        }
        // Dereferencing the result means a null typeface raises NullPointerException here instead
        // of being returned.
        typeface.getClass();
        return typeface;
    }

    /**
     * Puts the same value on all four sides; PaddingElement takes start, top, end and bottom in
     * that order, as paddingWithDefaults shows.
     */
    public static final UiModifier padding(final UiModifier modifier, final float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /**
     * Horizontal goes to start and end, and vertical goes to top and bottom.
     */
    public static final UiModifier paddingSymmetric(final UiModifier modifier, final float horizontal, final float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Default-argument mask: bit 1 sets horizontal to zero and bit 2 sets vertical to zero.
     * Example: LessonScreen passes 16, 0 and mask 2, giving 16 on start and end and 0 on top and
     * bottom.
     */
    public static UiModifier paddingSymmetricWithDefaults(final UiModifier modifier, final float horizontal, final float vertical, final int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /**
     * Mask bits 1, 2, 4 and 8 replace start, top, end and bottom with 0. The end side has no
     * parameter and is 8 unless bit 4 is set. Example: LessonScreen calls with start 0, top 20,
     * bottom 12 and mask 5; bits 1 and 4 are set, so the result is start 0, top 20, end 0, bottom
     * 12.
     */
    public static UiModifier paddingWithDefaults(final UiModifier modifier, final float start, final float top, final float bottom, final int mask) {
        final float startValue = (mask & 1) != 0 ? 0.0F : start;
        final float topValue = (mask & 2) != 0 ? 0.0F : top;
        final float endValue = (mask & 4) != 0 ? 0.0F : 8.0F;
        final float bottomValue = (mask & 8) != 0 ? 0.0F : bottom;
        return modifier.then(new PaddingElement(startValue, topValue, endValue, bottomValue));
    }

    /**
     * Reads until the stream reports end of data and returns everything read; an empty stream
     * gives a zero-length array. The stream stays open for the caller to close. The output buffer
     * starts at the larger of 8192 and the available() estimate, so a stream that reports its size
     * up front avoids regrowing the buffer.
     */
    public static final byte[] readAllBytes(final InputStream inputStream) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        final byte[] array = new byte[8192];
        int read = inputStream.read(array);
        // read returns -1 only at end of stream; a read of zero bytes keeps the loop going.
        while (read >= 0) {
            byteArrayOutputStream.write(array, 0, read);
            read = inputStream.read(array);
        }
        final byte[] bytes = byteArrayOutputStream.toByteArray();
        bytes.getClass();
        return bytes;
    }

    // Class ids are stored as deltas from the previous id.
    public static int[] readClassIds(final ByteArrayInputStream stream, final int count) throws IOException {
        // Each delta is an unsigned 16-bit value added to a running int total. Example: deltas 3,
        // 2 and 5 give ids 3, 5 and 10. A count of 0 reads nothing and returns an empty array.
        final int[] ids = new int[count];
        int last = 0;
        for (int index = 0; index < count; index++) {
            last += (int) NodeUtils.readUInt(stream, 2);
            ids[index] = last;
        }
        return ids;
    }

    /**
     * Chooses the metadata layout by version. The first metadata version is accepted only when the
     * profile version is not the sectioned one. Its header is a 1-byte dex count, a 4-byte
     * uncompressed size and a 4-byte compressed size; the second version differs only by using a
     * 2-byte count. The body is inflated in memory and parsed by readMetadataV1 or readMetadataV2,
     * which fill fields of the given entries. Any other version is reported through
     * SharedSupport.fail.
     */
    public static ProfileDexEntry[] readProfileMetadata(final FileInputStream stream, final byte[] metadataVersion, final byte[] profileVersion, final ProfileDexEntry[] entries) throws IOException {
        final byte[] firstVersion = NodeUtils.METADATA_VERSION_1;
        if (Arrays.equals(metadataVersion, firstVersion)) {
            if (!Arrays.equals(NodeUtils.VERSION_SECTIONED, profileVersion)) {
                if (Arrays.equals(metadataVersion, firstVersion)) {
                    final int dexCount = (int) NodeUtils.readUInt(stream, 1);
                    final long uncompressedSize = NodeUtils.readUInt(stream, 4);
                    // Argument order matters here: the compressed size is read inside this call,
                    // after the uncompressed size, which matches the order of the two fields in
                    // the stream.
                    final byte[] body = NodeUtils.readCompressed(stream, (int) NodeUtils.readUInt(stream, 4), (int) uncompressedSize);
                    // The body must be the last thing in the stream: read returns -1 at end of
                    // file, and any positive byte means trailing data, which is rejected.
                    if (stream.read() <= 0) {
                        // try-with-resources closes the in-memory stream whether parsing returns
                        // or throws.
                        try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                            return readMetadataV1(bodyStream, dexCount, entries);
                        }
                    }
                    SharedSupport.fail("Content found after the end of file");
                    return null;
                }
                SharedSupport.fail("Unsupported meta version");
                return null;
            }
            SharedSupport.fail("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        if (Arrays.equals(metadataVersion, NodeUtils.METADATA_VERSION_2)) {
            // The second layout widens the dex count to 2 bytes; the size fields and the
            // trailing-data check are the same as above.
            final int dexCount = (int) NodeUtils.readUInt(stream, 2);
            final long uncompressedSize = NodeUtils.readUInt(stream, 4);
            final byte[] body = NodeUtils.readCompressed(stream, (int) NodeUtils.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readMetadataV2(bodyStream, profileVersion, dexCount, entries);
                }
            }
            SharedSupport.fail("Content found after the end of file");
            return null;
        }
        SharedSupport.fail("Unsupported meta version");
        return null;
    }

    /**
     * Parses the first metadata body: every dex header first, then one delta-encoded class id list
     * per dex in the same order. The dex count must equal entries.length, and each header name
     * must equal the dexName of the entry at the same index; otherwise SharedSupport.fail is
     * called. On success the given array is updated in place and returned, while an empty body
     * returns a new empty array instead.
     */
    public static ProfileDexEntry[] readMetadataV1(final ByteArrayInputStream stream, final int dexCount, final ProfileDexEntry[] entries) throws IOException {
        final int available = stream.available();
        int index = 0;
        if (available == 0) {
            return new ProfileDexEntry[0];
        }
        if (dexCount == entries.length) {
            final String[] names = new String[dexCount];
            final int[] classSetSizes = new int[dexCount];
            for (int headerIndex = 0; headerIndex < dexCount; headerIndex++) {
                // Each header holds the name length, then the class set size, then the name bytes,
                // so both numbers are read before the name.
                final int nameLength = (int) NodeUtils.readUInt(stream, 2);
                classSetSizes[headerIndex] = (int) NodeUtils.readUInt(stream, 2);
                names[headerIndex] = new String(NodeUtils.readBytes(stream, nameLength), StandardCharsets.UTF_8);
            }
            for (; index < dexCount; index++) {
                final ProfileDexEntry entry = entries[index];
                // Matching is by position, not by lookup: a metadata file in a different order is
                // rejected even when every name is present.
                if (!entry.dexName.equals(names[index])) {
                    SharedSupport.fail("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // The class set size is stored on the entry and also used as the number of ids to
                // read.
                entry.classIds = readClassIds(stream, entry.classSetSize = classSetSizes[index]);
            }
            return entries;
        }
        SharedSupport.fail("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Parses the second metadata body. Each dex record holds a skipped 2-byte field, a name, a
     * 4-byte type id count, a 2-byte class count and that many delta-encoded class ids. Records
     * are matched to entries by dex name, so their order may differ from the order of entries.
     * typeIdCount is always set on the match, but class ids are stored only when profileVersion is
     * the legacy version.
     */
    public static ProfileDexEntry[] readMetadataV2(final ByteArrayInputStream stream, final byte[] profileVersion, final int dexCount, final ProfileDexEntry[] entries) throws IOException {
        if (stream.available() == 0) {
            return new ProfileDexEntry[0];
        }
        if (dexCount == entries.length) {
            for (int index = 0; index < dexCount; index++) {
                // Read and discarded; this only moves the stream past the field.
                NodeUtils.readUInt(stream, 2);
                final int nameLength = (int) NodeUtils.readUInt(stream, 2);
                final String profileKey = new String(NodeUtils.readBytes(stream, nameLength), StandardCharsets.UTF_8);
                final long typeIdCount = NodeUtils.readUInt(stream, 4);
                final int classCount = (int) NodeUtils.readUInt(stream, 2);
                ProfileDexEntry match;
                lookup: {
                    if (entries.length > 0) {
                        // The profile key may carry an apk prefix, and the text after the first
                        // '!' (or, if there is none, the first ':') is the dex name. Example:
                        // base.apk!classes2.dex gives classes2.dex. A separator at index 0 is not
                        // stripped, because the test below needs a position above 0.
                        int separator = profileKey.indexOf("!");
                        if (separator < 0) {
                            separator = profileKey.indexOf(":");
                        }
                        String dexName;
                        if (separator > 0) {
                            separator++;
                            dexName = profileKey.substring(separator);
                        }
                        else {
                            dexName = profileKey;
                        }
                        for (int candidate = 0; candidate < entries.length; candidate++) {
                            if (entries[candidate].dexName.equals(dexName)) {
                                match = entries[candidate];
                                break lookup;
                            }
                        }
                    }
                    // Reached when entries is empty or when no entry has the stripped name.
                    match = null;
                }
                if (match == null) {
                    SharedSupport.fail("Missing profile key: ".concat(profileKey));
                    return null;
                }
                match.typeIdCount = typeIdCount;
                // The ids are read even when they are not stored, which keeps the stream aligned
                // on the next record.
                final int[] classIds = readClassIds(stream, classCount);
                if (Arrays.equals(profileVersion, NodeUtils.VERSION_LEGACY)) {
                    match.classSetSize = classCount;
                    match.classIds = classIds;
                }
            }
            return entries;
        }
        SharedSupport.fail("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Accepts only the compressed profile version. Its header is a 1-byte dex count, a 4-byte
     * uncompressed size and a 4-byte compressed size, followed by the deflated body, which must
     * end the stream. readProfileBody then parses the inflated body and attaches apkName to every
     * entry.
     */
    public static ProfileDexEntry[] readProfile(final FileInputStream stream, final byte[] version, final String apkName) throws IOException {
        if (Arrays.equals(version, NodeUtils.VERSION_COMPRESSED)) {
            final int dexCount = (int) NodeUtils.readUInt(stream, 1);
            final long uncompressedSize = NodeUtils.readUInt(stream, 4);
            final byte[] body = NodeUtils.readCompressed(stream, (int) NodeUtils.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readProfileBody(bodyStream, apkName, dexCount);
                }
            }
            SharedSupport.fail("Content found after the end of file");
            return null;
        }
        SharedSupport.fail("Unsupported version");
        return null;
    }

    /**
     * Parses an inflated profile body in two passes. The first pass reads every dex header; the
     * second handles each dex in header order, reading its hot method region, its class ids and
     * its method flag bitmap. Hot methods get flag 1 in the entry's TreeMap, and the bitmap adds
     * flags 2 and 4. An empty body returns an empty array.
     */
    public static ProfileDexEntry[] readProfileBody(final ByteArrayInputStream stream, final String apkName, final int dexCount) throws IOException {
        if (stream.available() == 0) {
            return new ProfileDexEntry[0];
        }
        final ProfileDexEntry[] entries = new ProfileDexEntry[dexCount];
        for (int index = 0; index < dexCount; index++) {
            // Header fields in order are name length, class set size, hot region byte size,
            // checksum and method id count, followed by the name; that makes 16 fixed bytes, the
            // same count writeProfileHeader writes.
            final int nameLength = (int) NodeUtils.readUInt(stream, 2);
            final int classSetSize = (int) NodeUtils.readUInt(stream, 2);
            final long hotMethodRegionSize = NodeUtils.readUInt(stream, 4);
            final long checksum = NodeUtils.readUInt(stream, 4);
            final long numMethodIds = NodeUtils.readUInt(stream, 4);
            // Class ids start as a zeroed array of the set size and are filled in the second pass.
            entries[index] = new ProfileDexEntry(apkName, new String(NodeUtils.readBytes(stream, nameLength), StandardCharsets.UTF_8), checksum, classSetSize, (int) hotMethodRegionSize, (int) numMethodIds,
                    new int[classSetSize], new TreeMap<>());
        }
        for (int index = 0; index < dexCount; index++) {
            final ProfileDexEntry entry = entries[index];
            final int available = stream.available();
            final int regionSize = entry.hotMethodRegionSize;
            final int methodCount = entry.numMethodIds;
            final TreeMap methods = entry.methods;
            // The hot region is bounded by a byte size, not by a count: parsing stops once the
            // remaining bytes drop to regionEnd.
            final int regionEnd = available - regionSize;
            int methodId = 0;
            while (stream.available() > regionEnd) {
                // Method ids are deltas from the previous hot method in this dex, starting from 0.
                methodId += (int) NodeUtils.readUInt(stream, 2);
                methods.put(methodId, 1);
                // Each hot method carries inline cache records, which are read only to skip past
                // them. A dex reference count of 6 or 7 has no list after it; any other count is
                // followed by that many groups, each a 1-byte value plus a counted list of 2-byte
                // ids.
                for (int inlineCount = (int) NodeUtils.readUInt(stream, 2); inlineCount > 0; inlineCount--) {
                    NodeUtils.readUInt(stream, 2);
                    int dexRefCount = (int) NodeUtils.readUInt(stream, 1);
                    if (dexRefCount != 6 && dexRefCount != 7) {
                        for (; dexRefCount > 0; dexRefCount--) {
                            NodeUtils.readUInt(stream, 1);
                            for (int classCount = (int) NodeUtils.readUInt(stream, 1); classCount > 0; classCount--) {
                                NodeUtils.readUInt(stream, 2);
                            }
                        }
                    }
                }
            }
            // Reading past the declared region size means the region was malformed, so parsing
            // stops here instead of reading later fields from the wrong offset.
            if (stream.available() != regionEnd) {
                SharedSupport.fail("Read too much data during profile line parse");
                return null;
            }
            entry.classIds = readClassIds(stream, entry.classSetSize);
            // Two bits per method, rounded up to whole bytes. Addition binds tighter than &, so
            // the size is ((methodCount*2+7) & ~7)/8. Example: 5 methods need 10 bits, and
            // (10+7)&~7 is 16, so 2 bytes.
            final BitSet flags = BitSet.valueOf(NodeUtils.readBytes(stream, (methodCount * 2 + 7 & ~7) / 8));
            for (int method = 0; method < methodCount; method++) {
                int methodFlags;
                // The first methodCount bits give flag 2 and the next methodCount bits give flag
                // 4. Example with 5 methods: bits 3 and 8 both set give method 3 the flags 2|4 =
                // 6, and if method 3 was hot the stored value becomes 7.
                if (flags.get(method)) {
                    methodFlags = 2;
                }
                else {
                    methodFlags = 0;
                }
                if (flags.get(method + methodCount)) {
                    methodFlags |= 4;
                }
                // A method with no bitmap flags and no hot entry stays absent from the map.
                if (methodFlags != 0) {
                    Integer existing = (Integer) methods.get(method);
                    if (existing == null) {
                        existing = 0;
                    }
                    methods.put(method, methodFlags | existing.intValue());
                }
            }
        }
        return entries;
    }

    /**
     * Keeps one RestartableLambda per call site in the composer's next remembered slot. The first
     * composition creates it as tracked and stores it. Later compositions reuse the same instance;
     * when the new block is not equal to the old one, the block is swapped in and every restart
     * scope recorded on the lambda is invalidated so it recomposes with the new block. Because the
     * instance never changes, callers that pass it on see a stable identity.
     */
    public static final RestartableLambda rememberOrUpdate(final int key, final Object block, final UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new RestartableLambda(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        final RestartableLambda lambda = (RestartableLambda) remembered;
        // The test uses equals, not identity, so a freshly built block that compares equal leaves
        // the old block and its scopes untouched.
        if (!lambda.block.equals(block)) {
            lambda.block = block;
            if (lambda.tracked) {
                final RestartScope scope = lambda.scope;
                if (scope != null) {
                    final ScopeOwner owner = scope.owner;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    // Scopes are cleared after invalidation, so the same scope is not invalidated
                    // again on the next swap.
                    lambda.scope = null;
                }
                final ArrayList scopes = lambda.scopes;
                if (scopes != null) {
                    final int size = scopes.size();
                    for (int index = 0; index < size; index++) {
                        final RestartScope item = (RestartScope) scopes.get(index);
                        final ScopeOwner itemOwner = item.owner;
                        if (itemOwner != null) {
                            itemOwner.invalidate(item, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return lambda;
    }

    /**
     * Closes what traceBegin opened, given the object it returned. The sentinel means nothing was
     * opened. A ThreadContextState means one section per element, closed from the last element
     * back to the first. Any other value is the single-element case, which closes one section.
     * Android Trace sections belong to a thread, so this must run on the thread that began them.
     */
    public static final void traceEnd(final CoroutineContext context, final Object state) {
        if (state != noThreadElements) {
            if (!(state instanceof ThreadContextState)) {
                // The tracker element must be non-null, and the cast of state requires it to be
                // the Unit that traceBegin returned.
                final Object tracker = context.fold(trackerKey, null);
                tracker.getClass();
                final ContextElement element = (ContextElement) tracker;
                final Unit unit = (Unit) state;
                Trace.endSection();
                return;
            }
            final ThreadContextState threadState = (ThreadContextState) state;
            final ContextElement[] elements = threadState.elements;
            // Walking from the highest index down closes sections in the reverse of the order they
            // were opened; an empty element array closes nothing.
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    final int next = index - 1;
                    elements[index].getClass();
                    final Unit unit = (Unit) threadState.values[index];
                    Trace.endSection();
                    if (next < 0) {
                        return;
                    }
                    index = next;
                }
            }
        }
    }

    /**
     * Builds a new one-element chain holding a KeyedElement for the key, starting from the empty
     * modifier instead of extending an existing chain.
     */
    public static final UiModifier keyedModifier(final int key) {
        final KeyedElement element = new KeyedElement(key);
        return ModifierUtils.attach(EmptyModifier.INSTANCE, element);
    }

    /**
     * Maps a fraction to the paint's 0–255 alpha. NaN leaves the paint unchanged; other values are
     * clamped to 0..1, then scaled and rounded. Examples: 0.5 gives round(127.5) = 128, -0.2 gives
     * 0, and 1.7 gives 255.
     */
    public static final void setAlphaClamped(final TextPaint textPaint, final float n) {
        if (Float.isNaN(n)) {
            return;
        }
        float n2;
        if (n < 0.0f) {
            n2 = 0.0f;
        }
        else {
            n2 = n;
        }
        float n3;
        if (n2 > 1.0f) {
            n3 = 1.0f;
        }
        else {
            n3 = n2;
        }
        textPaint.setAlpha(Math.round(n3 * 255.0f));
    }

    /**
     * Folds the context with stateKey starting from a boxed 0, and requires the result to be
     * non-null. traceBegin calls this when it receives no state and treats a result of 0 as
     * nothing to trace.
     */
    public static final Object readProviderDefault(final CoroutineContext job) {
        final Integer initial = 0;
        final Object result = job.fold(UiHelpers.stateKey, initial);
        result.getClass();
        return result;
    }

    /**
     * Serializes entries in the layout named by version: sectioned, compressed, padded legacy,
     * compressed interleaved or legacy. Any other version returns false; every other path returns
     * true or rethrows. Any Throwable, including a checked IOException from the streams, is
     * rethrown unchanged through sneakyThrow. Every buffer built here is compared with a size
     * computed alongside it, and a difference throws IllegalStateException.
     */
    public static boolean writeProfileMetadata(final ByteArrayOutputStream out, final byte[] version, final ProfileDexEntry[] entries) {
        try {
            final byte[] legacy = NodeUtils.VERSION_LEGACY;
            final byte[] legacyPadded = NodeUtils.VERSION_LEGACY_PADDED;
            final byte[] sectioned = NodeUtils.VERSION_SECTIONED;
            final boolean isSectioned = Arrays.equals(version, sectioned);
            int classIndex = 0;
            if (isSectioned) {
                final ArrayList sections = new ArrayList<>(3);
                final ArrayList payloads = new ArrayList<>(3);
                ProfileSection dexSection;
                try (ByteArrayOutputStream dexBuffer = new ByteArrayOutputStream()) {
                    // Dex section: a 2-byte entry count, then for each entry the checksum, type id
                    // count and method id count (4 bytes each), a 2-byte key length and the key.
                    // Example: one entry with a 10-byte key gives 2 + 14 + 10 = 26 bytes.
                    NodeUtils.writeUInt16(dexBuffer, entries.length);
                    int expectedSize = 2;
                    for (int index = 0; index < entries.length; index++) {
                        final ProfileDexEntry entry = entries[index];
                        NodeUtils.writeUInt(dexBuffer, entry.dexChecksum, 4);
                        NodeUtils.writeUInt(dexBuffer, entry.typeIdCount, 4);
                        NodeUtils.writeUInt(dexBuffer, entry.numMethodIds, 4);
                        final String key = buildKey(entry.apkName, entry.dexName, sectioned);
                        expectedSize += 14;
                        final Charset charset = StandardCharsets.UTF_8;
                        final int length = key.getBytes(charset).length;
                        NodeUtils.writeUInt16(dexBuffer, length);
                        expectedSize += length;
                        dexBuffer.write(key.getBytes(charset));
                    }
                    final byte[] dexBytes = dexBuffer.toByteArray();
                    // This check catches any field written at a different width than the 14 bytes
                    // per entry counted above.
                    if (expectedSize != dexBytes.length) {
                        final String message = "Expected size " + expectedSize + ", does not match actual size " + dexBytes.length;
                        throw new IllegalStateException(message);
                    }
                    // The dex section is stored uncompressed, while the class and method sections
                    // below are flagged for compression.
                    dexSection = new ProfileSection(1, dexBytes, false);
                }
                sections.add(dexSection);
                final ByteArrayOutputStream classBuffer = new ByteArrayOutputStream();
                int entryIndex = 0;
                int expectedClassSize = 0;
                ProfileSection classSection;
                try {
                    // Class section: for each entry a 2-byte entry index and a 2-byte set size,
                    // then each class id as a 16-bit delta from the previous one.
                    while (entryIndex < entries.length) {
                        final ProfileDexEntry entry = entries[entryIndex];
                        NodeUtils.writeUInt16(classBuffer, entryIndex);
                        expectedClassSize += 4;
                        NodeUtils.writeUInt16(classBuffer, entry.classSetSize);
                        // The expected size counts classSetSize ids, but the loop writes
                        // classIds.length ids, so the two must be equal or the check below throws.
                        expectedClassSize += entry.classSetSize * 2;
                        final int[] classIds = entry.classIds;
                        final int length = classIds.length;
                        int previous = 0;
                        while (classIndex < length) {
                            final int classId = classIds[classIndex];
                            NodeUtils.writeUInt16(classBuffer, classId - previous);
                            classIndex++;
                            previous = classId;
                        }
                        entryIndex++;
                        // classIndex is declared outside the loop, so it has to be reset before
                        // the next entry's ids.
                        classIndex = 0;
                    }
                    final byte[] classBytes = classBuffer.toByteArray();
                    if (expectedClassSize != classBytes.length) {
                        final String message = "Expected size " + expectedClassSize + ", does not match actual size " + classBytes.length;
                        throw new IllegalStateException(message);
                    }
                    classSection = new ProfileSection(3, classBytes, true);
                }
                catch (final Throwable e) {
                    try {
                        classBuffer.close();
                    }
                    catch (final Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                classBuffer.close();
                sections.add(classSection);
                ProfileSection methodSection;
                try (ByteArrayOutputStream methodBuffer = new ByteArrayOutputStream()) {
                    int expectedMethodSize = 0;
                    for (int index = 0; index < entries.length; index++) {
                        final ProfileDexEntry entry = entries[index];
                        final Iterator iterator = entry.methods.entrySet().iterator();
                        // The OR of every flag used in this dex; it decides which bitmap lanes
                        // writeHotBits emits and is also written as a 2-byte field.
                        int flagUnion = 0;
                        while (iterator.hasNext()) {
                            flagUnion |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] hotBits;
                        try (ByteArrayOutputStream bitsBuffer = new ByteArrayOutputStream()) {
                            writeHotBits(bitsBuffer, flagUnion, entry);
                            hotBits = bitsBuffer.toByteArray();
                        }
                        byte[] indexBytes;
                        try (ByteArrayOutputStream indexBuffer = new ByteArrayOutputStream()) {
                            writeClassIndexes(indexBuffer, entry);
                            indexBytes = indexBuffer.toByteArray();
                        }
                        NodeUtils.writeUInt16(methodBuffer, index);
                        // The region size covers the 2-byte flag field, the bitmap and the hot
                        // index bytes, but not the 2-byte index and 4-byte size that come before
                        // it. Example: a 3-byte bitmap and 8 index bytes give 13, so the whole
                        // record takes 6 + 13 = 19 bytes.
                        final int regionSize = hotBits.length + 2 + indexBytes.length;
                        expectedMethodSize += 6;
                        NodeUtils.writeUInt(methodBuffer, regionSize, 4);
                        NodeUtils.writeUInt16(methodBuffer, flagUnion);
                        methodBuffer.write(hotBits);
                        methodBuffer.write(indexBytes);
                        expectedMethodSize += regionSize;
                    }
                    final byte[] methodBytes = methodBuffer.toByteArray();
                    if (expectedMethodSize != methodBytes.length) {
                        final String message = "Expected size " + expectedMethodSize + ", does not match actual size " + methodBytes.length;
                        throw new IllegalStateException(message);
                    }
                    methodSection = new ProfileSection(4, methodBytes, true);
                }
                sections.add(methodSection);
                // Offsets start after a 12-byte prefix plus 16 table bytes per section (type,
                // offset, stored size and uncompressed size), which is 60 for three sections. Each
                // section's stored length is then added, so the payloads sit back to back after
                // the table, in table order.
                long offset = 12L + sections.size() * 16;
                NodeUtils.writeUInt(out, sections.size(), 4);
                for (int index = 0; index < sections.size(); index++) {
                    final ProfileSection section = (ProfileSection) sections.get(index);
                    final int type = section.type;
                    final byte[] bytes = section.bytes;
                    int typeId;
                    // Section types 1 to 5 map to table ids 0 to 4; any other type throws a
                    // NullPointerException through throw null.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw null;
                                    }
                                    typeId = 4;
                                }
                                else {
                                    typeId = 3;
                                }
                            }
                            else {
                                typeId = 2;
                            }
                        }
                        else {
                            typeId = 1;
                        }
                    }
                    else {
                        typeId = 0;
                    }
                    NodeUtils.writeUInt(out, typeId, 4);
                    NodeUtils.writeUInt(out, offset, 4);
                    int length;
                    // Compressed sections record the compressed size and the original length;
                    // uncompressed sections record their size and 0 in the second field.
                    if (section.compressed) {
                        final long uncompressedLength = bytes.length;
                        final byte[] compressed = NodeUtils.compress(bytes);
                        payloads.add(compressed);
                        NodeUtils.writeUInt(out, compressed.length, 4);
                        NodeUtils.writeUInt(out, uncompressedLength, 4);
                        length = compressed.length;
                    }
                    else {
                        payloads.add(bytes);
                        NodeUtils.writeUInt(out, bytes.length, 4);
                        NodeUtils.writeUInt(out, 0L, 4);
                        length = bytes.length;
                    }
                    offset += (long) length;
                }
                for (int index = 0; index < payloads.size(); index++) {
                    out.write((byte[]) payloads.get(index));
                }
            }
            else {
                final byte[] compressedVersion = NodeUtils.VERSION_COMPRESSED;
                if (Arrays.equals(version, compressedVersion)) {
                    // Compressed layout: a 1-byte entry count, a 4-byte uncompressed size, a
                    // 4-byte compressed size, then the deflated body. This is the same framing
                    // readProfile parses.
                    final byte[] profile = encodeProfile(entries, compressedVersion);
                    NodeUtils.writeUInt(out, entries.length, 1);
                    NodeUtils.writeUInt(out, profile.length, 4);
                    final byte[] compressed = NodeUtils.compress(profile);
                    NodeUtils.writeUInt(out, compressed.length, 4);
                    out.write(compressed);
                    return true;
                }
                if (Arrays.equals(version, legacyPadded)) {
                    // Padded legacy layout: a 1-byte count, then for each entry the key length,
                    // class count, method data size (4 bytes per method), checksum, key, each
                    // method id followed by a 2-byte zero, and the class ids as absolute values.
                    NodeUtils.writeUInt(out, entries.length, 1);
                    for (ProfileDexEntry entry : entries) {
                        final int methodBytes = entry.methods.size() * 4;
                        final String key = buildKey(entry.apkName, entry.dexName, legacyPadded);
                        final Charset charset = StandardCharsets.UTF_8;
                        NodeUtils.writeUInt16(out, key.getBytes(charset).length);
                        NodeUtils.writeUInt16(out, entry.classIds.length);
                        NodeUtils.writeUInt(out, methodBytes, 4);
                        NodeUtils.writeUInt(out, entry.dexChecksum, 4);
                        out.write(key.getBytes(charset));
                        for (Integer methodId : (Set<Integer>) entry.methods.keySet()) {
                            NodeUtils.writeUInt16(out, methodId);
                            NodeUtils.writeUInt16(out, 0);
                        }
                        final int[] classIds = entry.classIds;
                        for (int classId : classIds) {
                            NodeUtils.writeUInt16(out, classId);
                        }
                    }
                }
                else {
                    // Interleaved layout uses the same framing as the compressed one, but
                    // encodeProfile places each header directly before its own body.
                    final byte[] interleaved = NodeUtils.VERSION_COMPRESSED_INTERLEAVED;
                    if (Arrays.equals(version, interleaved)) {
                        final byte[] profile = encodeProfile(entries, interleaved);
                        NodeUtils.writeUInt(out, entries.length, 1);
                        NodeUtils.writeUInt(out, profile.length, 4);
                        final byte[] compressed = NodeUtils.compress(profile);
                        NodeUtils.writeUInt(out, compressed.length, 4);
                        out.write(compressed);
                        return true;
                    }
                    if (!Arrays.equals(version, legacy)) {
                        return false;
                    }
                    // Legacy layout: a 2-byte count, then for each entry the key length, method
                    // count, class count, checksum, key, method ids and absolute class ids. The
                    // method ids come out in ascending order because methods is a TreeMap.
                    NodeUtils.writeUInt16(out, entries.length);
                    for (ProfileDexEntry entry : entries) {
                        final String apkName = entry.apkName;
                        final TreeMap methods = entry.methods;
                        final String key = buildKey(apkName, entry.dexName, legacy);
                        final Charset charset = StandardCharsets.UTF_8;
                        NodeUtils.writeUInt16(out, key.getBytes(charset).length);
                        NodeUtils.writeUInt16(out, methods.size());
                        NodeUtils.writeUInt16(out, entry.classIds.length);
                        NodeUtils.writeUInt(out, entry.dexChecksum, 4);
                        out.write(key.getBytes(charset));
                        for (Integer methodId : (Set<Integer>) methods.keySet()) {
                            NodeUtils.writeUInt16(out, methodId);
                        }
                        final int[] classIds = entry.classIds;
                        for (int classId : classIds) {
                            NodeUtils.writeUInt16(out, classId);
                        }
                    }
                }
            }
            return true;
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a channel from a capacity and an overflow policy; mask bit 2 means the policy was
     * omitted and forces SUSPEND. With SUSPEND, capacity -2 uses CapacityDefaults.BUFFERED,
     * capacity -1 (the conflated case) becomes a one-slot DROP_OLDEST channel, and capacity 0
     * gives ChannelBuffer(0). Integer.MAX_VALUE gives ChannelBuffer(Integer.MAX_VALUE) under any
     * policy. With a non-SUSPEND policy, -1 is rejected, -2 and 0 give a one-slot DroppingChannel,
     * and other capacities keep their size. Example: capacity -1 with mask 2 gives
     * DroppingChannel(1, DROP_OLDEST).
     */
    public static ChannelBuffer createChannel(final int capacity, final int mask, OverflowPolicy overflow) {
        final OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if ((mask & 2) != 0) {
            overflow = suspend;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (overflow == suspend) {
                            return new ChannelBuffer(capacity);
                        }
                        return new DroppingChannel(capacity, overflow);
                    }
                    return new ChannelBuffer(Integer.MAX_VALUE);
                }
                if (overflow == suspend) {
                    return new ChannelBuffer(0);
                }
                return new DroppingChannel(1, overflow);
            }
            if (overflow == suspend) {
                final OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
                return new DroppingChannel(1, dropOldest);
            }
            SharedSupport.failArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (overflow == suspend) {
            final Object sentinel = ChannelBuffer.SENTINEL;
            ChannelCapacity.FACTORY.getClass();
            final int buffered = CapacityDefaults.BUFFERED;
            return new ChannelBuffer(buffered);
        }
        return new DroppingChannel(1, overflow);
    }

    /**
     * Throws UnsupportedOperationException on every call and never returns.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Provides one composition-local value to content. The value's holder is remembered across
     * compositions and replaced only when updatedStateOf returns something unequal. On first
     * insertion the value is added, unless it may not override an existing entry. On recomposition
     * the previous locals, kept in the group's aux slot, are reused when nothing changed; a
     * different instance marks providers invalid and records an update. The old providersInvalid
     * flag is pushed before content runs and popped afterward, so nested providers restore their
     * parent's state.
     */
    public static final void ProvideValue(final ProvidedValue provided, final RestartableLambda content, final UiComposer composer, final int changedFlags) {
        composer.beginRestartGroup(-149765515);
        final IntStack providerStack = composer.providerStack;
        LocalsMap locals = composer.currentLocals();
        composer.beginGroup(201, GroupKeys.PROVIDER);
        final Object remembered = composer.rememberedValue();
        LocalValueHolder previous;
        if (Checks.areEqual(remembered, ComposerConstants.EMPTY)) {
            previous = null;
        }
        else {
            remembered.getClass();
            previous = (LocalValueHolder) remembered;
        }
        final LocalKey local = provided.local;
        final LocalValueHolder holder = local.updatedStateOf(provided, previous);
        final boolean unchanged = holder.equals(previous);
        if (!unchanged) {
            composer.updateRememberedValue(holder);
        }
        final boolean inserting = composer.inserting;
        final boolean restoreInvalid = true;
        boolean invalid;
        if (inserting) {
            // A non-overridable local that is already present in the parent keeps the parent's
            // value.
            if (provided.canOverride || !locals.containsKey(local)) {
                locals = locals.putValue(local, holder);
            }
            composer.writerHasProvider = true;
            invalid = false;
        }
        else {
            final SlotTableReader reader = composer.reader;
            final int group = reader.currentGroup;
            final Object aux = reader.groupAux(reader.groups, group);
            aux.getClass();
            final LocalsMap oldLocals = (LocalsMap) aux;
            // When skipping with an unchanged holder, or when the local may not override an
            // existing entry, the old locals are reused only while providersInvalid is false;
            // otherwise the current locals are used without this value.
            if (composer.isSkipping() && unchanged || !provided.canOverride && locals.containsKey(local)) {
                if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    locals = oldLocals;
                }
            }
            else {
                locals = locals.putValue(local, holder);
            }
            // This is an identity comparison, so a rebuilt map with equal contents still counts as
            // a change.
            if (composer.reusing || oldLocals != locals) {
                invalid = true;
            }
            else {
                invalid = false;
            }
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(locals);
        }
        // Stores the parent's flag as 1 or 0 so that the pop after content can restore it.
        providerStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = locals;
        composer.beginDataGroup(202, 0, GroupKeys.LOCALS, locals);
        // Moves the content's three changed bits from positions 4–6 down to 1–3, the field of its
        // first argument. Example: changedFlags 0x30 gives 6.
        content.invoke(composer, changedFlags >> 3 & 0xe);
        composer.endGroup(false);
        composer.endGroup(false);
        // The parent's flag is restored and the cache cleared only after both groups are closed.
        composer.providersInvalid = providerStack.pop() == 0 ? false : restoreInvalid;
        composer.providerCache = null;
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition, the restart lambda calls ProvideValue again with the same
            // arguments.
            scope.updateBlock = new ProvideRestart((byte) 2, changedFlags, provided, content);
        }
    }

    /**
     * Opens trace state for a context and returns what traceEnd needs. With no state, it folds the
     * context for a default. A boxed 0 returns the noThreadElements sentinel. Another Integer n
     * builds a ThreadContextState of n slots filled by folding with countKey. Any other state is a
     * single element, which opens one trace section and returns Unit.
     */
    public static final Object traceBegin(final CoroutineContext context, Object state) {
        if (state == null) {
            state = readProviderDefault(context);
        }
        // This is a reference comparison; it matches the cached boxed 0 that autoboxing and
        // Integer.valueOf return, including readProviderDefault's initial value.
        if (state == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (state instanceof Integer) {
            final ThreadContextState threadState = new ThreadContextState(((Number) state).intValue(), context);
            return context.fold(countKey, threadState);
        }
        final ContextElement element = (ContextElement) state;
        Trace.beginSection(null);
        return Unit.INSTANCE;
    }

    /**
     * Provides several composition-local values at once. The group with key 204 holds two slots,
     * the merged locals at index 0 and the provided values at index 1, which is why recomposition
     * reads them back by those indexes. When skipping and not reusing, and the merged values equal
     * the old ones, the whole group is skipped. Otherwise the group is rewritten, and providers
     * count as invalid when reusing or when the locals differ by equals. The rest follows
     * ProvideValue's push, content and pop sequence.
     */
    public static final void ProvideValues(final ProvidedValue[] provided, final RestartableLambda content, final UiComposer composer, final int changedFlags) {
        composer.beginRestartGroup(415205898);
        final IntStack providerStack = composer.providerStack;
        final LocalsMap parentLocals = composer.currentLocals();
        composer.beginGroup(201, GroupKeys.PROVIDER);
        final boolean inserting = composer.inserting;
        final GroupKey valuesKey = GroupKeys.PROVIDER_VALUES;
        final boolean restoreInvalid = true;
        LocalsMap locals;
        boolean invalid;
        if (inserting) {
            // On insertion there are no earlier values, so the merge starts from LocalsMap.EMPTY.
            final LocalsMap values = LocalsMap.merge(provided, parentLocals, LocalsMap.EMPTY);
            parentLocals.getClass();
            final LocalsMapBuilder builder = new LocalsMapBuilder(parentLocals);
            builder.source = parentLocals;
            builder.putAll(values);
            locals = builder.build();
            composer.beginGroup(204, valuesKey);
            composer.prepareUpdate();
            composer.updateValue(locals);
            composer.prepareUpdate();
            composer.updateValue(values);
            composer.endGroup(false);
            composer.writerHasProvider = true;
            invalid = false;
        }
        else {
            final SlotTableReader reader = composer.reader;
            final Object oldLocalsValue = reader.groupGet(reader.currentGroup, 0);
            oldLocalsValue.getClass();
            final LocalsMap oldLocals = (LocalsMap) oldLocalsValue;
            final SlotTableReader valuesReader = composer.reader;
            final Object oldValuesValue = valuesReader.groupGet(valuesReader.currentGroup, 1);
            oldValuesValue.getClass();
            final LocalsMap oldValues = (LocalsMap) oldValuesValue;
            final LocalsMap values = LocalsMap.merge(provided, parentLocals, oldValues);
            // Skipping advances nodeIndex by skipGroup's return value, and the stored locals are
            // reused unchanged.
            if (composer.isSkipping() && !composer.reusing && oldValues.equals(values)) {
                final int nodeIndex = composer.nodeIndex;
                composer.nodeIndex = composer.reader.skipGroup() + nodeIndex;
                locals = oldLocals;
                invalid = false;
            }
            else {
                parentLocals.getClass();
                final LocalsMapBuilder builder = new LocalsMapBuilder(parentLocals);
                builder.source = parentLocals;
                builder.putAll(values);
                locals = builder.build();
                composer.beginGroup(204, valuesKey);
                composer.prepareUpdate();
                composer.updateValue(locals);
                composer.prepareUpdate();
                composer.updateValue(values);
                composer.endGroup(false);
                // Here equals decides, unlike ProvideValue's identity test, so rebuilt but equal
                // locals do not invalidate providers.
                if (composer.reusing || !locals.equals(oldLocals)) {
                    invalid = true;
                }
                else {
                    invalid = false;
                }
            }
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(locals);
        }
        providerStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = invalid;
        composer.providerCache = locals;
        composer.beginDataGroup(202, 0, GroupKeys.LOCALS, locals);
        content.invoke(composer, changedFlags >> 3 & 0xe);
        composer.endGroup(false);
        composer.endGroup(false);
        composer.providersInvalid = providerStack.pop() == 0 ? false : restoreInvalid;
        composer.providerCache = null;
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProvideRestart((byte) 3, changedFlags, provided, content);
        }
    }

    /**
     * Finds the nearest caller frame that is an UndispatchedFrame and saves the context and state
     * into it. This happens only for a FrameContinuation whose context has an UNDISPATCHED
     * element; otherwise the method returns null. The walk starts from the caller of the given
     * frame and stops at the first DispatchedFrame, at the end of the chain, or at a match. The
     * starting frame itself is never the result.
     */
    public static final UndispatchedFrame findUndispatchedFrame(final Continuation continuation, final CoroutineContext context, final Object state) {
        final boolean isFrame = continuation instanceof FrameContinuation;
        UndispatchedFrame found = null;
        if (isFrame && context.get(ContextKeys.UNDISPATCHED) != null) {
            FrameContinuation frame = (FrameContinuation) continuation;
            while (!(frame instanceof DispatchedFrame)) {
                frame = frame.callerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedFrame) {
                    found = (UndispatchedFrame) frame;
                    break;
                }
            }
            if (found != null) {
                found.saveContext(context, state);
            }
            return found;
        }
        return found;
    }

    /**
     * Draws a confetti burst over the whole area. On first composition it builds 140 pieces, each
     * with five random floats in constructor order (0.2..0.8, -0.45..0.45, -1.5..-0.7, -9..9 and
     * 6..12), a color drawn from five theme colors, and a random flag. The pieces, progress state
     * and ticker are remembered without keys, so later theme changes do not recolor them. The draw
     * lambda is rebuilt only when the piece list instance changes.
     */
    public static final void ConfettiContent(final UiComposer composer, final int changedFlags) {
        composer.beginRestartGroup(1389501190);
        // The body runs when shouldExecute allows it; otherwise skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
            final Palette colors = AppTheme.colors(composer);
            Object pieces = composer.rememberedValue();
            final EmptyMarker empty = ComposerConstants.EMPTY;
            if (pieces == empty) {
                final ColorValue[] palette = new ColorValue[5];
                final long celebration = colors.celebration;
                palette[0] = new ColorValue(celebration);
                final long highlight = colors.highlight;
                palette[1] = new ColorValue(highlight);
                final long warning = colors.warning;
                palette[2] = new ColorValue(warning);
                final long primary = colors.primary;
                palette[3] = new ColorValue(primary);
                final long secondary = colors.secondary;
                palette[4] = new ColorValue(secondary);
                final List paletteList = GameScreens.listOfArray(palette);
                final ArrayList created = new ArrayList<>(140);
                pieces = created;
                // Each piece draws its five floats from RandomSources.DEFAULT, while its flag
                // comes from the platform source.
                for (int index = 0; index < 140; index++) {
                    RandomSource random;
                    created.add(new ConfettiPiece((random = RandomSources.DEFAULT).nextFloat() * 0.6F + 0.2F, random.nextFloat() * 0.9F - 0.45F,
                            -(random.nextFloat() * 0.8F + 0.7F), random.nextFloat() * 18.0F - 9.0F, random.nextFloat() * 6.0F + 6.0F,
                            ((ColorValue) CollectionUtils.random((Collection) paletteList)).value,
                            RandomSources.PLATFORM.current().nextBoolean()));
                }
                composer.updateRememberedValue(pieces);
            }
            final List pieceList = (List) pieces;
            Object progressValue = composer.rememberedValue();
            // Progress starts at 0; the ticker receives this state and the draw lambda reads it.
            if (progressValue == empty) {
                progressValue = new FloatState(0.0F);
                composer.updateRememberedValue(progressValue);
            }
            final FloatState progress = (FloatState) progressValue;
            Object ticker = composer.rememberedValue();
            if (ticker == empty) {
                ticker = new ConfettiTicker(progress, null, (byte) 0);
                composer.updateRememberedValue(ticker);
            }
            // Keyed on Unit, so the ticker starts when this enters composition and is not
            // relaunched on recomposition.
            UiRuntime.launchedEffect((Function2) ticker, composer, Unit.INSTANCE);
            final FillElement fillSize = SizeModifiers.FILL_SIZE;
            final boolean piecesChanged = composer.changedInstance(pieceList);
            Object drawer = composer.rememberedValue();
            if (piecesChanged || drawer == empty) {
                drawer = new TaggedLambda(pieceList, progress, (byte) 6);
                composer.updateRememberedValue(drawer);
            }
            DelayKt.drawCanvas(fillSize, (Func1) drawer, composer, 6);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda(changedFlags, (byte) 16);
        }
    }

    /**
     * Writes one dex's body in the order readProfileBody expects: hot method indexes from
     * writeClassIndexes, then class ids as 16-bit deltas, then the flag bitmap with two bits per
     * method. The bitmap is the same size as the reader's: the first methodCount bits mark flag 2
     * and the next methodCount bits mark flag 4. Example: with 5 methods, method 3 with flags 6
     * sets bit 3 of byte 0 and bit 0 of byte 1 (bit 8).
     */
    public static void writeClassFlags(final ByteArrayOutputStream out, final ProfileDexEntry entry) throws IOException {
        writeClassIndexes(out, entry);
        final int methodCount = entry.numMethodIds;
        final int[] classIds = entry.classIds;
        int previous = 0;
        // The deltas start from 0, matching readClassIds' running total.
        for (int classId : classIds) {
            NodeUtils.writeUInt16(out, classId - previous);
            previous = classId;
        }
        final byte[] bits = new byte[(methodCount * 2 + 7 & ~7) / 8];
        for (Map.Entry methodEntry : (Set<Map.Entry>) entry.methods.entrySet()) {
            final int methodId = (Integer) methodEntry.getKey();
            final int flags = (Integer) methodEntry.getValue();
            // The method id indexes the bitmap directly, so it must be below methodCount for the
            // index to stay inside the array.
            if ((flags & 2) != 0) {
                bits[methodId / 8] |= 1 << methodId % 8;
            }
            if ((flags & 4) != 0) {
                final int bit = methodId + methodCount;
                final int byteIndex = bit / 8;
                final byte current = bits[byteIndex];
                bits[byteIndex] = (byte) (1 << bit % 8 | current);
            }
        }
        out.write(bits);
    }

    /**
     * Lays out the lesson board as a centered square that fills the available width. The grid is
     * drawn by a SudokuGridComposable held through rememberOrUpdate, which keeps one lambda at
     * this call site and swaps in the new block when the arguments change.
     */
    public static final void LevelScreen(final LessonExample example, final LessonStep step, final Integer selectedCell, final boolean interactive, final UiModifier modifier, final Func1 onCellClick, final UiComposer composer, final int changedFlags) {
        composer.beginRestartGroup(-601692157);
        // Each argument gets a 3-bit field, starting at bit 1 for the first and moving 3 bits per
        // argument; within a field, 4 marks changed and 2 unchanged. Example: if only example
        // changed, the value is 4|16|128|1024|8192|65536.
        final int dirty = changedFlags | (composer.changed(example) ? 4 : 2) | (composer.changed(step) ? 32 : 16) | (composer.changed(selectedCell) ? 256 : 128)
                | (composer.changedBoolean(interactive) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onCellClick) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 plus the bit that reads 2 in each field. The body may be
        // skipped when the masked value is 74898, which is 2+16+128+1024+8192+65536: every field
        // reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            final Palette colors = AppTheme.colors(composer);
            FlowKt.box(SizeModifiers.squareAspect(modifier.then(SizeModifiers.FILL_WIDTH)), UiConstants.ALIGN_CENTER,
                    rememberOrUpdate(989486937, new SudokuGridComposable(colors, example, step, selectedCell, interactive, onCellClick), composer), composer, 3120, 4);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LevelScreenRestart(example, step, selectedCell, interactive, modifier, onCellClick, changedFlags);
        }
    }

    /**
     * Writes the 16 fixed header bytes that readProfileBody reads back (key length, class set
     * size, hot region size, checksum and method count), then the UTF-8 key. encodeProfile counts
     * the same 16 bytes plus the key.
     */
    public static void writeProfileHeader(final ByteArrayOutputStream out, final ProfileDexEntry entry, final String key) throws IOException {
        final Charset charset = StandardCharsets.UTF_8;
        NodeUtils.writeUInt16(out, key.getBytes(charset).length);
        NodeUtils.writeUInt16(out, entry.classSetSize);
        NodeUtils.writeUInt(out, entry.hotMethodRegionSize, 4);
        NodeUtils.writeUInt(out, entry.dexChecksum, 4);
        NodeUtils.writeUInt(out, entry.numMethodIds, 4);
        out.write(key.getBytes(charset));
    }

    /**
     * Draws one board cell: a tinted square of the given size, clickable through a remembered
     * CellClickAction, with an optional target border and one of several kinds of content. digits
     * must have an entry for cell, since it is read with digits.get(cell).
     */
    public static final void BoardCell(final LessonExample example, final LessonStep step, final int cell, final float size, final Integer selectedCell, final boolean interactive, final Func1 onCellClick, final UiComposer composer, final int changedFlags) {
        final List digits = example.digits;
        composer.beginRestartGroup(-1575415685);
        final int dirty = changedFlags | (composer.changed(example) ? 4 : 2) | (composer.changed(step) ? 32 : 16) | (composer.changedInt(cell) ? 256 : 128) | (composer.changedFloat(size) ? 2048 : 1024)
                | (composer.changed(selectedCell) ? 16384 : 8192) | (composer.changedBoolean(interactive) ? 131072 : 65536) | (composer.changedInstance(onCellClick) ? 1048576 : 524288);
        // There are seven argument fields here; 599186 is 2+16+128+1024+8192+65536+524288, meaning
        // every field reads unchanged and bit 0 is clear, which lets the composer skip.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            final Palette colors = AppTheme.colors(composer);
            final Integer target = step.targetCell;
            final Map placed = step.placedDigits;
            int isTarget;
            if (target == null || target.intValue() != cell) {
                isTarget = 0;
            }
            else {
                isTarget = 1;
            }
            final boolean marked = step.markedCells.contains(cell);
            // The first match wins: target, then focus, then a placed digit, then marked, then
            // highlighted, then selected, and otherwise transparent. Example: a cell that is both
            // placed and selected gets the placed tint of 0.2 on tertiary.
            final long background = isTarget != 0 ? ColorValue.withAlpha(0.25F, colors.primary)
                    : step.focusCells.contains(Integer.valueOf(cell)) ? ColorValue.withAlpha(0.45F, colors.secondary)
                    : placed.get(Integer.valueOf(cell)) != null ? ColorValue.withAlpha(0.2F, colors.tertiary)
                    : marked ? ColorValue.withAlpha(0.1F, colors.tertiary)
                    : step.highlightCells.contains(Integer.valueOf(cell)) ? ColorValue.withAlpha(0.2F, colors.primary)
                    : selectedCell == null || cell != selectedCell.intValue() ? ColorValue.TRANSPARENT : ColorValue.withAlpha(0.18F, colors.tertiary);
            final UiModifier cellModifier = FlowKt.background(SizeModifiers.size(EmptyModifier.INSTANCE, size), background, FlowKt.RECTANGLE_SHAPE);
            Object interaction = composer.rememberedValue();
            final EmptyMarker empty = ComposerConstants.EMPTY;
            if (interaction == empty) {
                interaction = new InteractionTracker();
                composer.updateRememberedValue(interaction);
            }
            final InteractionTracker tracker = (InteractionTracker) interaction;
            final int exampleBits = dirty & 0xe;
            // The click action is rebuilt when interactive, example, cell or onCellClick reads
            // changed, each tested by its field equalling 4 at that position (131072, 4, 256 and
            // 1048576). These are the values the action captures.
            final int clickInvalid = ((0x70000 & dirty) == 131072 ? 1 : 0) | (exampleBits != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object clickAction = composer.rememberedValue();
            if (clickInvalid != 0 || clickAction == empty) {
                clickAction = new CellClickAction(interactive, example, cell, onCellClick);
                composer.updateRememberedValue(clickAction);
            }
            final UiModifier clickable = FlowKt.clickable(cellModifier, tracker, false, (Action) clickAction, 28);
            final LayoutPolicy policy = BoxLayouts.policyFor(UiConstants.ALIGN_CENTER);
            final int keyHash = Long.hashCode(composer.compositeKeyHash);
            final LocalsMap locals = composer.currentLocals();
            final UiModifier materialized = UiSupport.materialize(composer, clickable);
            LayoutNodeFactory.INSTANCE.getClass();
            composer.beginNode();
            // Node emission pattern: create the node while inserting, otherwise reuse the existing
            // one; then apply measure policy, locals, composite key and modifier. endGroup(true)
            // closes the node.
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            Formatter.applySetter(UiConstants.SET_MEASURE_POLICY, composer, policy);
            Formatter.applySetter(UiConstants.SET_LOCALS, composer, locals);
            final Integer keyHashValue = keyHash;
            Formatter.applySetter(UiConstants.SET_COMPOSITE_KEY, composer, keyHashValue);
            Formatter.syncCompositeKey(composer);
            Formatter.applySetter(UiConstants.SET_MODIFIER, composer, materialized);
            // Both branches open a replace group with its own key, so toggling the target border
            // replaces the group instead of patching it in place.
            if (isTarget != 0) {
                composer.beginReplaceGroup(-1572191402);
                BoxLayouts.emptyBox(GameScreens.drawBorder(padding(SizeModifiers.FILL_SIZE, 2.0F), 2.5F, colors.primary, RoundedShapes.rounded(size * 0.2F)), composer, 0);
            }
            else {
                composer.beginReplaceGroup(-1493199987);
            }
            composer.endGroup(false);
            // The text scale is 0.55 × 0.95, about 0.5225 of the cell size. Example: size 40 gives
            // 20.9.
            final float textSize = 0.55F * size * 0.95F;
            // Content priority: a given digit, then a placed digit, then the answer on the target
            // when showAnswer is set, then candidates, then a marker dot, and otherwise nothing.
            // Each case has its own replace group key.
            if (((Number) digits.get(cell)).intValue() != 0) {
                composer.beginReplaceGroup(-1572185020);
                Widgets.text(String.valueOf(((Number) digits.get(cell)).intValue()), textSize, FontWeights.MEDIUM, 0L, null, null, 0, null, composer, 0, 248);
                composer.endGroup(false);
            }
            else if (placed.get(cell) != null) {
                composer.beginReplaceGroup(-1572182199);
                Widgets.text(String.valueOf(placed.get(Integer.valueOf(cell))), textSize, FontWeights.SEMI_BOLD, colors.tertiary, null, null, 0, null, composer, 0, 240);
                composer.endGroup(false);
            }
            else if (isTarget != 0 && step.showAnswer) {
                composer.beginReplaceGroup(-1572179164);
                Widgets.text(String.valueOf(example.answerDigit), textSize, FontWeights.SEMI_BOLD, colors.primary, null, null, 0, null, composer, 0, 240);
                composer.endGroup(false);
            }
            else if (step.candidateCells.contains(cell)) {
                composer.beginReplaceGroup(-1572176637);
                final boolean highlight = step.highlightCandidates && marked;
                // Maps this call's fields onto ExerciseRow's. The cell field moves from 0x380 to
                // 0x70, the size field from 0x1c00 to 0x380, and example's bits stay at 0xe.
                // highlight is computed here, so its field is left at 0.
                final int shifted = dirty >> 3;
                ExerciseRow(example, cell, size, highlight, composer, shifted & 0x70 | exampleBits | shifted & 0x380);
                composer.endGroup(false);
            }
            else if (marked) {
                composer.beginReplaceGroup(-1572174176);
                final FillElement fillSize = SizeModifiers.FILL_SIZE;
                final boolean colorsChanged = composer.changedInstance(colors);
                Object drawer = composer.rememberedValue();
                if (colorsChanged || drawer == empty) {
                    drawer = new DotDrawer(colors, (byte) 2);
                    composer.updateRememberedValue(drawer);
                }
                DelayKt.drawCanvas(fillSize, (Func1) drawer, composer, 6);
                composer.endGroup(false);
            }
            else {
                composer.beginReplaceGroup(-1492492691);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BoardCellRestart(example, step, cell, size, selectedCell, interactive, onCellClick, changedFlags);
        }
    }

    /**
     * Builds the method-section bitmap with one lane of methodCount bits for each flag other than
     * 1 that appears in flagUnion, flag 2 first and then flag 4. A lane is left out when its flag
     * is absent, so slot counts only the lanes present. The bit index is slot × methodCount +
     * methodId. Example: flagUnion 7 with 10 methods gives 2 lanes, or 20 bits rounded up to 24,
     * which is 3 bytes; method 4 with flag 4 sets bit 14, that is bit 6 of byte 1.
     */
    public static void writeHotBits(final ByteArrayOutputStream out, final int flagUnion, final ProfileDexEntry entry) throws IOException {
        final int methodCount = entry.numMethodIds;
        final byte[] bits = new byte[(Integer.bitCount(flagUnion & ~1) * methodCount + 7 & ~7) / 8];
        for (Map.Entry methodEntry : (Set<Map.Entry>) entry.methods.entrySet()) {
            final int methodId = (Integer) methodEntry.getKey();
            final int flags = (Integer) methodEntry.getValue();
            int slot = 0;
            for (int flag = 1; flag <= 4; flag <<= 1) {
                if (flag != 1 && (flag & flagUnion) != 0) {
                    if ((flag & flags) == flag) {
                        final int bit = slot * methodCount + methodId;
                        final int byteIndex = bit / 8;
                        final byte current = bits[byteIndex];
                        bits[byteIndex] = (byte) (1 << bit % 8 | current);
                    }
                    slot++;
                }
            }
        }
        out.write(bits);
    }

    /**
     * Shows a lesson: a header with the mode label, lesson title and close button, then the board,
     * a card with step text and feedback, an optional digit picker in practice mode, and a row of
     * buttons. Nine states are remembered in a fixed slot order and seeded only on first
     * composition, so a later lesson argument does not reset them; the actions built below change
     * them. Practice mode with a solved, unrevealed example sets celebrate, which tints the card,
     * shows the success row and keys an effect that receives the view.
     */
    public static final void LessonScreen(final LessonId lesson, final Action onClose, final UiComposer composer, final int changedFlags) {
        final ComposeLambda setModifier = WindowBounds.SET_MODIFIER;
        final ComposeLambda setCompositeKey = WindowBounds.SET_KEY_HASH;
        final ComposeLambda setLocals = WindowBounds.SET_LOCALS;
        final ComposeLambda setMeasurePolicy = WindowBounds.SET_MEASURE_POLICY;
        final VerticalAlign alignCenterVertical = UiConstants.ALIGN_CENTER_VERTICAL;
        final BoxAlign alignCenter = UiConstants.ALIGN_CENTER;
        onClose.getClass();
        composer.beginRestartGroup(-1091120154);
        final int flags = changedFlags | (composer.changedInstance(lesson) ? 4 : 2);
        // onClose's field is computed only when the caller left it at 0; otherwise the caller's
        // bits are used as they are.
        final int dirty = (changedFlags & 0x30) == 0 ? flags | (composer.changedInstance(onClose) ? 32 : 16) : flags;
        // 18 is 2+16: both arguments read unchanged and bit 0 is clear, which permits skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final Palette colors = AppTheme.colors(composer);
            final View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
            Object lessonValue = composer.rememberedValue();
            final EmptyMarker empty = ComposerConstants.EMPTY;
            if (lessonValue == empty) {
                lessonValue = Messages.stateOf(lesson);
                composer.updateRememberedValue(lessonValue);
            }
            final StateValue lessonState = (StateValue) lessonValue;
            Object exampleValue = composer.rememberedValue();
            if (exampleValue == empty) {
                exampleValue = Messages.stateOf(LessonCatalog.exampleFor(lesson));
                composer.updateRememberedValue(exampleValue);
            }
            final StateValue exampleState = (StateValue) exampleValue;
            Object practiceValue = composer.rememberedValue();
            if (practiceValue == empty) {
                practiceValue = Messages.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(practiceValue);
            }
            final StateValue practiceMode = (StateValue) practiceValue;
            Object stepValue = composer.rememberedValue();
            if (stepValue == empty) {
                stepValue = new IntState(0);
                composer.updateRememberedValue(stepValue);
            }
            final IntState stepIndex = (IntState) stepValue;
            Object solvedValue = composer.rememberedValue();
            if (solvedValue == empty) {
                solvedValue = Messages.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(solvedValue);
            }
            final StateValue solvedState = (StateValue) solvedValue;
            Object revealedValue = composer.rememberedValue();
            if (revealedValue == empty) {
                revealedValue = Messages.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(revealedValue);
            }
            final StateValue revealedState = (StateValue) revealedValue;
            Object attemptsValue = composer.rememberedValue();
            if (attemptsValue == empty) {
                attemptsValue = new IntState(0);
                composer.updateRememberedValue(attemptsValue);
            }
            final IntState attemptCount = (IntState) attemptsValue;
            Object wrongCellValue = composer.rememberedValue();
            if (wrongCellValue == empty) {
                wrongCellValue = Messages.stateOf(null);
                composer.updateRememberedValue(wrongCellValue);
            }
            final StateValue wrongCellState = (StateValue) wrongCellValue;
            Object shakeValue = composer.rememberedValue();
            if (shakeValue == empty) {
                shakeValue = new IntState(0);
                composer.updateRememberedValue(shakeValue);
            }
            final IntState shakeTrigger = (IntState) shakeValue;
            final int closeBits = dirty & 0x70;
            // closeBits equal to 32 means onClose read changed; only in that case is the back
            // action rebuilt with the new callback.
            final int closeChanged = closeBits == 32 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            if (closeChanged != 0 || backAction == empty) {
                backAction = new BackAction(onClose, (byte) 5);
                composer.updateRememberedValue(backAction);
            }
            GameScreens.NavigationBackHandler(false, (Action) backAction, composer, 0, 1);
            boolean celebrate;
            // celebrate needs practice mode, a solved example and no reveal, so an answer shown
            // through the reveal button does not trigger the celebration.
            if ((Boolean) practiceMode.getValue() && isSet(solvedState) && !(Boolean) revealedState.getValue()) {
                celebrate = true;
            }
            else {
                celebrate = false;
            }
            final Boolean celebrateKey = celebrate;
            // The effect is rebuilt when celebrate or the view instance changes, and it is
            // relaunched whenever celebrate flips.
            final boolean screenChanged = composer.changedBoolean(celebrate) | composer.changedInstance(view);
            Object screenEffect = composer.rememberedValue();
            if (screenChanged || screenEffect == empty) {
                screenEffect = new SuspendInvoker(celebrate, view, null, (byte) 5);
                composer.updateRememberedValue(screenEffect);
            }
            UiRuntime.launchedEffect((Function2) screenEffect, composer, celebrateKey);
            final FillElement fillSize = SizeModifiers.FILL_SIZE;
            Object rootInteraction = composer.rememberedValue();
            if (rootInteraction == empty) {
                rootInteraction = new InteractionTracker();
                composer.updateRememberedValue(rootInteraction);
            }
            final InteractionTracker rootTracker = (InteractionTracker) rootInteraction;
            Object rootClick = composer.rememberedValue();
            if (rootClick == empty) {
                rootClick = new NoOpAction((byte) 19);
                composer.updateRememberedValue(rootClick);
            }
            final UiModifier rootModifier = FlowKt.clickable(fillSize, rootTracker, false, (Action) rootClick, 28);
            final LayoutPolicy rootPolicy = BoxLayouts.policyFor(UiConstants.ALIGN_TOP_START);
            final int rootHash = Long.hashCode(composer.compositeKeyHash);
            final LocalsMap rootLocals = composer.currentLocals();
            final UiModifier rootMaterialized = UiSupport.materialize(composer, rootModifier);
            LayoutNodeFactory.INSTANCE.getClass();
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            Formatter.applySetter(setMeasurePolicy, composer, rootPolicy);
            Formatter.applySetter(setLocals, composer, rootLocals);
            ComposeHelpers.setCompositeKeyHash(rootHash, composer, setCompositeKey, composer);
            Formatter.applySetter(setModifier, composer, rootMaterialized);
            final UiConstants boxScope = UiConstants.BOX_SCOPE;
            composer.beginReplaceGroup(181133562);
            Widgets.backdrop(null, composer, 0);
            final LessonExample example = (LessonExample) exampleState.getValue();
            // With no example yet, only a centered ellipsis is shown; the second endGroup here
            // closes the outer replace group opened above, which the other branch closes at its
            // end instead.
            if (example == null) {
                composer.beginReplaceGroup(181050171);
                Widgets.text("\u2026", 20.0F, null, 0L, boxScope.align(alignCenter), null, 0, null, composer, 54, 236);
                composer.endGroup(false);
                composer.endGroup(false);
            }
            else {
                final Exercise exercise = example.exercise;
                final List steps = example.steps;
                composer.beginReplaceGroup(181149154);
                composer.endGroup(false);
                LessonStep step;
                // Step choice: in practice mode a solved example shows the last step, and an
                // unsolved one shows finalStep, falling back to the first step; lesson mode clamps
                // stepIndex to the last index. Example: with 5 steps and stepIndex 7, step 4 is
                // shown.
                if ((Boolean) practiceMode.getValue()) {
                    if (isSet(solvedState)) {
                        step = (LessonStep) CollectionUtils.last(steps);
                    }
                    else {
                        step = example.finalStep;
                        if (step == null) {
                            step = (LessonStep) steps.get(0);
                        }
                    }
                }
                else {
                    step = (LessonStep) steps.get(Math.min(stepIndex.getInt(), steps.size() - 1));
                }
                final boolean tapExercise = exercise instanceof TapCellExercise;
                Object shakeAnimation = composer.rememberedValue();
                if (shakeAnimation == empty) {
                    shakeAnimation = FlowKt.animatable(0.0F);
                    composer.updateRememberedValue(shakeAnimation);
                }
                final AnimatedFloat shake = (AnimatedFloat) shakeAnimation;
                // The effect is keyed on the trigger's current int, so each increment relaunches
                // the pulse.
                final Integer shakeKey = shakeTrigger.getInt();
                final boolean shakeChanged = composer.changedInstance(shake);
                Object pulse = composer.rememberedValue();
                if (shakeChanged || pulse == empty) {
                    pulse = new PulseEffect(shake, shakeTrigger, null);
                    composer.updateRememberedValue(pulse);
                }
                UiRuntime.launchedEffect((Function2) pulse, composer, shakeKey);
                // This gives the column a safe-drawing inset, 16 on start and end, then 20 on top
                // and 12 on the bottom (mask 5 zeroes start and end in the outer call).
                final UiModifier columnModifier = paddingWithDefaults(paddingSymmetricWithDefaults(ModifierUtils.safeDrawingPadding(fillSize), 16.0F, 0.0F, 2), 0.0F, 20.0F, 12.0F, 5);
                final SpacedArrangement columnSpacing = new SpacedArrangement(14.0F, true, new SharedSupport((byte) 0));
                final HorizontalAlign alignStart = UiConstants.ALIGN_START;
                final ColumnPolicy columnPolicy = ColumnLayouts.policy(columnSpacing, alignStart, composer, 6);
                final int columnHash = Long.hashCode(composer.compositeKeyHash);
                final LocalsMap columnLocals = composer.currentLocals();
                final UiModifier columnMaterialized = UiSupport.materialize(composer, columnModifier);
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode();
                }
                else {
                    composer.useNode();
                }
                Formatter.applySetter(setMeasurePolicy, composer, columnPolicy);
                Formatter.applySetter(setLocals, composer, columnLocals);
                ComposeHelpers.setCompositeKeyHash(columnHash, composer, setCompositeKey, composer);
                Formatter.applySetter(setModifier, composer, columnMaterialized);
                final VerticalAlign alignTop = UiConstants.ALIGN_TOP;
                final RowPolicy headerPolicy = RowLayouts.policy(NodeUtils.ARRANGE_START, alignTop, composer, 48);
                final int headerHash = Long.hashCode(composer.compositeKeyHash);
                final LocalsMap headerLocals = composer.currentLocals();
                final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                final UiModifier headerMaterialized = UiSupport.materialize(composer, emptyModifier);
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode();
                }
                else {
                    composer.useNode();
                }
                Formatter.applySetter(setMeasurePolicy, composer, headerPolicy);
                Formatter.applySetter(setLocals, composer, headerLocals);
                ComposeHelpers.setCompositeKeyHash(headerHash, composer, setCompositeKey, composer);
                Formatter.applySetter(setModifier, composer, headerMaterialized);
                final UiModifier titleModifier = RowModifiers.fillRow();
                final ColumnPolicy titlePolicy = ColumnLayouts.policy(NodeUtils.ARRANGE_TOP, alignStart, composer, 0);
                final int titleHash = Long.hashCode(composer.compositeKeyHash);
                final LocalsMap titleLocals = composer.currentLocals();
                final UiModifier titleMaterialized = UiSupport.materialize(composer, titleModifier);
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode();
                }
                else {
                    composer.useNode();
                }
                Formatter.applySetter(setMeasurePolicy, composer, titlePolicy);
                Formatter.applySetter(setLocals, composer, titleLocals);
                ComposeHelpers.setCompositeKeyHash(titleHash, composer, setCompositeKey, composer);
                Formatter.applySetter(setModifier, composer, titleMaterialized);
                final String modeTitle = ((Boolean) practiceMode.getValue()).booleanValue() ? Messages.localize("\u00cencearc\u0103 tu")
                        : Messages.localize("Lec\u021bie");
                final Weight mediumWeight = FontWeights.MEDIUM;
                final long mutedColor = colors.mutedText;
                long successColor = colors.success;
                Widgets.text(modeTitle, 14.0F, mediumWeight, mutedColor, null, null, 0, null, composer, 48, 240);
                Widgets.text(((LessonId) lessonState.getValue()).title(), 26.0F, FontWeights.BOLD, 0L, null, null, 0, null, composer, 48, 248);
                composer.endGroup(true);
                // 0xe000 & (dirty << 9) moves onClose's field from 0x70 to 0xe000, the field of
                // the button's fifth argument, next to the fixed flags 0x1b0.
                ModifierUtils.iconButton(AppIcons.close(), 40, 16, false, onClose, composer, 0xe000 & dirty << 9 | 0x1b0, 8);
                composer.endGroup(true);
                final Integer wrongCell = (Integer) wrongCellState.getValue();
                // The board accepts taps only in practice mode, only before the example is solved,
                // and only for a tap-cell exercise.
                final boolean boardInteractive = (Boolean) practiceMode.getValue() && !isSet(solvedState) && tapExercise;
                final boolean shakeInstanceChanged = composer.changedInstance(shake);
                Object offset = composer.rememberedValue();
                if (shakeInstanceChanged || offset == empty) {
                    offset = new OffsetLambda(shake, (byte) 21);
                    composer.updateRememberedValue(offset);
                }
                final UiModifier boardModifier = withLayerBlock(emptyModifier, (Func1) offset);
                final boolean exampleChanged = composer.changedInstance(example);
                // The tap handler is rebuilt only when the example instance changes; the states it
                // receives are the same remembered objects every time.
                Object tapHandler = composer.rememberedValue();
                final LessonExample boardExample = example;
                if (exampleChanged || tapHandler == empty) {
                    tapHandler = new CellTapHandler(boardExample, lessonState, solvedState, wrongCellState, attemptCount, shakeTrigger, (byte) 1);
                    composer.updateRememberedValue(tapHandler);
                }
                LevelScreen(boardExample, step, wrongCell, boardInteractive, boardModifier, (Func1) tapHandler, composer, 0);
                final RoundedShape cardShape = RoundedShapes.rounded(20.0F);
                final UiModifier cardBase = Widgets.clipRounded(SizeModifiers.FILL_WIDTH, 20);
                long cardColor;
                if (celebrate) {
                    cardColor = ColorValue.withAlpha(0.14F, successColor);
                }
                else {
                    cardColor = ColorValue.TRANSPARENT;
                }
                // When celebrate is set, the card gets a success tint at 0.14 alpha plus a 2-unit
                // success border; the padding of 16 is applied after both.
                final UiModifier cardModifier = padding(FlowKt.background(cardBase, cardColor, cardShape).then(celebrate ? GameScreens.drawBorder(emptyModifier, 2.0F, successColor, cardShape) : emptyModifier), 16.0F);
                final ColumnPolicy cardPolicy = ColumnLayouts.policy(new SpacedArrangement(8.0F, true, new SharedSupport((byte) 0)), alignStart, composer, 6);
                final int cardHash = Long.hashCode(composer.compositeKeyHash);
                final LocalsMap cardLocals = composer.currentLocals();
                final UiModifier cardMaterialized = UiSupport.materialize(composer, cardModifier);
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode();
                }
                else {
                    composer.useNode();
                }
                Formatter.applySetter(setMeasurePolicy, composer, cardPolicy);
                Formatter.applySetter(setLocals, composer, cardLocals);
                ComposeHelpers.setCompositeKeyHash(cardHash, composer, setCompositeKey, composer);
                Formatter.applySetter(setModifier, composer, cardMaterialized);
                if (!(Boolean) practiceMode.getValue()) {
                    composer.beginReplaceGroup(1329968573);
                    // The counter shows the clamped index plus 1 over the step count. Example:
                    // stepIndex 2 with 5 steps shows 3 and 5.
                    Widgets.text(Messages.localize("Pasul %d din %d", Math.min(stepIndex.getInt(), steps.size() - 1) + 1, steps.size()), 13.0F, mediumWeight, colors.mutedText,
                            null, null, 0, null, composer, 48, 240);
                }
                else {
                    composer.beginReplaceGroup(-1720546290);
                }
                composer.endGroup(false);
                if (celebrate) {
                    composer.beginReplaceGroup(-1720485313);
                    final RowPolicy successPolicy = RowLayouts.policy(new SpacedArrangement(6.0F, true, new SharedSupport((byte) 0)), alignTop, composer, 54);
                    final int successHash = Long.hashCode(composer.compositeKeyHash);
                    final LocalsMap successLocals = composer.currentLocals();
                    final UiModifier successMaterialized = UiSupport.materialize(composer, emptyModifier);
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    Formatter.applySetter(setMeasurePolicy, composer, successPolicy);
                    Formatter.applySetter(setLocals, composer, successLocals);
                    ComposeHelpers.setCompositeKeyHash(successHash, composer, setCompositeKey, composer);
                    Formatter.applySetter(setModifier, composer, successMaterialized);
                    IconViews.icon(GameScreens.checkCircleIcon(), null, SizeModifiers.size(emptyModifier, 20.0F), colors.success, composer, 432);
                    Widgets.text(Messages.localize("Corect! Lec\u021bie \u00eenv\u0103\u021bat\u0103"), 17.0F, FontWeights.SEMI_BOLD, colors.success, null, null, 0,
                            null, composer, 48, 240);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                else {
                    composer.beginReplaceGroup(-1720176274);
                    composer.endGroup(false);
                }
                // After a wrong attempt in unsolved practice, a retry message and a space are
                // placed before the step text.
                Widgets.text(((Boolean) practiceMode.getValue()).booleanValue() && attemptCount.getInt() > 0 && !isSet(solvedState)
                        ? StringHelpers.concat(Messages.localize("Nu \u00eenc\u0103. Mai uit\u0103-te o dat\u0103."), " ", step.text) : step.text, 16.0F,
                        FontWeights.NORMAL, 0L, null, null, 0, null, composer, 48, 248);
                composer.endGroup(true);
                PickDigitExercise pickExercise;
                if (exercise instanceof PickDigitExercise) {
                    pickExercise = (PickDigitExercise) exercise;
                }
                else {
                    pickExercise = null;
                }
                // The digit picker appears only in unsolved practice when the exercise is a
                // PickDigitExercise.
                if ((Boolean) practiceMode.getValue() && !isSet(solvedState) && pickExercise != null) {
                    composer.beginReplaceGroup(-240961968);
                    final RowPolicy digitsPolicy = RowLayouts.policy(new SpacedArrangement(5.0F, true, new SharedSupport((byte) 0)), alignCenterVertical, composer, 6);
                    final int digitsHash = Long.hashCode(composer.compositeKeyHash);
                    final LocalsMap digitsLocals = composer.currentLocals();
                    final UiModifier digitsMaterialized = UiSupport.materialize(composer, emptyModifier);
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    Formatter.applySetter(setMeasurePolicy, composer, digitsPolicy);
                    Formatter.applySetter(setLocals, composer, digitsLocals);
                    ComposeHelpers.setCompositeKeyHash(digitsHash, composer, setCompositeKey, composer);
                    Formatter.applySetter(setModifier, composer, digitsMaterialized);
                    composer.beginReplaceGroup(1256848947);
                    // Digits 1 to 9 each get a DigitPickAction in their own remembered slot, in
                    // loop order.
                    for (int digit = 1; digit < 10; digit++) {
                        final UiModifier digitBase = SizeModifiers.height(RowModifiers.fillRow(), 50.0F);
                        final boolean digitChanged = composer.changedInt(digit) | composer.changedInstance(pickExercise);
                        Object pick = composer.rememberedValue();
                        if (digitChanged || pick == empty) {
                            pick = new DigitPickAction(digit, pickExercise, lessonState, solvedState, attemptCount, shakeTrigger);
                            composer.updateRememberedValue(pick);
                        }
                        final UiModifier digitModifier = Widgets.outline(Widgets.clickable(digitBase, true, (Action) pick), Widgets.pillShape, null);
                        final LayoutPolicy digitPolicy = BoxLayouts.policyFor(alignCenter);
                        final int digitHash = Long.hashCode(composer.compositeKeyHash);
                        final LocalsMap digitLocals = composer.currentLocals();
                        final UiModifier digitMaterialized = UiSupport.materialize(composer, digitModifier);
                        LayoutNodeFactory.INSTANCE.getClass();
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode();
                        }
                        else {
                            composer.useNode();
                        }
                        Formatter.applySetter(setMeasurePolicy, composer, digitPolicy);
                        Formatter.applySetter(setLocals, composer, digitLocals);
                        ComposeHelpers.setCompositeKeyHash(digitHash, composer, setCompositeKey, composer);
                        Formatter.applySetter(setModifier, composer, digitMaterialized);
                        Widgets.text(String.valueOf(digit), 24.0F, FontWeights.MEDIUM, 0L, null, null, 0, null, composer, 48, 248);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                else {
                    composer.beginReplaceGroup(-240493000);
                    composer.endGroup(false);
                }
                LayoutSupport.spacer(composer, new WeightElement(1.0F, true));
                boolean lastStep;
                // This uses the raw stepIndex, not the clamped one, so any index at or past the
                // last step counts as last.
                if (stepIndex.getInt() >= steps.size() - 1) {
                    lastStep = true;
                }
                else {
                    lastStep = false;
                }
                final ArrayList allLessons = LessonOrder.ALL;
                // The label for the next-lesson button falls back to the finish string when
                // nextAfter returns null.
                final String nextLabel = LessonOrder.nextAfter((LessonId) lessonState.getValue()) == null ? Messages.localize("Gata") : Messages.localize("Lec\u021bia urm\u0103toare");
                final RowPolicy buttonsPolicy = RowLayouts.policy(new SpacedArrangement(10.0F, true, new SharedSupport((byte) 0)), alignCenterVertical, composer, 6);
                final int buttonsHash = Long.hashCode(composer.compositeKeyHash);
                final LocalsMap buttonsLocals = composer.currentLocals();
                final UiModifier buttonsMaterialized = UiSupport.materialize(composer, emptyModifier);
                LayoutNodeFactory.INSTANCE.getClass();
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode();
                }
                else {
                    composer.useNode();
                }
                Formatter.applySetter(setMeasurePolicy, composer, buttonsPolicy);
                Formatter.applySetter(setLocals, composer, buttonsLocals);
                ComposeHelpers.setCompositeKeyHash(buttonsHash, composer, setCompositeKey, composer);
                Formatter.applySetter(setModifier, composer, buttonsMaterialized);
                final WeightElement buttonWeight = new WeightElement(1.0F, true);
                // Solved practice shows another-example plus next-lesson; unsolved practice shows
                // reveal plus another example; lesson mode shows back plus forward, or back plus
                // next-lesson on the last step of the two lessons tested below.
                if ((Boolean) practiceMode.getValue()) {
                    composer.beginReplaceGroup(-1866228497);
                    if (isSet(solvedState)) {
                        composer.beginReplaceGroup(-1866202922);
                        final String anotherLabel = Messages.localize("\u00cenc\u0103 un exemplu");
                        Object another = composer.rememberedValue();
                        if (another == empty) {
                            another = new NewExampleAction(revealedState, lessonState, exampleState, practiceMode, stepIndex, solvedState, attemptCount, wrongCellState, (byte) 1);
                            composer.updateRememberedValue(another);
                        }
                        GameScreens.OutlineButton(anotherLabel, buttonWeight, 0L, 0.0F, 52, false, (Action) another, composer, 1597440, 44);
                        if (!celebrate) {
                            // Without celebrate, the next button uses the secondary color instead
                            // of the success color.
                            successColor = colors.secondary;
                        }
                        final long contentColor = celebrate ? ColorValue.CONTRAST : colors.surfaceVariant;
                        final int nextChanged = closeBits == 32 ? 1 : 0;
                        Object next = composer.rememberedValue();
                        if (nextChanged != 0 || next == empty) {
                            final NextLessonAction action = new NextLessonAction(onClose, lessonState, revealedState, exampleState, practiceMode, stepIndex, solvedState, attemptCount, wrongCellState);
                            composer.updateRememberedValue(action);
                            next = action;
                        }
                        GameScreens.PrimaryButton(nextLabel, buttonWeight, successColor, contentColor, 0.0F, 0, false, (Action) next, composer, 0, 112);
                        composer.endGroup(false);
                    }
                    else {
                        composer.beginReplaceGroup(-1865885978);
                        final String revealLabel = Messages.localize("Arat\u0103-mi");
                        Object reveal = composer.rememberedValue();
                        if (reveal == empty) {
                            reveal = new RevealAction(revealedState, solvedState, (byte) 0);
                            composer.updateRememberedValue(reveal);
                        }
                        GameScreens.OutlineButton(revealLabel, buttonWeight, 0L, 0.0F, 52, false, (Action) reveal, composer, 1597440, 44);
                        final String otherLabel = Messages.localize("Alt exemplu");
                        Object other = composer.rememberedValue();
                        if (other == empty) {
                            other = new NewExampleAction(revealedState, lessonState, exampleState, practiceMode, stepIndex, solvedState, attemptCount, wrongCellState, (byte) 0);
                            composer.updateRememberedValue(other);
                        }
                        GameScreens.PrimaryButton(otherLabel, buttonWeight, 0L, 0L, 0.0F, 0, false, (Action) other, composer, 12582912, 124);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                else {
                    composer.beginReplaceGroup(-1865650502);
                    final String backLabel = Messages.localize("\u00cenapoi");
                    // Back is disabled on the first step.
                    final boolean canGoBack = stepIndex.getInt() > 0;
                    Object back = composer.rememberedValue();
                    if (back == empty) {
                        back = new StepBackAction(stepIndex, (byte) 9);
                        composer.updateRememberedValue(back);
                    }
                    GameScreens.OutlineButton(backLabel, buttonWeight, 0L, 0.0F, 52, canGoBack, (Action) back, composer, 1597440, 12);
                    buttons: {
                        // Only GridLesson and NotesLesson end their last step with a next-lesson
                        // button; for every other lesson, the forward button switches to its
                        // practice label on the last step.
                        if (lastStep) {
                            final LessonId current = (LessonId) lessonState.getValue();
                            if (current.equals(GridLesson.INSTANCE) || current.equals(NotesLesson.INSTANCE)) {
                                composer.beginReplaceGroup(-1865493580);
                                final int nextChanged = closeBits == 32 ? 1 : 0;
                                Object next = composer.rememberedValue();
                                if (nextChanged != 0 || next == empty) {
                                    next = new NextLessonAction(lessonState, onClose, revealedState, exampleState, practiceMode, stepIndex, solvedState, attemptCount, wrongCellState);
                                    composer.updateRememberedValue(next);
                                }
                                GameScreens.PrimaryButton(nextLabel, buttonWeight, 0L, 0L, 0.0F, 0, false, (Action) next, composer, 0, 124);
                                composer.endGroup(false);
                                break buttons;
                            }
                        }
                        composer.beginReplaceGroup(-1865360838);
                        final String forwardLabel = lastStep ? Messages.localize("\u00cencearc\u0103 tu") : Messages.localize("\u00cenainte");
                        // The forward action captures lastStep, so it is rebuilt when that flag
                        // changes.
                        final boolean lastChanged = composer.changedBoolean(lastStep);
                        Object forward = composer.rememberedValue();
                        if (lastChanged || forward == empty) {
                            forward = new AdvanceStepAction(revealedState, lessonState, exampleState, practiceMode, solvedState, wrongCellState, stepIndex, attemptCount, lastStep);
                            composer.updateRememberedValue(forward);
                        }
                        GameScreens.PrimaryButton(forwardLabel, buttonWeight, 0L, 0L, 0.0F, 0, false, (Action) forward, composer, 0, 124);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LessonScreenRestart(lesson, onClose, changedFlags, (byte) 1);
        }
    }

    /**
     * Writes each hot method (flag bit 1) as a 16-bit delta from the previous hot method id,
     * followed by a 16-bit zero inline cache count, which is 4 bytes per hot method; other methods
     * are left out. TreeMap order keeps the ids ascending, so the deltas are non-negative.
     * Example: hot ids 3 and 10 write 3, 0, 7, 0.
     */
    public static void writeClassIndexes(final ByteArrayOutputStream out, final ProfileDexEntry entry) throws IOException {
        int previous = 0;
        for (Map.Entry methodEntry : (Set<Map.Entry>) entry.methods.entrySet()) {
            final int methodId = (Integer) methodEntry.getKey();
            if ((((Integer) methodEntry.getValue()).intValue() & 1) == 0) {
                continue;
            }
            NodeUtils.writeUInt16(out, methodId - previous);
            NodeUtils.writeUInt16(out, 0);
            previous = methodId;
        }
    }

    /**
     * Unboxes the state's value, which must be a non-null Boolean; a null value makes unboxing
     * throw NullPointerException.
     */
    public static final boolean isSet(final StateValue state) {
        return (Boolean) state.getValue();
    }

    /**
     * Stores the value clamped to 0..1 when clamping moved it by at most about 1.05e-6, and
     * returns 1. A larger correction stores NaN and returns 0. Examples: 1.0000005 stores 1.0 and
     * returns 1, while 1.1 and -0.5 store NaN and return 0. A NaN input passes both clamps
     * unchanged, so it is stored as NaN and the method returns 0.
     */
    public static final int storeClamped(final float value, final float[] target, final int index) {
        float clamped = 0.0F;
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        target[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Resets the per-example state for a fresh attempt. It takes a new example from LessonCatalog,
     * keeping the current one when the catalog returns null, and sets practice mode from the flag.
     * It also clears the step, the attempts and the wrong cell, and sets solved and revealed to
     * false.
     */
    public static final void startNewExample(final StateValue revealedState, final StateValue lessonState, final StateValue exampleState, final StateValue practiceMode, final StateValue solvedState, final StateValue wrongCellState, final IntState stepIndex, final IntState attemptCount, final boolean practice) {
        final Boolean no = Boolean.FALSE;
        revealedState.setValue(no);
        final LessonExample next = LessonCatalog.exampleFor((LessonId) lessonState.getValue());
        exampleState.setValue(next == null ? (LessonExample) exampleState.getValue() : next);
        practiceMode.setValue(practice);
        stepIndex.setInt(0);
        solvedState.setValue(no);
        attemptCount.setInt(0);
        wrongCellState.setValue(null);
    }

    /**
     * Shows a cell's pencil candidates as a 3×3 grid of digits 1 to 9, padded by 5% of the size.
     * Digit d is shown when bit d of the cell's mask is set; bit 0 is unused. The mask is read
     * only when candidateMasks has exactly 81 entries; otherwise it is 0 and the grid stays empty.
     * Every slot is emitted even when empty, so the nine slots keep equal weights.
     */
    public static final void ExerciseRow(final LessonExample example, final int cell, final float size, final boolean highlight, final UiComposer composer, final int changedFlags) {
        final ComposeLambda setModifier = WindowBounds.SET_MODIFIER;
        final ComposeLambda setCompositeKey = WindowBounds.SET_KEY_HASH;
        final ComposeLambda setLocals = WindowBounds.SET_LOCALS;
        final ComposeLambda setMeasurePolicy = WindowBounds.SET_MEASURE_POLICY;
        final List masks = example.candidateMasks;
        composer.beginRestartGroup(1329574555);
        int dirty = (composer.changed(example) ? 4 : 2) | changedFlags;
        // The cell and size fields are computed only when the caller left them at 0; BoardCell
        // passes its own bits for both.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInt(cell) ? 32 : 16;
        }
        final int flags = ((changedFlags & 0x180) == 0 ? dirty | (composer.changedFloat(size) ? 256 : 128) : dirty) | (composer.changedBoolean(highlight) ? 2048 : 1024);
        // 1170 is 2+16+128+1024: all four fields read unchanged and bit 0 is clear.
        final boolean shouldRun = (flags & 0x493) != 1170;
        if (composer.shouldExecute(flags & 1, shouldRun)) {
            final Palette colors = AppTheme.colors(composer);
            final List highlighted = example.highlightDigits;
            final int mask = masks.size() == 81 ? ((Number) masks.get(cell)).intValue() : 0;
            Set emphasized;
            // Emphasis applies only when exactly one digit is highlighted; with several
            // highlighted digits, none is emphasized.
            if (highlighted.size() == 1) {
                emphasized = CollectionUtils.toSet((Iterable) highlighted);
            }
            else {
                emphasized = EmptySets.INSTANCE;
            }
            final UiModifier gridModifier = padding(SizeModifiers.size(EmptyModifier.INSTANCE, size), 0.05F * size);
            final ColumnPolicy gridPolicy = ColumnLayouts.policy(NodeUtils.ARRANGE_TOP, UiConstants.ALIGN_START, composer, 0);
            final int gridHash = Long.hashCode(composer.compositeKeyHash);
            final LocalsMap gridLocals = composer.currentLocals();
            final UiModifier gridMaterialized = UiSupport.materialize(composer, gridModifier);
            LayoutNodeFactory.INSTANCE.getClass();
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode();
            }
            else {
                composer.useNode();
            }
            Formatter.applySetter(setMeasurePolicy, composer, gridPolicy);
            Formatter.applySetter(setLocals, composer, gridLocals);
            Formatter.applySetter(setCompositeKey, composer, gridHash);
            Formatter.syncCompositeKey(composer);
            Formatter.applySetter(setModifier, composer, gridMaterialized);
            composer.beginReplaceGroup(350298749);
            for (int row = 0; row < 3; row++) {
                final WeightElement rowWeight = new WeightElement(1.0F, true);
                final RowPolicy rowPolicy = RowLayouts.policy(NodeUtils.ARRANGE_START, UiConstants.ALIGN_CENTER_VERTICAL, composer, 0);
                final int rowHash = Long.hashCode(composer.compositeKeyHash);
                final LocalsMap rowLocals = composer.currentLocals();
                final UiModifier rowMaterialized = UiSupport.materialize(composer, rowWeight);
                LayoutNodeFactory.INSTANCE.getClass();
                composer.beginNode();
                if (composer.inserting) {
                    composer.createNode();
                }
                else {
                    composer.useNode();
                }
                Formatter.applySetter(setMeasurePolicy, composer, rowPolicy);
                Formatter.applySetter(setLocals, composer, rowLocals);
                Formatter.applySetter(setCompositeKey, composer, rowHash);
                Formatter.syncCompositeKey(composer);
                Formatter.applySetter(setModifier, composer, rowMaterialized);
                composer.beginReplaceGroup(-197374799);
                for (int column = 1; column < 4; column++) {
                    // column runs from 1 to 3, so row 0 holds 1–3, row 1 holds 4–6 and row 2 holds
                    // 7–9. Example: a mask with bits 2, 4 and 9 set (value 532) shows 2, 4 and 9.
                    final int candidate = row * 3 + column;
                    final StyleToken defaultStyle = CellStyles.DEFAULT;
                    final int present = (mask & 1 << candidate) != 0 ? 1 : 0;
                    int underlined;
                    if (highlight && highlighted.contains(candidate)) {
                        underlined = 1;
                    }
                    else {
                        underlined = 0;
                    }
                    // Each slot takes an equal weight and fills its share, which keeps the three
                    // columns the same width.
                    final UiModifier slotModifier = new WeightElement(1.0F, true).then(SizeModifiers.FILL_SIZE);
                    final LayoutPolicy slotPolicy = BoxLayouts.policyFor(UiConstants.ALIGN_CENTER);
                    final int slotHash = Long.hashCode(composer.compositeKeyHash);
                    final LocalsMap slotLocals = composer.currentLocals();
                    final UiModifier slotMaterialized = UiSupport.materialize(composer, slotModifier);
                    LayoutNodeFactory.INSTANCE.getClass();
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }
                    Formatter.applySetter(setMeasurePolicy, composer, slotPolicy);
                    Formatter.applySetter(setLocals, composer, slotLocals);
                    Formatter.applySetter(setCompositeKey, composer, slotHash);
                    Formatter.syncCompositeKey(composer);
                    Formatter.applySetter(setModifier, composer, slotMaterialized);
                    if (present != 0) {
                        composer.beginReplaceGroup(642712062);
                        // Emphasized digits use 0.3 of the size and the others 0.25. Example: size
                        // 40 gives 12 or 10.
                        final float textSize = (emphasized.contains(Integer.valueOf(candidate)) ? 0.3F : 0.25F) * size;
                        long textColor;
                        // For color, underline takes precedence over emphasis: tertiary, then
                        // primary, then onSurface at 0.55 alpha.
                        if (underlined != 0) {
                            textColor = colors.tertiary;
                        }
                        else if (emphasized.contains(candidate)) {
                            textColor = colors.primary;
                        }
                        else {
                            textColor = ColorValue.withAlpha(0.55F, colors.onSurface);
                        }
                        final String label = String.valueOf(candidate);
                        // A digit is bold when it is either emphasized or underlined.
                        final Weight weight = !emphasized.contains(Integer.valueOf(candidate)) && underlined == 0 ? FontWeights.NORMAL : FontWeights.BOLD;
                        final TextStyleSpec baseStyle = Widgets.styleFor(textSize, !emphasized.contains(Integer.valueOf(candidate)) && underlined == 0 ? FontWeights.NORMAL : FontWeights.BOLD);
                        // The line height is 1.05 times the text size.
                        final long lineHeight = LayoutSupport.textUnit(1.05F * textSize, 4294967296L);
                        Widgets.text(label, textSize, weight, textColor, null, null, 0,
                                TextStyleSpec.copyWith(baseStyle, textColor, underlined != 0 ? TextDecorations.UNDERLINE : null, lineHeight, null, 16642046),
                                composer, 0, 112);
                        composer.endGroup(false);
                    }
                    else {
                        composer.beginReplaceGroup(643339595);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CandidatesRestart(example, cell, size, highlight, changedFlags);
        }
    }

    /**
     * Draws a square canvas with a lambda built from tonalPalette and the theme colors. The drawer
     * is rebuilt when the theme instance changes or when the palette argument reads changed. The
     * second argument's field is forced to 0x30, and once the body runs, the restart lambda
     * receives EmptyModifier as the modifier.
     */
    public static final void ButtonRow(final GameState tonalPalette, UiModifier fillMaxWidth, final UiComposer composer, final int changedFlags) {
        composer.beginRestartGroup(-1293259362);
        // When the caller left the first field at 0, bit 8 chooses identity comparison through
        // changedInstance instead of changed.
        final int dirty = ((changedFlags & 6) == 0 ? (((changedFlags & 8) == 0 ? composer.changed(tonalPalette) : composer.changedInstance(tonalPalette)) ? 4 : 2) | changedFlags : changedFlags) | 0x30;
        final boolean yes = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final Palette theme = AppTheme.colors(composer);
            final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            final UiModifier square = SizeModifiers.squareAspect(emptyModifier);
            // The palette counts as changed when its field reads 4, or when bit 8 is set and
            // changedInstance reports a change.
            final boolean paletteChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(tonalPalette)) ? false : yes;
            final boolean invalid = composer.changedInstance(theme) | paletteChanged;
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == ComposerConstants.EMPTY) {
                drawer = new TaggedLambda(tonalPalette, theme, (byte) 7);
                composer.updateRememberedValue(drawer);
            }
            DelayKt.drawCanvas(square, (Func1) drawer, composer, 0);
            fillMaxWidth = emptyModifier;
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProvideRestart(tonalPalette, fillMaxWidth, changedFlags);
        }
    }

    /**
     * Draws a rotating square spinner. 0x90 marks both color fields as unchanged, so only the
     * modifier can trigger the body, and 146 = 2+16+128 is the skip value. When defaults run, the
     * theme's celebration and highlight colors replace the color and trackColor arguments, and the
     * restart lambda is given those resolved colors.
     */
    public static final void Spinner(final UiModifier modifier, long color, long trackColor, final UiComposer composer, final int changedFlags) {
        composer.beginRestartGroup(-1468582417);
        final int dirty = ((changedFlags & 6) == 0 ? changedFlags | (composer.changed(modifier) ? 4 : 2) : changedFlags) | 0x90;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.beginDefaults();
            // Bit 1 of changedFlags together with valid defaults means the defaults were already
            // resolved, so the default group is skipped and the passed colors are kept.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            else {
                color = AppTheme.colors(composer).celebration;
                trackColor = AppTheme.colors(composer).highlight;
            }
            composer.endDefaults();
            // The angle animates from 0 to 360 over 14000 ms with linear easing, then restarts,
            // repeating without end.
            final AnimatedAngle angle = Formatter.animateFloat(Formatter.rememberTransition("mark", composer, 0), 0.0F, 360.0F,
                    GameScreens.infiniteRepeatable(GameScreens.tween(14000, 0, Easings.LINEAR, 2), RepeatBehavior.Restart, 4), "spin", composer, 29112, 0);
            final FontResolver fontResolver = (FontResolver) composer.consume(PlatformLocals.FONT_RESOLVER);
            final DensitySpec density = (DensitySpec) composer.consume(PlatformLocals.DENSITY);
            final LayoutDirectionKind direction = (LayoutDirectionKind) composer.consume(PlatformLocals.LAYOUT_DIRECTION);
            // The measurer is rebuilt when the font resolver, density or layout direction changes;
            // the constant 8 reads unchanged after the first composition.
            final boolean measurerChanged = composer.changed(fontResolver) | composer.changed(density) | composer.changedInt(direction.ordinal()) | composer.changedInt(8);
            Object measurerValue = composer.rememberedValue();
            final EmptyMarker empty = ComposerConstants.EMPTY;
            if (measurerChanged || measurerValue == empty) {
                measurerValue = new TextMeasureHelper(fontResolver, density, direction);
                composer.updateRememberedValue(measurerValue);
            }
            final TextMeasureHelper measurer = (TextMeasureHelper) measurerValue;
            final UiModifier square = SizeModifiers.squareAspect(modifier);
            // The drawer is rebuilt whenever the angle object, either color or the measurer
            // changes.
            final boolean drawerChanged = composer.changed(angle) | composer.changedLong(color) | composer.changed(measurer) | composer.changedLong(trackColor);
            Object drawer = composer.rememberedValue();
            if (drawerChanged || drawer == empty) {
                final SpinnerDrawer spinnerDrawer = new SpinnerDrawer(color, measurer, trackColor, angle);
                composer.updateRememberedValue(spinnerDrawer);
                drawer = spinnerDrawer;
            }
            DelayKt.drawCanvas(square, (Func1) drawer, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SpinnerRestart(modifier, color, trackColor, changedFlags);
        }
    }

    /**
     * Places a value in a packed field array. The shift is (slot % 10) * 3 + 1, because % and *
     * bind before +, and << binds last. Example: value 4 at slot 2 shifts by 7, giving 512; slot
     * 12 gets the same shift.
     */
    public static final int shiftForSlot(final int value, final int slot) {
        return value << slot % 10 * 3 + 1;
    }

    /**
     * Closes a resource after a block. With no pending cause, close errors propagate. With a
     * cause, close errors are attached to it as suppressed and swallowed, so the original failure
     * stays primary. A null closeable is ignored.
     */
    public static final void closeFinally(final Closeable closeable, final Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
                return;
            }
            catch (final Throwable closeError) {
                FlowKt.addSuppressedSafe(cause, closeError);
                return;
            }
        }
    }

    /**
     * Orders packed longs. A value with bit 0 set sorts first. Otherwise the floats in the upper
     * 32 bits are compared by signum, giving -1, 0 or 1. When both floats are non-negative and bit
     * 1 differs, the value with bit 1 set sorts first, whatever the float result. Example: floats
     * 2.5 and 1.0 with the same bit 1 give signum(1.5) = 1. A NaN difference casts to 0.
     */
    public static final int compareFlagged(final long first, final long second) {
        final boolean firstFlag = hasFlagBit1(first);
        if (firstFlag != hasFlagBit1(second)) {
            if (firstFlag) {
                return -1;
            }
            return 1;
        }
        final int result = (int) Math.signum(highBitsAsFloat(first) - highBitsAsFloat(second));
        if (Math.min(highBitsAsFloat(first), highBitsAsFloat(second)) < 0.0F || hasFlagBit2(first) == hasFlagBit2(second)) {
            return result;
        }
        if (hasFlagBit2(first)) {
            return -1;
        }
        return 1;
    }

    /**
     * Builds the uncompressed profile body for the encoded versions. The expected size is summed
     * first: for each entry, 16 header bytes plus the key, 2 bytes per class, the hot region size
     * and the flag bitmap. The interleaved version writes each header followed by its body; other
     * versions write all headers first, then all bodies. A mismatch throws IllegalStateException,
     * which happens when hotMethodRegionSize differs from what writeClassIndexes writes or
     * classSetSize differs from classIds.length. Example: a 20-byte key, 3 classes, an 8-byte
     * region and 10 methods give 36+6+8+3 = 53.
     */
    public static byte[] encodeProfile(final ProfileDexEntry[] entries, final byte[] version) throws IOException {
        int index = 0;
        int expectedSize = 0;
        for (final ProfileDexEntry entry : entries) {
            final int headerSize = buildKey(entry.apkName, entry.dexName, version).getBytes(StandardCharsets.UTF_8).length + 16;
            final int bodySize = entry.classSetSize * 2 + headerSize + entry.hotMethodRegionSize;
            expectedSize += (entry.numMethodIds * 2 + 7 & ~7) / 8 + bodySize;
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(expectedSize);
        if (Arrays.equals(version, NodeUtils.VERSION_COMPRESSED_INTERLEAVED)) {
            final int length = entries.length;
            for (; index < length; index++) {
                final ProfileDexEntry entry = entries[index];
                writeProfileHeader(byteArrayOutputStream, entry, buildKey(entry.apkName, entry.dexName, version));
                writeClassFlags(byteArrayOutputStream, entry);
            }
        }
        else {
            for (final ProfileDexEntry entry : entries) {
                writeProfileHeader(byteArrayOutputStream, entry, buildKey(entry.apkName, entry.dexName, version));
            }
            final int length = entries.length;
            for (; index < length; index++) {
                writeClassFlags(byteArrayOutputStream, entries[index]);
            }
        }
        if (byteArrayOutputStream.size() != expectedSize) {
            final String message = "The bytes saved do not match expectation. actual=" + byteArrayOutputStream.size() + " expected=" + expectedSize;
            throw new IllegalStateException(message);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Suspends for millis. A non-positive delay returns Unit at once without suspending.
     * Long.MAX_VALUE suspends without scheduling a resume, so only cancellation ends the wait. The
     * suspended marker is returned when the call actually suspended; otherwise the method returns
     * Unit.
     */
    public static final Object delay(final long millis, final Continuation continuation) {
        if (millis > 0L) {
            final SuspendedCall call = new SuspendedCall(1, ContinuationUtils.intercepted(continuation));
            // The call is made cancellable before the resume is scheduled, so cancellation can end
            // the wait.
            call.initCancellability();
            if (millis < Long.MAX_VALUE) {
                delayOf(call.context).scheduleResume(millis, call);
            }
            final Object result = call.getResult();
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Searches depth-first, root before children, for the view whose hidden accessibility view id
     * equals accessibilityId, and returns the first match. The search runs only below API 29 and
     * returns null on newer platforms. The Method is cached in AndroidOwner and made accessible
     * once; reflective failures are thrown to the caller.
     */
    public static View findViewByAccessibilityId(final View view, final int accessibilityId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (Build.VERSION.SDK_INT < 29) {
            Method method = AndroidOwner.accessibilityIdMethod;
            if (method == null) {
                method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", (Class<?>[]) null);
                AndroidOwner.accessibilityIdMethod = method;
                method.setAccessible(true);
            }
            // The reflective result is boxed, so it is compared with the boxed id through
            // areEqual.
            if (Checks.areEqual(method.invoke(view, (Object[]) null), accessibilityId)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                final ViewGroup group = (ViewGroup) view;
                final int childCount = group.getChildCount();
                // Children are searched in index order, and the first non-null result ends the
                // search.
                for (int index = 0; index < childCount; index++) {
                    final View found = findViewByAccessibilityId(group.getChildAt(index), accessibilityId);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Merges two contexts. Each context is first folded with tag 12 into a Boolean; when both are
     * false, the two are simply added with plus. Otherwise the first is folded with tag 10 into
     * the empty context, and the second is either folded with tag 11 (when its own check was true)
     * or used as it is, and the two results are added.
     */
    public static final CoroutineContext combineContexts(final CoroutineContext first, final CoroutineContext second, final boolean unusedFlag) {
        final Object fallback = second;
        final Boolean defaultValue = Boolean.FALSE;
        final boolean firstHasCopyable = (Boolean) first.fold(new ComposeLambda((byte) 12), defaultValue);
        final boolean secondHasCopyable = (Boolean) second.fold(new ComposeLambda((byte) 12), defaultValue);
        if (!firstHasCopyable && !secondHasCopyable) {
            return first.plus(second);
        }
        final ComposeLambda folder = new ComposeLambda((byte) 10);
        final EmptyContext emptyContext = EmptyContext.INSTANCE;
        return ((CoroutineContext) first.fold(folder, emptyContext)).plus((CoroutineContext) (secondHasCopyable ? ((CoroutineContext) second).fold(new ComposeLambda((byte) 11), emptyContext) : fallback));
    }

    /**
     * Builds the profile key for a dex. ':' joins apk and dex for legacy and padded legacy, and
     * '!' for other versions. With an empty apk name, the dex name gets the other separator
     * swapped in. With an apk name: classes.dex maps to the apk name alone, a dex name already
     * holding a separator is normalised, a plain name not ending in .apk is joined to the apk
     * name, and names ending in .apk come back unchanged. Example: base.apk with classes2.dex in
     * legacy gives base.apk:classes2.dex.
     */
    public static String buildKey(final String apkName, final String dexName, final byte[] version) {
        final byte[] legacyPadded = NodeUtils.VERSION_LEGACY_PADDED;
        final byte[] legacy = NodeUtils.VERSION_LEGACY;
        final boolean isLegacy = Arrays.equals(version, legacy);
        final String bang = "!";
        String separator;
        if (isLegacy || Arrays.equals(version, legacyPadded)) {
            separator = ":";
        }
        else {
            separator = "!";
        }
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        }
        else {
            // The primary dex is keyed by the apk name alone; readMetadataV2's stripping gives
            // back the whole key when it holds no separator.
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    // Makes the same separator choice as above, recomputed from the version.
                    return new StringBuilder(apkName).append(Arrays.equals(version, legacy) || Arrays.equals(version, legacyPadded) ? ":" : bang)
                            .append(dexName).toString();
                }
            }
            else {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Returns the dispatcher element when it implements DelayProvider and DefaultDelay otherwise,
     * so a context without such a dispatcher still has a delay source.
     */
    public static final DelayProvider delayOf(final CoroutineContext context) {
        final ContextElementBase element = context.get(UiConstants.DISPATCHER_KEY);
        DelayProvider provider;
        if (element instanceof DelayProvider) {
            provider = (DelayProvider) element;
        }
        else {
            provider = null;
        }
        return provider == null ? DefaultDelay.INSTANCE : provider;
    }

    /**
     * Reinterprets the upper 32 bits as float bits; shifting and then casting to int keeps exactly
     * the high word. Example: 0x3F800000 in the high word gives 1.0f.
     */
    public static final float highBitsAsFloat(final long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * A plain field write with no locking; only the compare-and-set helpers below hold the state's
     * monitor.
     */
    public void setNext(final Waiter waiter, final Waiter next) {
        waiter.next = next;
    }

    public void setThread(final Waiter waiter, final Thread thread) {
        waiter.thread = thread;
    }

    /**
     * Replaces the listeners with the TOMBSTONE marker if they are still the expected reference,
     * and returns whether it did so. It is atomic only relative to other code that locks the same
     * state object.
     */
    public boolean casListeners(final FutureState state, final Listener expected) {
        final Listener tombstone = Listener.TOMBSTONE;
        synchronized (state) {
            if (state.listeners != expected) {
                return false;
            }
            state.listeners = tombstone;
        }
        return true;
    }

    /**
     * A reference compare-and-set of the value, done while holding the state's monitor.
     */
    public boolean compareAndSetItem(final FutureState state, final Object expected, final Object update) {
        synchronized (state) {
            if (state.value != expected) {
                return false;
            }
            state.value = update;
        }
        return true;
    }

    /**
     * The same reference compare-and-set, applied to the waiter list.
     */
    public boolean casWaiters(final FutureState state, final Waiter expected, final Waiter update) {
        synchronized (state) {
            if (state.waiters != expected) {
                return false;
            }
            state.waiters = update;
        }
        return true;
    }

    /**
     * The body is empty, so nothing is drawn for any alpha, size or target.
     */
    public void onDraw(float alpha, long size, DrawTarget target) {}

    /**
     * The erased generic cast lets any Throwable, checked or not, be thrown without a throws
     * clause. The method never returns; its RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
