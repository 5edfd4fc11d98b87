// Stand-in for the shortened name b3.a.m.b: androidx.activity.result.ActivityResult; e is getResultCode(), f is getData().
package b3.a.m;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * ActivityResult is final, so this holds its two values under the shortened names; the callback
 * stand-in (c) makes one from each ActivityResult that the library delivers.
 */
public final class b {
    public final int e;

    public final Intent f;

    public b(ActivityResult result) {
        this.e = result.getResultCode();
        this.f = result.getData();
    }
}
