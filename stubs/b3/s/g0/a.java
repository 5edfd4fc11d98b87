// Stand-in for the shortened name b3.s.g0.a: androidx.room.migration.Migration; a is startVersion, b is endVersion.
package b3.s.g0;

import androidx.room.migration.Migration;

public abstract class a extends Migration {
    public final int a;

    public final int b;

    public a(int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.a = startVersion;
        this.b = endVersion;
    }
}
