/*
 * Checks that action files round-trip through JSON on disk, that an undecodable file leaves the
 * in-memory action as it was, and that the setup's update lambdas fill a file only when it has no
 * action. Each test drives the suspending load and save with runBlocking and inspects the file in
 * the app's action directory.
 */
package action.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import app.adblock.intercept.ResetButtonActionLambda;
import app.resources.action.Action;
import jp.prideto.yuzubrowser.action.item.CustomMenuAction;
import jp.prideto.yuzubrowser.action.item.DelayedAction;
import jp.prideto.yuzubrowser.action.item.SimpleAction;
import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.MenuConfigurator;

/** The action stores: each one's JSON file in the action directory, and the setup's updates of them. */
@RunWith(RobolectricTestRunner.class)
public class ActionStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void load(ActionStore store) throws InterruptedException {
        // runBlocking waits on the test thread for the suspending call, so the file is complete
        // before the next line reads it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.load(context, c));
    }

    private void save(ActionStore store) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.save(context, c));
    }

    private File file(int id) {
        // getDir("action") is the app-private directory the stores write to, one file per id, so
        // id 3 lands in 3.json.
        return new File(context.getDir("action", Context.MODE_PRIVATE), id + ".json");
    }

    @Test
    public void anActionFileIsSavedAndLoadedBack() throws Exception {
        // A created action sits beside a DelayedAction wrapping a SimpleAction, so nested entries
        // of different types must survive the round trip.
        CustomMenuAction menu = new CustomMenuAction(88, "Mine", Arrays.asList(Action.Companion.create(102),
                new DelayedAction(5, null, 300, new SimpleAction(7, null))));
        save(new ActionFile(3, menu));

        // A fresh file from the factory, so its action can only come from disk.
        ActionFile loaded = ActionStoresKt.ActionFile(3);
        load(loaded);

        assertEquals(menu, loaded.action);
        String json = new String(Files.readAllBytes(file(3).toPath()), StandardCharsets.UTF_8);
        // The JSON names the class under "type" before any field, and the menu's own id comes
        // next.
        assertTrue(json, json.startsWith("{\"type\":\"jp.prideto.yuzubrowser.action.item.CustomMenuAction\",\"id\":88"));
    }

    @Test
    public void aSoftButtonListIsSavedAndLoadedBack() throws Exception {
        SoftButtonAction button = new SoftButtonAction();
        button.fourthAction = new SimpleAction(26, null);
        SoftButtonActionListFile list = ActionStoresKt.SoftButtonActionListFile(12);
        list.actions.add(button);
        save(list);

        SoftButtonActionListFile loaded = ActionStoresKt.SoftButtonActionListFile(12);
        load(loaded);

        assertEquals(Arrays.asList(button), loaded.actions);
    }

    @Test
    public void anUndecodableFileKeepsTheCurrentAction() throws Exception {
        // "unknown" names no action class, so decoding fails.
        Files.write(file(4).toPath(), "{\"type\":\"unknown\"}".getBytes(StandardCharsets.UTF_8));
        ActionFile loaded = new ActionFile(4, new SimpleAction(30, null));
        load(loaded);

        // The action given to the constructor is still there after the failed load.
        assertEquals(new SimpleAction(30, null), loaded.action);
    }

    @Test
    public void anEmptyMenuFileGetsItsDefaultMenu() throws Exception {
        // As SetupManager's update job: load, apply the configurator, save.
        ActionFile menuFile = ActionStoresKt.ActionFile(32);
        load(menuFile);
        MenuConfigurator.UPDATE_FILE_32.invoke(menuFile);
        save(menuFile);

        ActionFile loaded = ActionStoresKt.ActionFile(32);
        load(loaded);
        CustomMenuAction menu = (CustomMenuAction) loaded.action;
        // After the save and a fresh load, the file holds the configurator's menu: nine entries,
        // the first with id 113.
        assertEquals(9, menu.getActions().size());
        assertEquals(113, menu.getActions().get(0).getId());
    }

    @Test
    public void aMenuFileAlreadySetIsKept() throws Exception {
        ActionFile menuFile = new ActionFile(38, new SimpleAction(59, null));
        // No load or save here: the lambda sees an action already set and leaves it.
        MenuConfigurator.UPDATE_FILE_38.invoke(menuFile);

        assertEquals(new SimpleAction(59, null), menuFile.action);
    }

    @Test
    public void theResetButtonGetsItsActionOnlyWhenEmpty() {
        SoftButtonActionFile empty = ActionStoresKt.SoftButtonActionFile(10);
        ResetButtonActionLambda.INSTANCE.invoke(empty);
        SoftButtonAction set = new SoftButtonAction();
        set.firstAction = new SimpleAction(6, null);
        ResetButtonActionLambda.INSTANCE.invoke(new SoftButtonActionFile(10, set));

        // The empty file gets a first action with id 51, and the one already holding 6 keeps it.
        assertEquals(51, empty.action.firstAction.getId());
        assertEquals(6, set.firstAction.getId());
    }
}
