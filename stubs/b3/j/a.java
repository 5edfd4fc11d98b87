// Stand-in for the shortened name b3.j.a: androidx.databinding.DataBinderMapper (databinding-runtime is not served); a() is collectDependencies().
package b3.j;

import java.util.Collections;
import java.util.List;

/**
 * Unlike DataBinderMapper, it declares no abstract getDataBinder or getLayoutId methods.
 */
public abstract class a {

    /** collectDependencies(): the mappers of the modules this one depends on; none unless overridden. */
    public List<a> a() {
        return Collections.emptyList();
    }
}
