/*
 * Binds an already inflated site info view. bind finds the icon, title and URL views under the
 * given root by resource ID, in that order, and builds the binding only if all of them exist.
 * Otherwise it throws, naming the first missing ID. a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adblock.intercept.IdResources;

public final class SiteInfoBinding implements b3.z.a {
    public final ImageView siteIconImageView;
    public final ConstraintLayout rootView;
    public final TextView siteTitleText;
    public final TextView siteUrlText;

    public SiteInfoBinding(ConstraintLayout rootView, ImageView siteIconImageView, TextView siteTitleText, TextView siteUrlText) {
        this.rootView = rootView;
        this.siteIconImageView = siteIconImageView;
        this.siteTitleText = siteTitleText;
        this.siteUrlText = siteUrlText;
    }

    /**
     * Unlike inflate, this takes a root the caller already holds. That root must be a
     * ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    public static SiteInfoBinding bind(View rootView) {
        // Example: with siteIconImageView present and siteTitleText missing, id becomes id2 and
        // the message names siteTitleText; siteUrlText is never looked up.
        int id = IdResources.siteIconImageView;
        ImageView siteIconImageView = (ImageView) rootView.findViewById(id);
        if (siteIconImageView != null) {
            int id2 = IdResources.siteTitleText;
            TextView siteTitleText = (TextView) rootView.findViewById(id2);
            if (siteTitleText != null) {
                int id3 = IdResources.siteUrlText;
                TextView siteUrlText = (TextView) rootView.findViewById(id3);
                if (siteUrlText != null) {
                    return new SiteInfoBinding((ConstraintLayout) rootView, siteIconImageView, siteTitleText, siteUrlText);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // Reached only on a failed lookup; the resource name makes the message readable instead of
        // a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
