/*
 * Acts as a read-write property delegate for a List<String> kept as JSON text in
 * SharedPreferences. Writing in a encodes the list with encoder and stores it through one editor,
 * committing or applying according to the commit flag. Reading in b fetches the string and decodes
 * it with decoder, falling back to defaultValue on every handled failure.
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

/**
 * Stores a list of strings as one JSON string under key. A missing, empty or undecodable value
 * reads as defaultValue. HiddenSiteMenuPref and HiddenFolderMenuPref are the same delegate with
 * their keys written in.
 */
public final class FilterRef implements a<Object, List<? extends String>> {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;
    public final boolean commit;
    /**
     * Reading and writing may use differently configured Json instances: b uses only decoder and a
     * uses only encoder.
     */
    public final kotlinx.serialization.json.Json decoder;
    public final kotlinx.serialization.json.Json encoder;

    public FilterRef(SharedPreferences sharedPreferences, String key, Object defaultValue, boolean commit, kotlinx.serialization.json.Json decoder, kotlinx.serialization.json.Json encoder) {
        k.e(sharedPreferences, "sharedPreferences");
        k.e(key, "key");
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.commit = commit;
        this.decoder = decoder;
        this.encoder = encoder;
    }

    @Override // f3.u.a
    public void a(Object thisRef, h property, Object value) {
        k.e(thisRef, "thisRef");
        k.e(property, "property");
        k.e(value, "value");
        SharedPreferences.Editor edit = this.preferences.edit();
        // The serializer handed to encodeToString is the result of R1, given the encoder's
        // serializers module and the type List<String>.
        edit.putString(key, encoder.encodeToString(
                c3.c.a.b.b.l.a.R1(encoder.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(String.class)))), value));
        // commit blocks until the write reaches disk, while apply updates memory at once and
        // writes in the background.
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    @Override // f3.u.a
    public Object b(Object thisRef, h property) {
        k.e(thisRef, "thisRef");
        k.e(property, "property");
        String string = this.preferences.getString(key, null);
        // Null means the key is absent, and an empty string holds no JSON to decode, so both go
        // straight to defaultValue.
        if (string != null && string.length() != 0) {
            try {
                Object decoded = decoder.decodeFromString(
                        c3.c.a.b.b.l.a.R1(decoder.getSerializersModule(), w.c(List.class, KTypeProjection.Companion.invariant(w.e(String.class)))), string);
                if (decoded != null) {
                    return decoded;
                }
            } catch (SerializationException e) {
                // The warning includes the raw stored text; the other two exceptions are logged at
                // debug level without it.
                timber.log.Timber.w(e, "Failed to decode: " + string, new Object[0]);
            } catch (IllegalStateException e) {
                timber.log.Timber.d(e);
            } catch (NoSuchElementException e) {
                timber.log.Timber.d(e);
            }
        }
        // Reached for a missing or empty value, a null decode result, or any of the three caught
        // exceptions; any other exception propagates to the caller.
        return defaultValue;
    }
}
