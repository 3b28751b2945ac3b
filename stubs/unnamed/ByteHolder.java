// Stand-in for androidx.core's FontsContractCompat.FontRequestCallback (a class merged by kind, also
// used as a plain lock object by kind 19): keeps the typeface it was given, or the failure reason.
package unnamed;

import android.graphics.Typeface;

public class ByteHolder {
    public final byte kind;
    public Typeface typeface;
    public int failureReason;

    public ByteHolder(byte kind) {
        this.kind = kind;
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        this.typeface = typeface;
    }

    public void onTypefaceRequestFailed(int reason) {
        this.failureReason = reason;
    }
}
