// Stand-in for the shortened name b3.g.k.b0: the iterator of androidx.core.view.ViewGroupKt.iterator (ViewGroup.children); each member hands on to it.
package b3.g.k;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class b0 implements Iterator<View> {
    private final Iterator<View> children;

    public b0(ViewGroup viewGroup) {
        this.children = ViewGroupKt.iterator(viewGroup);
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public View next() {
        return children.next();
    }
}
