/*
 * Shows a user script's metadata in an alert dialog. A dialog built with metadata writes it into
 * its fragment arguments through the delegate, and getMetadata reads it back from there when the
 * view is created. onCreateDialog inflates the layout and checks that each expected view exists,
 * failing with the missing view's resource name if one is absent. It then fills the name, version,
 * description and the match, include and exclude lists. It also lists warnings for grant, require
 * and resource entries, which are not supported.
 */
package userscript.ui.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;

import f3.t.c.n;
import f3.x.h;

import java.util.Locale;

import userscript.R;
import app.userscript.model.UserScriptMetadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Dialog that shows the metadata of a user script.
 */
public final class UserScriptInfoDialog extends DialogFragment {

    /**
     * The property name "metadata" from properties[0] becomes the argument key under which this
     * delegate stores the value.
     */
    public final f3.u.a metadata$delegate = new FragmentArgumentDelegate(null, null, null);

    /**
     * Used when the dialog is created without metadata; getMetadata then works only if restored
     * arguments already hold it, and otherwise throws.
     */
    public UserScriptInfoDialog() {}

    /**
     * @param metadata Script metadata to show.
     */
    public UserScriptInfoDialog(UserScriptMetadata metadata) {
        this();
        // Stores the metadata before any read, because getMetadata throws IllegalStateException
        // while the arguments lack it.
        metadata$delegate.a(this, properties[0], metadata);
    }

    public final UserScriptMetadata getMetadata() {
        // Each call reads the arguments Bundle again through the delegate; nothing is cached in a
        // field.
        return (UserScriptMetadata) metadata$delegate.b(this, properties[0]);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent; the root must be a ScrollView, because it is cast to one
        // further down.
        View root = getLayoutInflater().inflate(R.layout.user_script_info_dialog, null, false);
        // id always holds the last ID looked up, so if the checks fall through, the error can name
        // the missing view; for example, when matchTextView is absent, id is R.id.matchTextView at
        // the throw.
        int id = R.id.descriptionTextView;
        TextView descriptionView = root.findViewById(id);
        if (descriptionView != null) {
            TextView excludeView = root.findViewById(id = R.id.excludeTextView);
            if (excludeView != null) {
                TextView includeView = root.findViewById(id = R.id.includeTextView);
                if (includeView != null) {
                    TextView matchView = root.findViewById(id = R.id.matchTextView);
                    if (matchView != null) {
                        TextView nameView = root.findViewById(id = R.id.nameTextView);
                        if (nameView != null) {
                            // These views are only checked for presence; their contents are never
                            // set.
                            if (root.findViewById(id = R.id.textView2) != null) {
                                if (root.findViewById(id = R.id.textView3) != null) {
                                    if (root.findViewById(id = R.id.textView5) != null) {
                                        if (root.findViewById(id = R.id.textView6) != null) {
                                            if (root.findViewById(id = R.id.textView7) != null) {
                                                if (root.findViewById(id = R.id.textView8) != null) {
                                                    TextView versionView = root.findViewById(id = R.id.versionTextView);
                                                    if (versionView != null) {
                                                        ImageView warningIcon = root.findViewById(id = R.id.warning_icon);
                                                        if (warningIcon != null) {
                                                            TextView warningText = root.findViewById(id = R.id.warning_text);
                                                            if (warningText != null) {
                                                                ScrollView scrollView = (ScrollView) root;

                                                                Resources resources = getResources();
                                                                Configuration configuration = resources.getConfiguration();
                                                                // Only the first locale in the configuration picks
                                                                // the localized name and description.
                                                                Locale locale = configuration.getLocales().get(0);
                                                                nameView.setText(this.getMetadata().getLocalizedName(locale));
                                                                versionView.setText(this.getMetadata().version);
                                                                descriptionView.setText(this.getMetadata().getLocalizedDescription(locale));
                                                                // Puts each pattern on its own line with no prefix,
                                                                // suffix or limit, so "..." never appears and an
                                                                // empty list shows empty text.
                                                                matchView.setText(CollectionsKt.joinToString(this.getMetadata().match, "\n", "", "", -1, "...", null));
                                                                includeView.setText(CollectionsKt.joinToString(this.getMetadata().include, "\n", "", "", -1, "...", null));
                                                                excludeView.setText(CollectionsKt.joinToString(this.getMetadata().exclude, "\n", "", "", -1, "...", null));
                                                                // When hasNoDependencies is true, both warning views
                                                                // are hidden and no warning text is built.
                                                                if (this.getMetadata().hasNoDependencies()) {
                                                                    warningIcon.setVisibility(View.GONE);
                                                                    warningText.setVisibility(View.GONE);
                                                                } else {
                                                                    // Each non-empty grant, require or resource list
                                                                    // adds one line; for example, grant and resource
                                                                    // entries alone give two lines.
                                                                    StringBuilder warnings = new StringBuilder();

                                                                    if (!this.getMetadata().grant.isEmpty()) {
                                                                        warnings.append(this.getString(R.string.userscript_grant_is_not_supported));
                                                                        warnings.append('\n');
                                                                    }

                                                                    if (!this.getMetadata().require.isEmpty()) {
                                                                        warnings.append(this.getString(R.string.userscript_require_is_not_supported));
                                                                        warnings.append('\n');
                                                                    }

                                                                    if (!this.getMetadata().resource.isEmpty()) {
                                                                        warnings.append(this.getString(R.string.userscript_resource_is_not_supported));
                                                                        warnings.append('\n');
                                                                    }

                                                                    // Trimming removes the newline left after the last
                                                                    // appended warning.
                                                                    warningText.setText(StringsKt.trim(warnings.toString()).toString());
                                                                }

                                                                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                                                                builder.setTitle(R.string.info);
                                                                builder.setView(scrollView);
                                                                // The OK button has no listener, so pressing it only
                                                                // dismisses the dialog.
                                                                builder.setPositiveButton(android.R.string.ok, null);
                                                                return builder.create();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the failing ID into a
        // readable resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Holds no state and has no methods.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * properties[0] describes the metadata property; its name is the key that the delegate reads
     * and writes.
     */
    public static final h[] properties;
    public static final Companion Companion;

    static {
        h[] delegatedProperties = new h[1];
        delegatedProperties[0] = new n(UserScriptInfoDialog.class, "metadata", "getMetadata()Ljp/prideto/yuzubrowser/userscript/model/UserScriptMetadata;", 0);
        properties = delegatedProperties;
        Companion = new Companion(null);
    }
}
