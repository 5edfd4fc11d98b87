// Stand-in for the shortened name b3.b.k.k: androidx.appcompat.app.AlertDialog, with its Builder as k.a; the builder hands its parameters on to the real dialog's setters.
package b3.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class k extends AlertDialog {

    protected k(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** AlertController.AlertParams: what the builder collects before create(). */
    public static final class Params {
        public final Context context;
        /** mTitle. */
        public CharSequence d;
        /** mMessage. */
        public CharSequence f;
        /** mView. */
        public View r;
        CharSequence positiveText;
        DialogInterface.OnClickListener positiveListener;
        CharSequence negativeText;
        DialogInterface.OnClickListener negativeListener;

        Params(Context context) {
            this.context = context;
        }

        void apply(k dialog) {
            if (d != null) {
                dialog.setTitle(d);
            }
            if (f != null) {
                dialog.setMessage(f);
            }
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            if (r != null) {
                dialog.setView(r);
            }
        }
    }

    /** AlertDialog.Builder. */
    public static class a {
        /** P: the parameters that a() applies to the dialog. */
        public final Params a;
        private final int themeResId;

        public a(Context context) {
            this(context, 0);
        }

        public a(Context context, int themeResId) {
            this.a = new Params(context);
            this.themeResId = themeResId;
        }

        /** setTitle(int). */
        public a k(int titleId) {
            a.d = a.context.getText(titleId);
            return this;
        }

        /** setView(View). */
        public a l(View view) {
            a.r = view;
            return this;
        }

        /** setPositiveButton(int, listener). */
        public a g(int textId, DialogInterface.OnClickListener listener) {
            a.positiveText = a.context.getText(textId);
            a.positiveListener = listener;
            return this;
        }

        /** setNegativeButton(int, listener). */
        public a f(int textId, DialogInterface.OnClickListener listener) {
            a.negativeText = a.context.getText(textId);
            a.negativeListener = listener;
            return this;
        }

        /** create(): a cancelable dialog, cancelled by a touch outside, as the real Builder makes it. */
        public k a() {
            k dialog = new k(a.context, themeResId);
            a.apply(dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /** show(): create() then show. */
        public k m() {
            k dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
