// Stand-in for the shortened name g3.a.l2.b: kotlinx.coroutines.sync.Mutex; it adds nothing to the real interface.
package g3.a.l2;

import kotlinx.coroutines.sync.Mutex;

public interface b extends Mutex {
}
