// Stand-in for a merged static holder: Compose ui node helpers (requireLayoutNode, requireCoordinator,
// MutableVector.pop, getAndroidTypefaceStyle, collection info), foundation's Arrangement.Start/Top, and
// profileinstaller's Encoding and ProfileVersion (little-endian integers, deflate, the format's version bytes).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public final class NodeUtils {
    public static final FixedArrangement START_ARRANGEMENT = new FixedArrangement(0);
    public static final FixedArrangement ARRANGE_START = START_ARRANGEMENT;
    public static final FixedArrangement b = START_ARRANGEMENT;
    public static final FixedArrangement ARRANGE_TOP = new FixedArrangement(6);
    public static final FixedArrangement d = ARRANGE_TOP;

    public static final byte[] VERSION_SECTIONED = {'0', '1', '5', 0};
    public static final byte[] VERSION_COMPRESSED = {'0', '1', '0', 0};
    public static final byte[] VERSION_COMPRESSED_INTERLEAVED = {'0', '0', '9', 0};
    public static final byte[] VERSION_LEGACY_PADDED = {'0', '0', '5', 0};
    public static final byte[] VERSION_LEGACY = {'0', '0', '1', 0};
    public static final byte[] METADATA_VERSION_1 = {'0', '0', '1', 0};
    public static final byte[] METADATA_VERSION_2 = {'0', '0', '2', 0};

    // ----- ui nodes -----

    /** The layout node a modifier node is attached to (requireLayoutNode). */
    public static LayoutNode layoutNodeOf(Object node) {
        LayoutNode layoutNode = ((ModifierChainNode) node).layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** The coordinator a modifier node acts at (requireCoordinator). */
    public static Coordinator requireCoordinator(Object node, int kind) {
        // This stub ignores kind and always returns the node's own coordinator. Compose may return
        // the next wrapped coordinator when the node is the tail of its coordinator.
        Coordinator c = ((ModifierChainNode) node).coordinator;
        if (c == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return c;
    }

    /** MutableVector?.pop(): the last item, removed, or null for a null or empty list. */
    public static ModifierChainNode pop(ObjectList list) {
        if (list == null || list.size == 0) {
            return null;
        }
        ModifierChainNode last = (ModifierChainNode) list.content[--list.size];
        list.content[list.size] = null;
        return last;
    }

    /** getAndroidTypefaceStyle: bold from weight 600, italic for style 1. */
    public static int typefaceStyle(Weight weight, int fontStyle) {
        boolean bold = weight.value >= 600;
        boolean italic = fontStyle == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }

    /** setCollectionInfo: no node here has CollectionInfo semantics, so nothing is set. */
    public static void applyCollectionInfo(NodeInfoCompat info, A11yNode node) {
    }

    /** setCollectionItemInfo: likewise nothing to set. */
    public static void applyCollectionItemInfo(NodeInfoCompat info, A11yNode node) {
    }

    /** calculateIfHorizontallyStacked: the nodes' tops vary less than their lefts. */
    public static boolean laidOutHorizontally(List nodes) {
        if (nodes.size() < 2) {
            return true;
        }
        // This stub sums each node's distance from the first node's left and top. Compose sums the
        // gaps between the centers of neighbouring nodes, so nodes of uneven size can give a
        // different answer.
        float dx = 0, dy = 0;
        GeometryRect first = ((A11yNode) nodes.get(0)).boundsInRoot();
        for (int i = 1; i < nodes.size(); i++) {
            GeometryRect r = ((A11yNode) nodes.get(i)).boundsInRoot();
            dx += Math.abs(r.left - first.left);
            dy += Math.abs(r.top - first.top);
        }
        return dx > dy;
    }

    // ----- profileinstaller Encoding -----

    public static long readUInt(InputStream stream, int bytes) throws IOException {
        byte[] buf = readBytes(stream, bytes);
        long value = 0;
        for (int i = 0; i < bytes; i++) {
            value += (long) (buf[i] & 0xFF) << (i * 8);
        }
        return value;
    }

    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        byte[] buf = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = stream.read(buf, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return buf;
    }

    public static byte[] readCompressed(InputStream stream, int compressedLength, int uncompressedLength) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedLength];
            byte[] input = readBytes(stream, compressedLength);
            inflater.setInput(input);
            int total = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && total < uncompressedLength) {
                int n = inflater.inflate(result, total, uncompressedLength - total);
                if (n == 0 && inflater.needsInput()) {
                    break;
                }
                total += n;
            }
            if (total != uncompressedLength) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected="
                        + uncompressedLength + " actual=" + total);
            }
            return result;
        } catch (DataFormatException e) {
            throw new IllegalStateException(e.getMessage());
        } finally {
            inflater.end();
        }
    }

    public static void writeUInt(OutputStream stream, long value, int bytes) throws IOException {
        byte[] buf = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            buf[i] = (byte) (value >> (i * 8) & 0xFF);
        }
        stream.write(buf);
    }

    public static void writeUInt16(OutputStream stream, int value) throws IOException {
        writeUInt(stream, value, 2);
    }

    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(out, deflater)) {
            deflate.write(data);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }
}
