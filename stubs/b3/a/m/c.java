// Stand-in for the shortened name b3.a.m.c: androidx.activity.result.ActivityResultCallback; a is onActivityResult.
package b3.a.m;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * An ActivityResult from the library reaches a in its stand-in form (b); any other result is
 * passed as it is.
 */
public interface c<O> extends ActivityResultCallback<O> {
    void a(Object result);

    @Override
    default void onActivityResult(O result) {
        a(result instanceof ActivityResult ? new b((ActivityResult) result) : result);
    }
}
