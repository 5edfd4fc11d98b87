/*
 * Keeps a list of strings as one JSON string under the fixed SharedPreferences key
 * hidden_bookmark_folder_menu_names. Writes encode the list with the encoder and apply the edit.
 * Reads decode the stored text with the decoder and return an empty list whenever there is no
 * usable value.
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
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KTypeProjection;

/**
 * Works like HiddenSiteMenuPref but under hidden_bookmark_folder_menu_names. The defaultValue, key
 * and commit arguments are all ignored, so the fallback is always the empty list.
 */
public final class HiddenFolderMenuPref implements a<Object, List<? extends String>> {
    public final SharedPreferences preferences;
    public final kotlinx.serialization.json.Json decoder;
    public final kotlinx.serialization.json.Json encoder;

    public HiddenFolderMenuPref(SharedPreferences sharedPreferences, String key, Object defaultValue, boolean commit, kotlinx.serialization.json.Json decoder, kotlinx.serialization.json.Json encoder) {
        this.preferences = sharedPreferences;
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
        edit.putString("hidden_bookmark_folder_menu_names",
                encoder.encodeToString(c3.c.a.b.b.l.a.R1(encoder.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(String.class)))), value));
        edit.apply();
    }

    @Override // f3.u.a
    public Object b(Object thisRef, h property) {
        k.e(thisRef, "thisRef");
        k.e(property, "property");
        Object emptyList = CollectionsKt.emptyList();
        kotlinx.serialization.json.Json decoder = this.decoder;
        Object decoded = null;
        // A null fallback lets a missing key show up as null, apart from any text that was stored.
        String string = this.preferences.getString("hidden_bookmark_folder_menu_names", null);
        // A missing, empty or undecodable value falls back to an empty list.
        if (string != null && string.length() != 0) {
            try {
                // Decodes as List<String>: stored text ["x"] gives a one-element list, while text
                // such as abc throws and leaves decoded null.
                decoded = decoder.decodeFromString(c3.c.a.b.b.l.a.R1(decoder.getSerializersModule(), w.c(List.class, KTypeProjection.Companion.invariant(w.e(String.class)))),
                        string);
            } catch (SerializationException e) {
                // Malformed JSON is logged as a warning together with the raw stored text. The
                // other two caught types are logged at debug level, and any other exception leaves
                // the method.
                timber.log.Timber.w(e, "Failed to decode: " + string, new Object[0]);
            } catch (IllegalStateException e) {
                timber.log.Timber.d(e);
            } catch (NoSuchElementException e) {
                timber.log.Timber.d(e);
            }
        }
        // A decoded list wins; otherwise the empty list is returned, so callers never get null.
        return decoded != null ? decoded : emptyList;
    }
}
