/*
 * Keeps a list of strings as JSON text under the SharedPreferences key
 * hidden_bookmark_site_menu_names, with the list given at construction as the fallback. The setter
 * encodes the list and applies the edit. The getter decodes the stored text and returns the
 * fallback when nothing usable is stored, so a read after a write in the same process sees the new
 * list.
 */
package app.prefs;

import android.content.SharedPreferences;

import f3.t.c.k;
import f3.t.c.w;
import f3.u.a;
import f3.x.h;

import java.util.List;
import java.util.NoSuchElementException;

import kotlinx.serialization.SerializationException;
import kotlin.reflect.KTypeProjection;

public final class HiddenSiteMenuPref implements a<Object, List<? extends String>> {
    public final SharedPreferences preferences;
    /**
     * Returned by b whenever decoding yields nothing. BookmarkSettings passes four site-menu names
     * here.
     */
    public final Object defaultValue;
    public final kotlinx.serialization.json.Json decoder;
    public final kotlinx.serialization.json.Json encoder;

    public HiddenSiteMenuPref(SharedPreferences sharedPreferences, String key, Object defaultValue, boolean commit, kotlinx.serialization.json.Json decoder, kotlinx.serialization.json.Json encoder) {
        this.preferences = sharedPreferences;
        this.defaultValue = defaultValue;
        this.decoder = decoder;
        this.encoder = encoder;
    }

    @Override // f3.u.a
    public void a(Object thisRef, h property, Object value) {
        k.e(thisRef, "thisRef");
        k.e(property, "property");
        k.e(value, "value");
        SharedPreferences.Editor edit = this.preferences.edit();
        k.b(edit, "editor");
        kotlinx.serialization.json.Json encoder = this.encoder;
        edit.putString("hidden_bookmark_site_menu_names",
                encoder.encodeToString(c3.c.a.b.b.l.a.R1(encoder.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(String.class)))), value));
        edit.apply();
    }

    @Override // f3.u.a
    public Object b(Object thisRef, h property) {
        k.e(thisRef, "thisRef");
        k.e(property, "property");
        // Starts as the fallback and is replaced only by a non-null decoded list.
        Object result = this.defaultValue;
        kotlinx.serialization.json.Json decoder = this.decoder;
        Object decoded = null;
        // A null fallback lets a missing key be told apart from any stored text.
        String string = this.preferences.getString("hidden_bookmark_site_menu_names", null);
        // A missing, empty or undecodable value falls back to the default.
        if (string != null && string.length() != 0) {
            try {
                decoded = decoder.decodeFromString(c3.c.a.b.b.l.a.R1(decoder.getSerializersModule(), w.c(List.class, KTypeProjection.Companion.invariant(w.e(String.class)))),
                        string);
            } catch (SerializationException e) {
                // A SerializationException, as for stored text abc, is logged as a warning with
                // that text. The other two caught types go to debug level, and anything else
                // propagates to the caller.
                timber.log.Timber.w(e, "Failed to decode: " + string, new Object[0]);
            } catch (IllegalStateException e) {
                timber.log.Timber.d(e);
            } catch (NoSuchElementException e) {
                timber.log.Timber.d(e);
            }
        }
        if (decoded != null) {
            result = decoded;
        }
        return result == null ? this.defaultValue : result;
    }
}
