/*
 * Carries the resume state for the suspending migrate routine of SetupManager. When an awaited
 * step completes, invokeSuspend stores the result, marks the label as resumed and calls
 * runSetupSteps again with this object.
 */
package app.adblock.intercept;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.example.yuzubrowser.browser.SetupManager", f = "SetupManager.kt", l = {95, 101, 107, 113}, m = "migrate")
public final class MigrateContinuation extends ContinuationImpl {
    public int label;
    public final SetupManager manager;
    public Object result;
    // Slots that carry values across suspension points; nothing in this class reads them.
    public Object savedK;
    public Object savedL;
    public Object savedM;

    public MigrateContinuation(SetupManager setupManager, Continuation continuation) {
        super(continuation);
        this.manager = setupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.manager.runSetupSteps(0, this);
    }
}
