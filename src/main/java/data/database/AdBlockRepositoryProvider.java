package data.database;

import app.adblock.repository.AdBlockEntityManager;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.w;

import okhttp3.OkHttpClient;

import jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase;
import kotlin.jvm.internal.Lambda;

public final class AdBlockRepositoryProvider extends Lambda<Object> implements p {
    public static final AdBlockRepositoryProvider INSTANCE = new AdBlockRepositoryProvider();

    public AdBlockRepositoryProvider() {
        super(2);
    }

    @Override // f3.t.b.p
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        k.e(scope, "$receiver");
        k.e((org.koin.core.parameter.ParametersHolder) parameters, "it");
        // The context, the OkHttpClient and the ad block entity database all come from the scope, so each
        // must be resolvable before this repository is built.
        return new AdBlockEntityManager(c3.c.a.b.b.l.a.m(scope), (OkHttpClient) scope.get(w.a(OkHttpClient.class), null, null), (AdBlockEntityDatabase) scope.get(w.a(AdBlockEntityDatabase.class), null, null));
    }
}
