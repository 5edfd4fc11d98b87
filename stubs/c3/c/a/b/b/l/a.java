// Stand-in for the shortened name c3.c.a.b.b.l.a: one class of merged static helpers; the library ones hand on to the Kotlin stdlib, kotlinx, Koin, OkHttp and AndroidX, the app's own do the app's work.
package c3.c.a.b.b.l;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KType;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.html.CoreAttributeGroupFacade;
import kotlinx.html.Gen_attr_traitsKt;
import kotlinx.html.Gen_tag_groupsKt;
import kotlinx.html.MetaDataContent;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a {
    /** Kotlin's DEFAULT_BUFFER_SIZE, the buffer size that copyTo takes when none is given. */
    private static final int DEFAULT_BUFFER_SIZE = 8 * 1024;

    private a() {
    }

    // ---- Kotlin standard library ----

    /** kotlin.ResultKt.throwOnFailure(result). */
    public static void t2(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.io.CloseableKt.closeFinally(closeable, cause): closes, adding a close failure to cause. */
    public static void G(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlin.comparisons.compareValues(a, b). */
    public static <T extends Comparable<?>> int K(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** kotlin.collections.collectionSizeOrDefault(iterable, default). */
    public static int I(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** kotlin.collections.getOrNull(array, index). */
    public static <T> T G0(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }

    /** kotlin.text.firstOrNull(chars). */
    public static Character c0(CharSequence chars) {
        return StringsKt.firstOrNull(chars);
    }

    /** kotlin.text.lastOrNull(chars). */
    public static Character e1(CharSequence chars) {
        return StringsKt.lastOrNull(chars);
    }

    /** kotlin.text.take(text, n). */
    public static String r2(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** kotlin.text.checkRadix(radix): the radix itself, or IllegalArgumentException outside 2..36. */
    public static int F(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** kotlin.collections.setOf(element). */
    public static <T> Set<T> V1(T element) {
        return SetsKt.setOf(element);
    }

    /** kotlin.collections.mapOf(pair). */
    public static <K, V> Map<K, V> n1(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** kotlin.lazy(mode, initializer). */
    public static Lazy h1(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** kotlin.lazy(initializer). */
    public static Lazy i1(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** kotlin.sequences.sequence(block). */
    public static Sequence N1(Function2 block) {
        return SequencesKt.sequence(block);
    }

    /** kotlin.sequences.sequenceOf(elements). */
    public static <T> Sequence<T> O1(T[] elements) {
        return SequencesKt.sequenceOf(elements);
    }

    /** kotlin.io.copyTo(input, output, bufferSize); mask bit 2 leaves bufferSize at its default. */
    public static long P(InputStream input, OutputStream output, int bufferSize, int mask) {
        if ((mask & 2) != 0) {
            bufferSize = DEFAULT_BUFFER_SIZE;
        }
        return ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    // ---- kotlinx.coroutines ----

    /** kotlinx.coroutines.launch(scope, context, start, block); mask bits 1 and 2 leave context and start at their defaults. */
    public static Job f1(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask,
            Object unused) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** kotlinx.coroutines.withContext(context, block): suspends until block has run in context. */
    public static Object L2(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    // ---- kotlinx.serialization ----

    /** kotlinx.serialization.serializer(type). */
    public static KSerializer<Object> Q1(KType type) {
        return SerializersKt.serializer(type);
    }

    /** kotlinx.serialization.serializer(module, type): the serializer for type, looking in module too. */
    public static KSerializer<Object> R1(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    /** CompositeDecoder.decodeSerializableElement(descriptor, index, deserializer, previousValue); mask bit 8 leaves previousValue at null. */
    public static Object V(CompositeDecoder decoder, SerialDescriptor descriptor, int index,
            DeserializationStrategy deserializer, Object previousValue, int mask, Object unused) {
        if ((mask & 8) != 0) {
            previousValue = null;
        }
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /** kotlinx.serialization.descriptors.buildClassSerialDescriptor(name, typeParameters, builderAction). */
    public static SerialDescriptor v(String serialName, SerialDescriptor[] typeParameters, Function1 builderAction) {
        return SerialDescriptorsKt.buildClassSerialDescriptor(serialName, typeParameters, builderAction);
    }

    /** kotlinx.serialization.json.Json(from, builderAction): a Json configured from another. */
    public static Json d(Json from, Function1 builderAction) {
        return JsonKt.Json(from, builderAction);
    }

    /** kotlinx.serialization.json.jsonPrimitive of an element (IllegalArgumentException if it is not one). */
    public static JsonPrimitive A0(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /**
     * The app's shared Json, which reads and writes its JSON files; unknown keys are skipped, and
     * bookmark items are written with their type (app.bookmark.serial.polymorphicModule).
     */
    public static Json x0() {
        return SharedJson.JSON;
    }

    /** Holds the shared Json, made on the first x0() call. */
    private static final class SharedJson {
        static final Json JSON = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setSerializersModule(app.bookmark.serial.BookmarkSerializers.getPolymorphicModule());
            return Unit.INSTANCE;
        });
    }

    // ---- kotlinx.html ----

    /** kotlinx.html: tag.classes = classes. */
    public static void S1(CoreAttributeGroupFacade tag, Set<String> classes) {
        Gen_attr_traitsKt.setClasses(tag, classes);
    }

    /** kotlinx.html: head.title(content). */
    public static void v2(MetaDataContent head, String content) {
        Gen_tag_groupsKt.title(head, content);
    }

    // ---- Koin ----

    /** Koin's ComponentCallbacks.getKoin(). */
    public static org.koin.core.Koin B0(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    /** Koin's Scope.androidContext(). */
    public static Context m(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /**
     * Koin's module(createdAtStart, override, declaration); mask bits 1 and 2 leave both flags false.
     * Koin 3 lets every definition override an earlier one, so override has nothing left to set.
     */
    public static Module r1(boolean createdAtStart, boolean override, Function1 moduleDeclaration, int mask) {
        if ((mask & 1) != 0) {
            createdAtStart = false;
        }
        return ModuleDSLKt.module(createdAtStart, moduleDeclaration);
    }

    // ---- Android ----

    /** ContextCompat.getDrawable(context, id). */
    public static Drawable t0(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    // ---- The app's own helpers ----

    /** Whether a toolbar is shown: its container is visible (the find bar's text watcher acts only then). */
    public static boolean Z0(app.toolbar.ui.ToolbarContainer toolbar) {
        return toolbar.getContainer().getVisibility() == android.view.View.VISIBLE;
    }

    /** The directory that holds the action files (<id>.json), created when missing. */
    public static File q0(Context context) {
        return context.getDir("action", Context.MODE_PRIVATE);
    }

    /** Context.toast(resId, long): mask bit 2 leaves long at false. */
    public static Toast F2(Context context, int resId, boolean longDuration, int mask) {
        if ((mask & 2) != 0) {
            longDuration = false;
        }
        return Toast.makeText(context, resId, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /** Context.toast(text, long): mask bit 2 leaves long at false. */
    public static Toast G2(Context context, String text, boolean longDuration, int mask) {
        if ((mask & 2) != 0) {
            longDuration = false;
        }
        return Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * Fragment.makeSnackbar(resId, long, indefinite) on the fragment's view: indefinite wins over
     * long; mask bit 2 leaves long at false and bit 4 leaves indefinite at false.
     */
    public static Snackbar g2(Fragment fragment, int resId, boolean longDuration, boolean indefinite, int mask) {
        if ((mask & 2) != 0) {
            longDuration = false;
        }
        if ((mask & 4) != 0) {
            indefinite = false;
        }
        int duration = indefinite ? Snackbar.LENGTH_INDEFINITE
                : longDuration ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT;
        return Snackbar.make(fragment.requireView(), resId, duration);
    }

    /** Context.copyToClipboard(text): puts the text on the clipboard as plain text. */
    public static void T1(Context context, String text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        if (clipboard == null) {
            throw new IllegalStateException("No clipboard service");
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** dp to px with the display's density, rounded. */
    public static int r0(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The resource id that a theme attribute of the context points at (0 when it is unset). */
    public static int I0(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    /** Bitmap.toByteArray(format, quality): compressed bytes; mask bits 1 and 2 leave PNG and 100. */
    public static byte[] w2(Bitmap bitmap, Bitmap.CompressFormat format, int quality, int mask) {
        if ((mask & 1) != 0) {
            format = Bitmap.CompressFormat.PNG;
        }
        if ((mask & 2) != 0) {
            quality = 100;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    /**
     * MutableList.move(from, to): moves the element at from to to and answers true; answers false
     * and leaves the list alone when the positions are equal or either is outside the list.
     */
    public static boolean s1(List list, int from, int to) {
        int size = list.size();
        if (from == to || from < 0 || from >= size || to < 0 || to >= size) {
            return false;
        }
        list.add(to, list.remove(from));
        return true;
    }

    /** Request.Builder.setHeader(name, value) that leaves the header out when there is no value. */
    public static void U1(Request.Builder builder, String name, String value) {
        if (value != null && !value.isEmpty()) {
            builder.header(name, value);
        }
    }

    /** Request.Builder.setUserAgent(userAgent). */
    public static void Y1(Request.Builder builder, String userAgent) {
        builder.header("User-Agent", userAgent);
    }

    /** Response.contentType: the Content-Type header's type/subtype, without parameters; null when absent or unparseable. */
    public static String D0(Response response) {
        String header = response.header("Content-Type");
        if (header == null) {
            return null;
        }
        MediaType mediaType = MediaType.parse(header);
        return mediaType == null ? null : mediaType.type() + "/" + mediaType.subtype();
    }

    /** Response.isResumable: the server takes byte ranges (Accept-Ranges: bytes). */
    public static boolean W0(Response response) {
        String acceptRanges = response.header("Accept-Ranges");
        return acceptRanges != null && acceptRanges.trim().equalsIgnoreCase("bytes");
    }

    /** SharedPreferences.int(key, default, commit) property delegate; mask bit 4 leaves commit at false. */
    public static f3.u.a P0(SharedPreferences preferences, String key, int defaultValue, boolean commit, int mask) {
        return new Preference(preferences, key, defaultValue, (mask & 4) == 0 && commit);
    }

    /** SharedPreferences.boolean(key, default, commit) property delegate; mask bit 4 leaves commit at false. */
    public static f3.u.a s(SharedPreferences preferences, String key, boolean defaultValue, boolean commit, int mask) {
        return new Preference(preferences, key, defaultValue, (mask & 4) == 0 && commit);
    }

    /** SharedPreferences.string(key, default, commit) property delegate; mask bit 4 leaves commit at false. */
    public static f3.u.a m2(SharedPreferences preferences, String key, String defaultValue, boolean commit, int mask) {
        return new Preference(preferences, key, defaultValue, (mask & 4) == 0 && commit);
    }

    /** SharedPreferences.long(key, default, commit) property delegate; mask bit 4 leaves commit at false. */
    public static f3.u.a k1(SharedPreferences preferences, String key, long defaultValue, boolean commit, int mask) {
        return new Preference(preferences, key, defaultValue, (mask & 4) == 0 && commit);
    }

    /**
     * One preference read and written under its key with the type of its default value (Integer,
     * Boolean, String or Long); a write is committed at once when commit is set, applied otherwise.
     */
    private static final class Preference implements f3.u.a<Object, Object> {
        private final SharedPreferences preferences;
        private final String key;
        private final Object defaultValue;
        private final boolean commit;

        Preference(SharedPreferences preferences, String key, Object defaultValue, boolean commit) {
            Intrinsics.checkNotNullParameter(preferences, "preferences");
            Intrinsics.checkNotNullParameter(key, "key");
            this.preferences = preferences;
            this.key = key;
            this.defaultValue = defaultValue;
            this.commit = commit;
        }

        @Override
        public Object b(Object thisRef, f3.x.h property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            if (defaultValue instanceof Integer) {
                return preferences.getInt(key, (Integer) defaultValue);
            }
            if (defaultValue instanceof Boolean) {
                return preferences.getBoolean(key, (Boolean) defaultValue);
            }
            if (defaultValue instanceof Long) {
                return preferences.getLong(key, (Long) defaultValue);
            }
            String value = preferences.getString(key, (String) defaultValue);
            return value != null ? value : defaultValue;
        }

        @Override
        public void a(Object thisRef, f3.x.h property, Object value) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            SharedPreferences.Editor editor = preferences.edit();
            if (defaultValue instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (defaultValue instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (defaultValue instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                editor.putString(key, (String) value);
            }
            if (commit) {
                editor.commit();
            } else {
                editor.apply();
            }
        }
    }
}
