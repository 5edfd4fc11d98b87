// Stand-in for the shortened name j3.c.b.e.a: org.koin.core.component.KoinComponent; getKoin() is bridged to the shortened a().
package j3.c.b.e;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface a extends KoinComponent {
    /** getKoin(), as the Koin stand-in. */
    j3.c.b.a a();

    @Override
    default Koin getKoin() {
        return a().real();
    }
}
