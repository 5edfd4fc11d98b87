/*
 * Provides seven fixed Kotlin one-argument functions that give an ActionFile a default action, but
 * only when its action list is empty, so an existing setting is never replaced. The constructor id
 * picks the default. Ids 0, 4 and 6 set a single Action. Ids 1, 2, 3 and 5 set a CustomMenuAction,
 * created with 88, null and an empty list and then given a fixed, ordered list of Actions. Every
 * invocation returns Unit.
 */
package unnamed;

import action.file.ActionFile;
import app.resources.action.Action;
import jp.prideto.yuzubrowser.action.item.CustomMenuAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class MenuConfigurator extends Lambda implements Function1 {
    /**
     * DEFAULT_INSTANCE (id 0) and UPDATE_FILE_38 (id 4) give the same result: one action created
     * from 30.
     */
    public static final Function1<ActionFile, Unit> DEFAULT_INSTANCE = new MenuConfigurator(0);
    public static final Function1<ActionFile, Unit> UPDATE_FILE_31 = new MenuConfigurator(1);
    public static final Function1<ActionFile, Unit> UPDATE_FILE_32 = new MenuConfigurator(2);
    public static final Function1<ActionFile, Unit> UPDATE_FILE_33 = new MenuConfigurator(3);
    public static final Function1<ActionFile, Unit> UPDATE_FILE_38 = new MenuConfigurator(4);
    public static final Function1<ActionFile, Unit> UPDATE_FILE_1 = new MenuConfigurator(5);
    public static final Function1<ActionFile, Unit> UPDATE_FILE_16 = new MenuConfigurator(6);
    public final int id;

    public MenuConfigurator(int i) {
        // super(1) records an arity of 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.id = i;
    }

    @Override
    public final Object invoke(Object actionFile) {
        // Each branch casts the argument to ActionFile, null-checks it under the name it, and
        // writes only when action.isEmpty(). An ActionFile that already has actions is left
        // unchanged.
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                ActionFile actionFile2 = (ActionFile) actionFile;
                Intrinsics.checkNotNullParameter(actionFile2, "it");
                if (actionFile2.action.isEmpty()) {
                    // The menu starts empty and is filled by setActions on the next line; listOf
                    // keeps the actions in the order listed.
                    CustomMenuAction customMenuAction = new CustomMenuAction(88, null, java.util.Collections.emptyList());
                    customMenuAction.setActions(CollectionsKt.listOf(new Action[]{Action.Companion.create(102), Action.Companion.create(103), Action.Companion.create(107), Action.Companion.create(108), Action.Companion.create(109), Action.Companion.create(110), Action.Companion.create(111), Action.Companion.create(112)}));
                    actionFile2.setAction(customMenuAction);
                }
            } else if (i == 2) {
                ActionFile actionFile3 = (ActionFile) actionFile;
                Intrinsics.checkNotNullParameter(actionFile3, "it");
                if (actionFile3.action.isEmpty()) {
                    CustomMenuAction customMenuAction2 = new CustomMenuAction(88, null, java.util.Collections.emptyList());
                    // Nine actions: 113, 114, and 118 through 124.
                    customMenuAction2.setActions(CollectionsKt.listOf(new Action[]{Action.Companion.create(113), Action.Companion.create(114), Action.Companion.create(118), Action.Companion.create(119), Action.Companion.create(120), Action.Companion.create(121), Action.Companion.create(122), Action.Companion.create(123), Action.Companion.create(124)}));
                    actionFile3.setAction(customMenuAction2);
                }
            } else if (i == 3) {
                ActionFile actionFile4 = (ActionFile) actionFile;
                Intrinsics.checkNotNullParameter(actionFile4, "it");
                if (actionFile4.action.isEmpty()) {
                    CustomMenuAction customMenuAction3 = new CustomMenuAction(88, null, java.util.Collections.emptyList());
                    // Fourteen actions: the first five of id 1 (102, 103, 107, 108, 109) followed
                    // by all nine of id 2. It leaves out 110, 111 and 112.
                    customMenuAction3.setActions(CollectionsKt.listOf(new Action[]{Action.Companion.create(102), Action.Companion.create(103), Action.Companion.create(107), Action.Companion.create(108), Action.Companion.create(109), Action.Companion.create(113), Action.Companion.create(114), Action.Companion.create(118), Action.Companion.create(119), Action.Companion.create(120), Action.Companion.create(121), Action.Companion.create(122), Action.Companion.create(123), Action.Companion.create(124)}));
                    actionFile4.setAction(customMenuAction3);
                }
            } else if (i == 4) {
                ActionFile actionFile5 = (ActionFile) actionFile;
                Intrinsics.checkNotNullParameter(actionFile5, "it");
                if (actionFile5.action.isEmpty()) {
                    // A single action rather than a menu, the same as id 0.
                    actionFile5.setAction(Action.Companion.create(30));
                }
            } else if (i == 5) {
                ActionFile actionFile6 = (ActionFile) actionFile;
                Intrinsics.checkNotNullParameter(actionFile6, "it");
                if (actionFile6.action.isEmpty()) {
                    CustomMenuAction customMenuAction4 = new CustomMenuAction(88, null, java.util.Collections.emptyList());
                    // Four actions in this order: 59, 26, 50, 30.
                    customMenuAction4.setActions(CollectionsKt.listOf(new Action[]{Action.Companion.create(59), Action.Companion.create(26), Action.Companion.create(50), Action.Companion.create(30)}));
                    actionFile6.setAction(customMenuAction4);
                }
            } else if (i != 6) {
                // Ids outside 0 to 6 throw a NullPointerException through throw null.
                throw null;
            } else {
                ActionFile actionFile7 = (ActionFile) actionFile;
                Intrinsics.checkNotNullParameter(actionFile7, "it");
                if (actionFile7.action.isEmpty()) {
                    actionFile7.setAction(Action.Companion.create(1));
                }
            }
        } else {
            ActionFile actionFile8 = (ActionFile) actionFile;
            Intrinsics.checkNotNullParameter(actionFile8, "it");
            if (actionFile8.action.isEmpty()) {
                actionFile8.setAction(Action.Companion.create(30));
            }
        }
        // Returns Unit so the object meets the Function1 contract for Kotlin callers.
        return Unit.INSTANCE;
    }
}
