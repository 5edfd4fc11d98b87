/*
 * Holds the resume state for the suspending bookmark search on the suggestion manager. When
 * awaited work finishes, invokeSuspend stores the result and calls searchBookmarks again with this
 * object, so the search continues from its saved step.
 */
package app.adblock.intercept;

import jp.prideto.yuzubrowser.browser.SuggestionManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.example.yuzubrowser.browser.SuggestionManager", f = "SuggestionManager.kt", l = {109}, m = "searchBookmarks")
public final class BookmarksSearchContinuation extends ContinuationImpl {
    // Step counter shared with searchBookmarks; invokeSuspend sets its sign bit before
    // re-entering.
    public int label;
    public final SuggestionManager manager;
    public Object result;

    public BookmarksSearchContinuation(SuggestionManager suggestionManager, Continuation continuation) {
        super(continuation);
        this.manager = suggestionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The result of this call is what the resumed coroutine returns.
        return this.manager.searchBookmarks(null, this);
    }
}
