/*
 * A suggestion source that passes the query and a URL template with a %s slot to
 * FileNameResolver.makeUrl, and reads the reply with GoogleSuggestionSource's parser, since both
 * replies share one form.
 */
package app.adblock.intercept

import app.base.core.browser.suggestion.Suggestion
import app.mime.FileNameResolver

/**
 * The secondary remote source (suggestion setting 1): Bing's OpenSearch suggestions, whose reply
 * has the form of Google's.
 */
class SecondarySuggestionSource : SuggestionSource {
    override fun buildSuggestUrl(str: String) = FileNameResolver.makeUrl(str, "https://api.bing.com/osjson.aspx?query=%s")

    override fun parseResponse(str: String): List<Suggestion> = GoogleSuggestionSource().parseResponse(str)
}
