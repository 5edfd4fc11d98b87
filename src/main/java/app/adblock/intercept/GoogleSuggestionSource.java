/*
 * Supplies Google search suggestions. buildSuggestUrl makes the request URL for a query, and
 * parseResponse turns the JSON reply into Suggestion objects. The reply is read as a JSON array,
 * and the strings of its first nested array become the suggestions. A body that is empty, fails to
 * decode or has no nested array yields an empty list.
 */
package app.adblock.intercept;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.base.core.browser.suggestion.Suggestion;
import app.mime.FileNameResolver;
import kotlin.collections.EmptyList;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class GoogleSuggestionSource implements SuggestionSource {
    @Override
    public String buildSuggestUrl(String query) {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // The query part is set as raw text with encodedQuery, so the %s placeholder stays
        // literally in the template instead of being percent-escaped.
        Uri.Builder encodedQuery = new Uri.Builder().scheme("https").authority("suggestqueries.google.com").appendPath("complete").appendPath("search").encodedQuery("q=%s");
        // hl carries the default locale's language code, for example fr under a French locale.
        String template = encodedQuery.appendQueryParameter("output", "firefox").appendQueryParameter("oe", "utf-8").appendQueryParameter("hl", language).toString();
        return FileNameResolver.makeUrl(FileNameResolver.INSTANCE, query, template, null, 4);
    }

    @Override
    public List<Suggestion> parseResponse(String str) {
        Object obj = null;
        kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
        // An empty body skips decoding and falls through to the empty list.
        if (str.length() == 0) {
            obj = null;
        } else {
            // Decoding failures are logged and leave obj null, so the method returns the empty
            // list rather than throwing.
            try {
                obj = json.decodeFromString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), f3.t.c.w.b(JsonArray.class)), str);
            } catch (SerializationException e) {
                timber.log.Timber.w(e, c3.a.a.a.a.c("Failed to decode: ", str), new Object[0]);
                obj = null;
            } catch (IllegalStateException e2) {
                timber.log.Timber.d(e2);
            } catch (NoSuchElementException e4) {
                timber.log.Timber.d(e4);
            }
        }
        JsonArray jsonArray = (JsonArray) obj;
        if (jsonArray != null) {
            Iterator<JsonElement> it = jsonArray.iterator();
            while (it.hasNext()) {
                JsonElement next = it.next();
                // Only the first element that is itself an array is used. For ["abc",["abc
                // def","abcd"]], the string "abc" is skipped and two suggestions are returned.
                if (next instanceof JsonArray) {
                    Iterable iterable = (Iterable) next;
                    ArrayList arrayList = new ArrayList(c3.c.a.b.b.l.a.I(iterable, 10));
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        // The content string of each entry becomes one Suggestion.
                        arrayList.add(new Suggestion(c3.c.a.b.b.l.a.A0(((JsonElement) it2.next())).getContent()));
                    }
                    return arrayList;
                }
            }
        }
        // Reached for empty input, a decode failure, or an array with no nested array.
        return (List) EmptyList.INSTANCE;
    }
}
