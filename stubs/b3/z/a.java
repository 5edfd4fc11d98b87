// Stand-in for the shortened name b3.z.a: androidx.viewbinding.ViewBinding; a() is getRoot(), and getRoot() hands on to it.
package b3.z;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a extends ViewBinding {

    /** The binding's root view (ViewBinding.getRoot()). */
    View a();

    @Override
    default View getRoot() {
        return a();
    }
}
