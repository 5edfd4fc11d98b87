/*
 * Immutable holder: both fields are public, final and set only by the constructor, which stores
 * its arguments as given.
 */
package app.browser.core.search.model;

/**
 * One row of search_query: the query typed and when it was last used (ms since the epoch).
 */
public final class SearchHistoryEntry {
    public final String query;
    public final long createdAt;

    public SearchHistoryEntry(String query, long createdAt) {
        this.query = query;
        this.createdAt = createdAt;
    }
}
