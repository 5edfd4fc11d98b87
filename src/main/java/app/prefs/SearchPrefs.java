/*
 * Holds search-related settings as eight holder objects built from one SharedPreferences. Each
 * holder is read or written by passing it the matching entry of the shared $$delegatedProperties
 * array. That array is also exposed under two other names that refer to the same array object, so
 * its order is what every reader sees. The search URL is the only setting with a setter here.
 */
package app.prefs;

import android.content.SharedPreferences;

public final class SearchPrefs {
	/**
	 * Order matters: searchUrl is index 1 and searchQueryRetentionDays is index 7, matching the
	 * indexes hard-coded in the getters below.
	 */
	public static final f3.x.h[] $$delegatedProperties = new f3.x.h[] { new f3.t.c.n(SearchPrefs.class,
			"suggestionSource", "getSuggestionSource()I", 0), new f3.t.c.n(SearchPrefs.class, "searchUrl",
					"getSearchUrl()Ljava/lang/String;", 0), new f3.t.c.n(SearchPrefs.class, "saveSearchEngineSwitching",
							"getSaveSearchEngineSwitching()Z", 0), new f3.t.c.n(SearchPrefs.class,
									"maxNetworkSuggestion", "getMaxNetworkSuggestion()I", 0), new f3.t.c.n(SearchPrefs.class,
											"maxQuerySuggestion", "getMaxQuerySuggestion()I", 0), new f3.t.c.n(SearchPrefs.class,
													"maxHistorySuggestion", "getMaxHistorySuggestion()I", 0), new f3.t.c.n(SearchPrefs.class,
															"maxBookmarkSuggestion", "getMaxBookmarkSuggestion()I", 0), new f3.t.c.n(SearchPrefs.class,
																	"searchQueryRetentionDays", "getSearchQueryRetentionDays()I", 0) } ;
	/** The array under the name SetupWorker reads. */
	public static final f3.x.h[] delegatedProperties = $$delegatedProperties;
	/** The array under the name QueryRemoteContinuation reads. */
	public static final f3.x.h[] properties = $$delegatedProperties;

	public final f3.u.a suggestionSource;
	public final f3.u.a searchUrl;
	public final f3.u.a saveSearchEngineSwitching;
	public final f3.u.a maxNetworkSuggestion;
	public final f3.u.a maxQuerySuggestion;
	public final f3.u.a maxHistorySuggestion;
	public final f3.u.a maxBookmarkSuggestion;
	public final f3.u.a searchQueryRetentionDays;

	public SearchPrefs(SharedPreferences prefs) {
		f3.t.c.k.e(prefs, "prefs");

		// Here the field and key names differ (suggestionSource uses search_suggestion_engine), as
		// they do for the retention days (recent_query_retention_days). Renaming a field leaves
		// the key string unchanged.
		suggestionSource = c3.c.a.b.b.l.a.P0(prefs, "search_suggestion_engine", 0, false, 4);
		// The default URL template contains a %s placeholder.
		searchUrl = c3.c.a.b.b.l.a.m2(prefs, "search_url", "https://www.google.com/search?q=%s", false, 4);
		saveSearchEngineSwitching = c3.c.a.b.b.l.a.s(prefs, "save_search_engine_switching", false, false, 4);
		// Network suggestions default to 10, while query, history and bookmark suggestions default
		// to 3 each, and retention defaults to 30.
		maxNetworkSuggestion = c3.c.a.b.b.l.a.P0(prefs, "network_suggestion_limit", 10, false, 4);
		maxQuerySuggestion = c3.c.a.b.b.l.a.P0(prefs, "query_suggestion_limit", 3, false, 4);
		maxHistorySuggestion = c3.c.a.b.b.l.a.P0(prefs, "history_suggestion_limit", 3, false, 4);
		maxBookmarkSuggestion = c3.c.a.b.b.l.a.P0(prefs, "bookmark_suggestion_limit", 3, false, 4);
		searchQueryRetentionDays = c3.c.a.b.b.l.a.P0(prefs, "recent_query_retention_days", 30, false, 4);
	}

	public final String getSearchUrl() {
		return (String) searchUrl.b(this, $$delegatedProperties[1]);
	}

	public final void setSearchUrl(String searchUrl$$value) {
		f3.t.c.k.e(searchUrl$$value, "<set-?>");
		searchUrl.a(this, $$delegatedProperties[1], searchUrl$$value);
	}

	public final int getMaxNetworkSuggestion() {
		// Casting straight to Integer and unboxing requires b to return an Integer: another Number
		// type throws ClassCastException and null throws NullPointerException. The other settings
		// classes instead cast to Number and call intValue.
		return (Integer) maxNetworkSuggestion.b(this, $$delegatedProperties[3]);
	}

	public final int getMaxQuerySuggestion() {
		return (Integer) maxQuerySuggestion.b(this, $$delegatedProperties[4]);
	}

	public final int getMaxHistorySuggestion() {
		return (Integer) maxHistorySuggestion.b(this, $$delegatedProperties[5]);
	}

	public final int getMaxBookmarkSuggestion() {
		return (Integer) maxBookmarkSuggestion.b(this, $$delegatedProperties[6]);
	}

	public final int getSearchQueryRetentionDays() {
		return (Integer) searchQueryRetentionDays.b(this, $$delegatedProperties[7]);
	}
}
