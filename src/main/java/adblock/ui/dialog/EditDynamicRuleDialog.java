/*
 * Lets the user edit an existing dynamic host rule or add a new one in an alert dialog. The
 * two-argument constructor stores a rule and an optional list index in two property delegates, and
 * onCreateDialog reads them back. It uses them to pre-fill a source field, a destination field and
 * an action spinner, and to pick the edit or add title. On OK, a new rule is built from the inputs
 * with the stored rule's id and enabled flag, and is passed to the host taken in onAttach, cast to
 * DynamicRuleFragment. A non-null index replaces that adapter position and a null index appends;
 * each path also hands a lambda holding the rule to f1 with the fragment's lifecycle scope.
 */
package adblock.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import adblock.R;
import ui.bindings.SpinnerInputsBinding;
import app.adblock.model.DynamicHostRule;
import adblock.ui.adapter.RuleAdapter;
import adblock.ui.fragment.AddDynamicRuleLambda;
import adblock.ui.fragment.DynamicRuleFragment;
import adblock.ui.fragment.UpdateDynamicRuleLambda;
import app.ui.widget.list.BaseListAdapter;

import f3.t.c.w;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class EditDynamicRuleDialog extends DialogFragment {
    /**
     * Property references handed to every delegate access; the static block puts index at 0 and
     * dynamicHostRule at 1, and all reads and writes below rely on those positions.
     */
    public static final f3.x.h[] properties;
    public static final Companion Companion;
    public final f3.u.a dynamicHostRule$delegate;
    /**
     * Holds the optional list position of the rule being edited; null means the dialog adds a
     * rule, which picks the add title and the append path on confirm.
     */
    public final f3.u.a index$delegate;
    /**
     * Set in onAttach and cleared in onDetach. While it is null, the confirm click saves nothing.
     */
    public Listener listener;

    /**
     * Has no methods; the confirm handler casts whatever implements it to DynamicRuleFragment to
     * reach its adapter and lifecycle scope.
     */
    public interface Listener {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        f3.t.c.n nVar = new f3.t.c.n(EditDynamicRuleDialog.class, "index", "getIndex()Ljava/lang/Integer;", 0);
        ReflectionFactory xVar = w.a;
        Objects.requireNonNull(xVar);
        f3.t.c.n nVar2 = new f3.t.c.n(EditDynamicRuleDialog.class, "dynamicHostRule", "getDynamicHostRule()Lcom/example/yuzubrowser/adblock/model/DynamicHostRule;", 0);
        Objects.requireNonNull(xVar);
        properties = new f3.x.h[]{nVar, nVar2};
        Companion = new Companion(null);
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so both delegates are
     * created here; the two-argument constructor chains to this one before filling them.
     */
    public EditDynamicRuleDialog() {
        this.index$delegate = new IndexArgument(null, null, null);
        this.dynamicHostRule$delegate = new DynamicHostRuleArgument(null, null, null);
    }

    /**
     * Reads the stored rule through its delegate at properties[1]; onCreateDialog reads it three
     * times and the confirm handler once more.
     */
    public final DynamicHostRule getDynamicHostRule() {
        return (DynamicHostRule) this.dynamicHostRule$delegate.b(this, properties[1]);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The layout is inflated with no parent, then each required view is looked up in turn; i
        // always holds the id of the current lookup, so if one returns null the exception at the
        // end names that view.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_edit_dynamic_rule, null, false);
        int i = R.id.action_spinner;
        Spinner spinner = (Spinner) inflate.findViewById(i);
        if (spinner != null) {
            i = R.id.destination_input_layout;
            TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(i);
            if (textInputLayout != null) {
                i = R.id.source_input_layout;
                TextInputLayout textInputLayout2 = (TextInputLayout) inflate.findViewById(i);
                if (textInputLayout2 != null) {
                    i = R.id.textView9;
                    TextView textView = (TextView) inflate.findViewById(i);
                    if (textView != null) {
                        final SpinnerInputsBinding bind = new SpinnerInputsBinding((ConstraintLayout) inflate, spinner, textInputLayout, textInputLayout2, textView);
                        f3.t.c.k.d(bind, "DialogEditDynamicRuleBin\u2026g.inflate(layoutInflater)");
                        // layoutOne is filled with the destination and layoutTwo with the source,
                        // matching how the confirm handler reads them back; a layout without an
                        // EditText is simply left empty.
                        TextInputLayout textInputLayout3 = bind.layoutOne;
                        f3.t.c.k.d(textInputLayout3, "binding.destinationInputLayout");
                        EditText editText = textInputLayout3.getEditText();
                        if (editText != null) {
                            editText.setText(getDynamicHostRule().destination);
                        }
                        TextInputLayout textInputLayout4 = bind.layoutTwo;
                        f3.t.c.k.d(textInputLayout4, "binding.sourceInputLayout");
                        editText = textInputLayout4.getEditText();
                        if (editText != null) {
                            editText.setText(getDynamicHostRule().source);
                        }
                        // The rule's action is used directly as a spinner position, and on confirm
                        // the selected position becomes the new action, so both share one
                        // numbering: action 2 shows the third entry and is saved as 2 if left
                        // unchanged.
                        bind.spinner.setSelection(getDynamicHostRule().action);
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                        // A non-null index selects the edit title and null selects the add title.
                        builder.setTitle(getString((Integer) this.index$delegate.b(this, properties[0]) != null ? R.string.edit : R.string.add));
                        builder.setView(bind.root);
                        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                TextInputLayout textInputLayout = bind.layoutTwo;
                                f3.t.c.k.d(textInputLayout, "binding.sourceInputLayout");
                                EditText editText = textInputLayout.getEditText();
                                // Each field value stays null when its layout has no EditText,
                                // which the blank check below treats the same as empty text.
                                String destination = null;
                                Editable text = editText != null ? editText.getText() : null;
                                String source = text != null ? text.toString() : null;
                                textInputLayout = bind.layoutOne;
                                f3.t.c.k.d(textInputLayout, "binding.destinationInputLayout");
                                editText = textInputLayout.getEditText();
                                text = editText != null ? editText.getText() : null;
                                if (text != null) {
                                    destination = text.toString();
                                }
                                Spinner spinner = bind.spinner;
                                f3.t.c.k.d(spinner, "binding.actionSpinner");
                                int selectedItemPosition = spinner.getSelectedItemPosition();
                                // i2 becomes 1 when the source is null or blank. Only when
                                // both source and destination give 0 is anything saved; otherwise
                                // the click does nothing.
                                int i2 = source == null || StringsKt.isBlank(source) ? 1 : 0;
                                if (i2 == 0) {
                                    i2 = destination == null || StringsKt.isBlank(destination) ? 1 : 0;
                                    if (i2 == 0) {
                                        Listener listener = EditDynamicRuleDialog.this.listener;
                                        if (listener != null) {
                                            DynamicHostRule dynamicHostRule = EditDynamicRuleDialog.this.getDynamicHostRule();
                                            // id and isEnabled come from the stored rule, so an
                                            // edited rule keeps its identity and on/off state;
                                            // only source, destination and action take the new
                                            // input.
                                            int id = dynamicHostRule.id;
                                            boolean isEnabled = dynamicHostRule.isEnabled;
                                            Objects.requireNonNull(dynamicHostRule);
                                            f3.t.c.k.e(source, "source");
                                            f3.t.c.k.e(destination, "destination");
                                            dynamicHostRule = new DynamicHostRule(id, source, destination, selectedItemPosition, isEnabled);
                                            Integer index = (Integer) EditDynamicRuleDialog.this.index$delegate.b(EditDynamicRuleDialog.this, EditDynamicRuleDialog.properties[0]);
                                            DynamicRuleFragment dynamicRuleFragment = (DynamicRuleFragment) listener;
                                            f3.t.c.k.e(dynamicHostRule, "dynamicHostRule");
                                            // For example, a dialog built with index 2 replaces
                                            // adapter position 2 and redraws the whole list, while
                                            // index null appends and notifies one inserted row.
                                            if (index != null) {
                                                c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(dynamicRuleFragment), null, null, new UpdateDynamicRuleLambda(dynamicRuleFragment, dynamicHostRule, null), 3, null);
                                                BaseListAdapter baseListAdapter = dynamicRuleFragment.adapter;
                                                // A null adapter leads to k.k with the text
                                                // "adapter" and then throw null, so control does not
                                                // reach the list update.
                                                if (baseListAdapter == null) {
                                                    f3.t.c.k.k("adapter");
                                                    throw null;
                                                }
                                                baseListAdapter.set(index, dynamicHostRule);
                                                RecyclerView.Adapter eVar = dynamicRuleFragment.adapter;
                                                if (eVar == null) {
                                                    f3.t.c.k.k("adapter");
                                                    throw null;
                                                } else {
                                                    eVar.notifyDataSetChanged();
                                                }
                                            } else {
                                                c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(dynamicRuleFragment), null, null, new AddDynamicRuleLambda(dynamicRuleFragment, dynamicHostRule, null), 3, null);
                                                RuleAdapter ruleAdapter = dynamicRuleFragment.adapter;
                                                if (ruleAdapter == null) {
                                                    f3.t.c.k.k("adapter");
                                                    throw null;
                                                }
                                                ruleAdapter.items.add(dynamicHostRule);
                                                RuleAdapter ruleAdapter2 = dynamicRuleFragment.adapter;
                                                if (ruleAdapter2 == null) {
                                                    f3.t.c.k.k("adapter");
                                                    throw null;
                                                }
                                                // The last index is the position of the rule just
                                                // appended: a list of 4 rules grows to 5, and index
                                                // 4 is reported as inserted.
                                                int n = CollectionsKt.getLastIndex(ruleAdapter2);
                                                ruleAdapter2.notifyItemRangeInserted(n, 1);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        // Cancel has no listener, so dismissing saves nothing and leaves the list
                        // as it was.
                        builder.setNegativeButton(android.R.string.cancel, null);
                        AlertDialog dialog = builder.create();
                        f3.t.c.k.d(dialog, "AlertDialog.Builder(requ\u2026ll)\n            .create()");
                        return dialog;
                    }
                }
            }
        }
        // Reached when any lookup returned null; the resource name of i tells which of the four
        // views the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onAttach(Context context) {
        // Prefers the parent fragment if it implements Listener, then the context, and otherwise
        // leaves listener null.
        f3.t.c.k.e(context, "context");
        super.onAttach(context);
        Fragment fragment = this.getParentFragment();
        Object obj = null;
        if (!(fragment instanceof Listener)) {
            fragment = null;
        }
        Listener listener = (Listener) fragment;
        if (listener == null) {
            if (context instanceof Listener) {
                obj = context;
            }
            listener = (Listener) obj;
        }
        this.listener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with onAttach so the dialog keeps no reference to a host it is no longer attached
        // to.
        this.listener = null;
    }

    /**
     * Chains to the no-argument constructor first so both delegates exist before they are written;
     * index may be null to mean add.
     */
    public EditDynamicRuleDialog(DynamicHostRule dynamicHostRule, Integer index) {
        this();
        f3.t.c.k.e(dynamicHostRule, "dynamicHostRule");
        this.dynamicHostRule$delegate.a(this, properties[1], dynamicHostRule);
        this.index$delegate.a(this, properties[0], index);
    }
}
