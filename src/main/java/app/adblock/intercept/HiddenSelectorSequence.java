/*
 * Builds the selectors a page should hide, as the body of a lazy sequence. It copies the collected
 * selectors and drops the selector of each rule that the interceptor finds for its hostRules. It
 * then yields what is left.
 */
package app.adblock.intercept;

import java.util.LinkedHashSet;
import java.util.Set;

import app.adblock.model.HidingRule;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.SequenceScope;

/**
 * The body of the page's selector sequence: the collected selectors, less those that a generic
 * hiding exception (#@#) shows everywhere.
 */
public final class HiddenSelectorSequence implements Function2<Object, Object, Object> {
    public final AdBlockInterceptor interceptor;
    public final Ref.BooleanRef skipGeneric;
    public final Set<String> selectors;
    public final Ref.BooleanRef skipSpecific;
    public final String host;

    public HiddenSelectorSequence(AdBlockInterceptor interceptor, Ref.BooleanRef skipGeneric, Set<String> selectors, Ref.BooleanRef skipSpecific, String host, Continuation<?> completion) {
        this.interceptor = interceptor;
        this.skipGeneric = skipGeneric;
        this.selectors = selectors;
        this.skipSpecific = skipSpecific;
        this.host = host;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // A copy, so the set the caller passed keeps all its selectors; LinkedHashSet keeps their
        // first-seen order in what is yielded.
        Set<String> shown = new LinkedHashSet<>(this.selectors);
        for (FilterRef ref : this.interceptor.hostRules) {
            // A ref with no rule behind it gives null and removes nothing.
            HidingRule rule = this.interceptor.findElementRule(ref);
            if (rule != null) {
                shown.remove(rule.selector);
            }
        }
        // Yields the remaining selectors one at a time as the sequence's consumer iterates past
        // them.
        return ((SequenceScope<String>) scope).yieldAll(shown, (Continuation<? super kotlin.Unit>) continuation);
    }
}
