/*
 * Contract for a suggestion provider: one method builds the query URL, and the other parses the
 * reply into suggestions.
 */
package app.adblock.intercept;

import java.util.List;

import app.base.core.browser.suggestion.Suggestion;

public interface SuggestionSource {
    String buildSuggestUrl(String str);

    List<Suggestion> parseResponse(String str);
}
