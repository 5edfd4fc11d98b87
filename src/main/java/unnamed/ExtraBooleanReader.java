/*
 * Reads a required boolean extra from the owning activity's intent when invoked, kind 0 reading
 * the restart flag and kind 1 the speed-dial show-toast flag. The value comes back only if the
 * extra exists and holds a Boolean; otherwise invoke throws IllegalStateException naming the key,
 * so there is no fallback value.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtraBooleanReader extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object defaultValue;
    public final Object extra;

    @Override
    public final Object invoke() {
        Activity activity;
        Activity activity2;
        int i = this.kind;
        Object obj = null;
        // Kind 0 skips this block and falls to the restart read below; kind 1 reads the toast
        // flag; any other kind reaches throw null.
        if (i != 0) {
            if (i == 1) {
                activity2 = (Activity) this.owner;
                Intent intent = activity2.getIntent();
                // A null intent or a null extras bundle leaves obj null, which the instanceof test
                // then rejects just like a non-boolean value.
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        obj = extras.get("SpeedDialEditActivity.extra.SHOW_TOAST");
                    }
                }
                // Example: a String "true" stored under this key fails the instanceof test and
                // throws, since no conversion is tried.
                if (obj instanceof Boolean) {
                    return obj;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("Extra '");
                sb.append("SpeedDialEditActivity.extra.SHOW_TOAST");
                sb.append("' could not be read");
                throw new IllegalStateException(sb.toString());
            }
            throw null;
        }
        activity = (Activity) this.owner;
        Intent intent = activity.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                obj = extras.get("RestartActivity.extra.RESTART");
            }
        }
        if (obj instanceof Boolean) {
            return obj;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Extra '");
        sb2.append("RestartActivity.extra.RESTART");
        sb2.append("' could not be read");
        throw new IllegalStateException(sb2.toString());
    }

    public ExtraBooleanReader(int kind, Object owner, Object key, Object defaultValue, Object extra) {
        // The 0 passed to Lambda is the arity, matching Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.defaultValue = defaultValue;
        this.extra = extra;
    }
}
