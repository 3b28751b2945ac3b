// Stand-in for Compose ui's AndroidContentCaptureManager: after each layout of the host view, tells the view's content
// capture session of the semantics nodes that appeared (a virtual view structure with text and bounds) and of those
// gone (by the autofill ids that ComposeHolder.getAutofillId2 builds).
package unnamed;

import android.os.Build;
import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;
import java.util.HashSet;
import java.util.Set;

public final class ContentCaptureNodes {
    private final ComposeHostView host;
    private Set<Integer> reported = new HashSet<>();

    public ContentCaptureNodes(ComposeHostView host) {
        this.host = host;
    }

    public void report() {
        ContentCaptureSession session = Build.VERSION.SDK_INT >= 29 ? host.getContentCaptureSession() : null;
        if (session == null) {
            return;
        }
        ComposeHolder ids = new ComposeHolder(session, host, (byte) 0);
        IntObjectMap nodes = ((SemanticsOwnerHolder) host.getAccessibilityDelegate()).currentSemanticsNodes();
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < nodes.size; i++) {
            int id = nodes.keys[i];
            if (id == -1) {
                continue;
            }
            shown.add(id);
            if (!reported.contains(id)) {
                SemanticsEntry entry = (SemanticsEntry) nodes.values[i];
                ViewStructure structure = session.newVirtualViewStructure(host.getAutofillId(), id);
                String text = SemanticsOwnerHolder.textOf(entry.node);
                if (text != null) {
                    structure.setText(text);
                }
                IntBounds b = entry.adjustedBounds;
                structure.setDimens(b.left, b.top, 0, 0, b.right - b.left, b.bottom - b.top);
                session.notifyViewAppeared(structure);
            }
        }
        for (int id : reported) {
            if (!shown.contains(id)) {
                session.notifyViewDisappeared(ids.getAutofillId2(id));
            }
        }
        reported = shown;
    }
}
