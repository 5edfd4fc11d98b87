/*
 * Koin definition of arity 2, as passed to Lambda, that turns a Scope and its ParametersHolder
 * into a SpeedDialDatabase using the file name speed_dial.db. instance holds a ready-made object
 * of this class.
 */
package speeddial.data.di;

import android.content.Context;

import b3.a.j;
import b3.s.s;
import b3.s.w;

import f3.t.b.p;
import f3.t.c.k;

import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase;
import kotlin.jvm.internal.Lambda;

public final class SpeedDialDatabaseFactory extends Lambda<Object> implements p {

    public static final SpeedDialDatabaseFactory instance = new SpeedDialDatabaseFactory();

    public SpeedDialDatabaseFactory() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) params;
        k.e(scope, "$receiver");
        k.e(parameters, "it");
        Context context = c3.c.a.b.b.l.a.m(scope);
        s builder = j.I(context, SpeedDialDatabase.class, "speed_dial.db");
        builder.c();
        // The built object is cast to SpeedDialDatabase, so b() must yield that class or a
        // ClassCastException follows.
        w database = builder.b();
        return (SpeedDialDatabase) database;
    }
}
