package jp.prideto.yuzubrowser

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** A short toast of the string [resId] (the app's Context.toast helper); the caller shows it. */
fun toast(context: Context, @StringRes resId: Int): Toast =
    c3.c.a.b.b.l.a.F2(context, resId, false, 2)

/** [toast] as the context's own: context.toast(resId). */
@JvmName("contextToast")
fun Context.toast(@StringRes resId: Int): Toast = toast(this, resId)
