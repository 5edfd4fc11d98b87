/*
 * Manages ad-block filters for one context: filter text files sit in a private directory, and
 * entity records sit in the AdBlockEntityDatabase given at construction. The coroutine objects
 * built by its operations keep a reference to this manager and reach back into it.
 * LoadFilterCoroutine, for example, finds a filter's file through getFilterDir.
 */
package app.adblock.repository;

import android.content.Context;
import app.adblock.model.AdBlockEntity;
import java.io.File;
import jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import okhttp3.OkHttpClient;

/**
 * Owns the filter file directory and the entity database. Each public operation hands its
 * coroutine to L2 with kotlinx.coroutines.Dispatchers.getIO().
 */
public final class AdBlockEntityManager {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    public final Context context;
    public final OkHttpClient okHttpClient;
    /**
     * Lazy wrapper around the scope made by Defaults.scopeInitializer, so the initializer runs on
     * first access rather than in the constructor.
     */
    public final Lazy scope$delegate;
    public boolean loaded;
    public final AdBlockEntityDatabase database;

    public AdBlockEntityManager(Context context, OkHttpClient okHttpClient, AdBlockEntityDatabase adBlockEntityDatabase) {
        f3.t.c.k.e(context, "context");
        f3.t.c.k.e(okHttpClient, "okHttpClient");
        f3.t.c.k.e(adBlockEntityDatabase, "database");
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.database = adBlockEntityDatabase;
        this.scope$delegate = c3.c.a.b.b.l.a.i1(unnamed.Defaults.scopeInitializer);
    }

    /**
     * Takes the manager as an argument, so coroutines that hold a manager, such as
     * LoadFilterCoroutine, call it as AdBlockEntityManager.getFilterDir(manager).
     */
    public static final File getFilterDir(AdBlockEntityManager adBlockEntityManager) {
        // getDir creates the directory when absent and prefixes the name with "app_".
        return adBlockEntityManager.context.getDir("abp_filter", Context.MODE_PRIVATE);
    }

    public final Object processFilter(AdBlockEntity adBlockEntity, Continuation<? super Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(kotlinx.coroutines.Dispatchers.getIO(), new ProcessFilterCoroutine(this, adBlockEntity, null), continuation);
        // A COROUTINE_SUSPENDED marker is passed up so the caller suspends too; any other result
        // is replaced with Unit, so the coroutine's own return value never reaches the caller.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object setAdBlockEnabled(boolean forceRefresh, Continuation<? super Unit> continuation) {
        // forceRefresh is passed unchanged to RefreshAllCoroutine.
        Object result = c3.c.a.b.b.l.a.L2(kotlinx.coroutines.Dispatchers.getIO(), new RefreshAllCoroutine(this, forceRefresh, null), continuation);
        // Same suspended-or-Unit rule as processFilter.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object deleteFilter(AdBlockEntity adBlockEntity, Continuation<? super Unit> continuation) {
        // The entity to delete is passed to UpdateCoroutine along with this manager; the same
        // suspended-or-Unit rule applies on return.
        Object result = c3.c.a.b.b.l.a.L2(kotlinx.coroutines.Dispatchers.getIO(), new UpdateCoroutine(this, adBlockEntity, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
