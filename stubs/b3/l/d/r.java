// Stand-in for the shortened name b3.l.d.r: androidx.fragment.app.DialogFragment; each shortened member hands on to the real one, and the real callbacks call the shortened ones that subclasses override.
package b3.l.d;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class r extends DialogFragment {

    /** mParentFragment: the parent fragment, set while attached (from onAttach to onDetach). */
    public Fragment y_2;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return R0(savedInstanceState);
    }

    /** onCreateDialog. */
    public Dialog R0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        y_2 = getParentFragment();
        Y(context);
    }

    /** onAttach. */
    public void Y(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        h0();
        y_2 = null;
    }

    /** onDetach. */
    public void h0() {
        super.onDetach();
    }

    /** getContext. */
    public Context A() {
        return getContext();
    }

    /** requireContext. */
    public final Context D0() {
        return requireContext();
    }

    /** getLayoutInflater. */
    public final LayoutInflater F() {
        return getLayoutInflater();
    }

    /** getResources. */
    public final Resources L() {
        return getResources();
    }

    /** getString. */
    public final String P(int resId) {
        return getString(resId);
    }

    /**
     * dismissInternal(allowStateLoss, fromOnDismiss): dismiss() or dismissAllowingStateLoss().
     * fromOnDismiss is true only inside DialogFragment's own onDismiss, which the public API does
     * not reach.
     */
    public final void Q0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (fromOnDismiss) {
            throw new IllegalArgumentException("fromOnDismiss is internal to DialogFragment");
        }
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show(manager, tag). */
    public void U0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** getParentFragmentManager. */
    public final FragmentManager z() {
        return getParentFragmentManager();
    }
}
