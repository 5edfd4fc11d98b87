package common.extension

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar on the fragment's view (a dialog fragment's: its window) with the given text;
 * indefinite ones stay until dismissed.
 */
fun Fragment.makeSnackbar(text: Int, indefinite: Boolean = false): Snackbar =
    Snackbar.make(view ?: (this as DialogFragment).requireDialog().window!!.decorView, text, if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_SHORT)

/** A short toast with the given text, or null when the fragment has no context. */
fun Fragment.showToast(text: Int): Toast? = context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT) }
