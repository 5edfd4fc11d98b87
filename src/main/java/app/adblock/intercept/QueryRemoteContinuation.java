/*
 * Fetches search suggestions from the remote service chosen in the search settings, as a
 * suspending block run for the suggestion manager. invokeSuspend picks a SuggestionSource from the
 * stored setting and builds the request URL for the query. It then performs a blocking GET through
 * a copy of the manager's HTTP client limited to three seconds and returns at most $limit parsed
 * suggestions. An unknown source, an unparseable URL, a non-success status or an IOException gives
 * an empty list. invoke and create each build a fresh instance with the same manager, query and
 * limit.
 */
package app.adblock.intercept;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.thumb.AdBlockSettings;
import app.prefs.SearchPrefs;
import jp.prideto.yuzubrowser.browser.SuggestionManager;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "jp.example.yuzubrowser.browser.SuggestionManager$queryRemote$2", f = "SuggestionManager.kt", l = {}, m = "invokeSuspend")
public final class QueryRemoteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $limit;
    public final String $query;
    public final SuggestionManager manager;

    public QueryRemoteContinuation(SuggestionManager suggestionManager, String query, int limit, Continuation continuation) {
        super(2, continuation);
        this.manager = suggestionManager;
        this.$query = query;
        this.$limit = limit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        return new QueryRemoteContinuation(this.manager, this.$query, this.$limit, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuggestionSource suggestionSource;
        List list;
        EmptyList emptyList = EmptyList.INSTANCE;
        c3.c.a.b.b.l.a.t2(obj);
        SearchPrefs searchPrefs = AdBlockSettings.searchPrefs;
        // Setting values map as follows: 0 selects Google, 1 the secondary source and 2
        // DuckDuckGo. Any other value yields no source and an empty list.
        int source = ((Number) searchPrefs.suggestionSource.getValue(searchPrefs, SearchPrefs.properties[0])).intValue();
        if (source == 0) {
            suggestionSource = new GoogleSuggestionSource();
        } else if (source == 1) {
            suggestionSource = new SecondarySuggestionSource();
        } else if (source != 2) {
            suggestionSource = null;
        } else {
            suggestionSource = new SuggestionManager.DuckDuckGoSource();
        }
        if (suggestionSource == null) {
            return emptyList;
        }
        String suggestUrl = suggestionSource.buildSuggestUrl(this.$query);
        // A null URL from the source skips the request entirely.
        if (suggestUrl != null) {
            okhttp3.HttpUrl url = null;
            try {
                okhttp3.HttpUrl.Builder urlBuilder = new okhttp3.HttpUrl.Builder();
                // A malformed URL makes parsing throw IllegalArgumentException. Catching it leaves
                // url null, so the method returns the empty list.
                urlBuilder.parse$okhttp(null, suggestUrl);
                url = urlBuilder.build();
            } catch (IllegalArgumentException unused) {
            }
            if (url == null) {
                return emptyList;
            }
            // newBuilder shares the client's pool and settings, so the three-second call timeout
            // applies to this request only and the shared client is unchanged.
            okhttp3.OkHttpClient.Builder clientBuilder = this.manager.okHttpClient.newBuilder();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            clientBuilder.callTimeout(3L, timeUnit);
            okhttp3.OkHttpClient client = clientBuilder.build();
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(url);
            requestBuilder.get();
            okhttp3.Request request = requestBuilder.build();
            list = null;
            try {
                // the Kotlin calls below may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // execute blocks until the response arrives or the call timeout fires.
                okhttp3.Response response = client.newCall(request).execute();
                try {
                    if (response.isSuccessful()) {
                        okhttp3.ResponseBody body = response.body();
                        if (body == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // take trims to $limit; for example, ten parsed suggestions with a limit
                        // of 5 keep the first five.
                        list = CollectionsKt.take(suggestionSource.parseResponse(body.string()), this.$limit);
                    }
                } catch (Throwable th) {
                    c3.c.a.b.b.l.a.G(response, th);
                    throw th;
                }
                c3.c.a.b.b.l.a.G(response, null);
                // list stays null when the status is not successful, so such a response falls
                // through to the empty list.
                if (list != null) {
                    return list;
                }
            } catch (IOException e) {
                // IOExceptions, including the interrupted I/O raised by the call timeout, are
                // logged and give the empty list.
                timber.log.Timber.d(e);
            }
        }
        return emptyList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // create builds a new instance carrying the same captured manager, query and limit.
        return (Continuation<Unit>) (Continuation) new QueryRemoteContinuation(this.manager, this.$query, this.$limit, completion);
    }
}
