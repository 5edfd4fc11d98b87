/*
 * Stores each list of suggestions emitted by a flow into the suggestions field of the job's owner.
 * Each new list replaces the previous one rather than merging with it, and emit returns Unit at
 * once without suspending.
 */
package app.adblock.intercept;

import java.util.List;

import app.base.core.browser.suggestion.Suggestion;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuggestionsCollector implements FlowCollector<List<? extends Suggestion>> {
    public final SuggestionQueryJob outer;

    public SuggestionsCollector(SuggestionQueryJob job) {
        this.outer = job;
    }

    @Override
    public Object emit(List<? extends Suggestion> list, Continuation<? super Unit> continuation) {
        this.outer.owner.suggestions = (List) list;
        return Unit.INSTANCE;
    }
}
