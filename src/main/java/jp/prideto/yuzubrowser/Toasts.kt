package jp.prideto.yuzubrowser

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** A short toast of the string [resId]; the caller shows it. */
fun toast(context: Context, @StringRes resId: Int): Toast =
    Toast.makeText(context, resId, Toast.LENGTH_SHORT)
