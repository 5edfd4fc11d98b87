// Stand-in for the shortened name j3.c.b.l.a: org.koin.core.qualifier.Qualifier.
package j3.c.b.l;

import org.koin.core.qualifier.Qualifier;

public interface a extends Qualifier {
}
