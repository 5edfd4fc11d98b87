// Stand-in for the shortened name b3.s.v: androidx.room.RoomDatabase.MigrationContainer; it is that class.
package b3.s;

import androidx.room.RoomDatabase;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * The builder's migration container, with the map (start version, then end version) that the app
 * fills in directly as a. The builder stand-in (s.b) hands those migrations to Room's builder.
 */
public class v extends RoomDatabase.MigrationContainer {
    public final HashMap<Integer, TreeMap<Integer, b3.s.g0.a>> a = new HashMap<>();
}
