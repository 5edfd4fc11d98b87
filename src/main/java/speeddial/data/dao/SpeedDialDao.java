package speeddial.data.dao;

import b3.s.w;

import speeddial.data.model.SpeedDial;

public final class SpeedDialDao {

    public final w database;

    public final b3.s.i<SpeedDial> insertAdapter;

    public final b3.s.i<SpeedDial> insertOrAbortAdapter;

    public final b3.s.h<SpeedDial> deleteAdapter;

    public final b3.s.h<SpeedDial> updateAdapter;

    /**
     * Each adapter is built once per database and shared by every callable. insertAdapter replaces
     * on conflict; insertOrAbortAdapter aborts.
     */
    public SpeedDialDao(w __db) {
        super();
        this.database = __db;
        this.insertAdapter = new SpeedDialInsertOrReplace(this, __db);
        this.insertOrAbortAdapter = new SpeedDialInsertOrAbort(this, __db);
        this.deleteAdapter = new SpeedDialDeletion(this, __db);
        this.updateAdapter = new SpeedDialUpdate(this, __db);
    }
}
