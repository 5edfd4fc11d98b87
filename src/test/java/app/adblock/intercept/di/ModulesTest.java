/*
 * Inspects the Koin container that the Application's start has already filled, reading it from
 * GlobalContext rather than starting Koin itself. The first test resolves every registered
 * definition from the root scope and checks that each result is an instance of its primary type.
 * It then checks that a fixed set of types is among those resolved. The second test checks that
 * each feature module is in Modules.allModules and declares its types, and the third reads a
 * setting of the registered Json.
 */
package app.adblock.intercept.di;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import app.adblock.intercept.SettingsRepository;
import app.cookie.CookieModule;
import app.download.di.DownloadModule;
import app.favicon.di.FaviconModule;
import app.readitlater.di.ReadItLaterModule;
import app.userjs.di.UserJsModule;
import app.webpermission.di.WebPermissionsModule;
import app.download.DownloadManager;
import app.history.db.HistoryRepository;
import app.search.SearchHistory;
import app.tab.repository.TabDataList;
import app.ui.thumb.ThumbnailStore;
import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase;
import jp.prideto.yuzubrowser.download.repository.DownloadFileDatabase;
import jp.prideto.yuzubrowser.readitlater.repository.ReadItLaterDatabase;
import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase;
import jp.prideto.yuzubrowser.userscript.repository.UserScriptDatabase;
import jp.prideto.yuzubrowser.webpermission.repository.WebPermissionsDatabase;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.json.Json;
import okhttp3.CookieJar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;

/** Koin, as the Application's start loads it from Modules' module list. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    @Test
    public void koinAnswersEveryRegisteredDefinition() {
        Koin koin = GlobalContext.INSTANCE.get();
        Set<Class<?>> answered = new HashSet<>();
        // getInstances maps keys to factories. Each factory's bean definition gives the primary
        // Kotlin type and the qualifier needed to resolve exactly that definition.
        for (InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            BeanDefinition<?> definition = factory.getBeanDefinition();
            Class<?> type = JvmClassMappingKt.getJavaClass(definition.getPrimaryType());
            // Passing the definition's qualifier fetches named definitions too, not only the
            // default ones. A definition that fails to build throws here and fails the test.
            Object instance = koin.getScopeRegistry().getRootScope().get(definition.getPrimaryType(), definition.getQualifier(), null);
            assertTrue(type.getName(), type.isInstance(instance));
            answered.add(type);
        }
        // Types that must have a definition. A missing one fails with its class name as the
        // message.
        for (Class<?> type : new Class<?>[]{DynamicRuleDatabase.class, SpeedDialDatabase.class, TabDataList.class,
                Json.class, HistoryRepository.class, SearchHistory.class, DownloadManager.class,
                ThumbnailStore.class, SettingsRepository.class}) {
            assertTrue(type.getName(), answered.contains(type));
        }
    }

    /** The first commit's feature modules, each in the list, hold their own package's definitions. */
    @Test
    public void eachFeatureModuleInTheListHoldsItsDefinitions() {
        // Pairs of a module and one type it must declare. A module appears once for each type it
        // is checked for.
        Object[][] held = {{CookieModule.module, CookieJar.class}, {DownloadModule.module, DownloadFileDatabase.class},
                {DownloadModule.module, DownloadManager.class}, {FaviconModule.module, ThumbnailStore.class},
                {ReadItLaterModule.module, ReadItLaterDatabase.class}, {WebPermissionsModule.module, WebPermissionsDatabase.class},
                {UserJsModule.module, UserScriptDatabase.class}};
        for (Object[] module : held) {
            assertTrue(Modules.allModules.contains(module[0]));
            Set<Class<?>> types = new HashSet<>();
            // getMappings lists the module's own definitions, so this check reads the module
            // rather than the loaded container.
            for (InstanceFactory<?> factory : ((Module) module[0]).getMappings().values()) {
                types.add(JvmClassMappingKt.getJavaClass(factory.getBeanDefinition().getPrimaryType()));
            }
            assertTrue(types.toString(), types.contains((Class<?>) module[1]));
        }
    }

    @Test
    public void theSettingsJsonSkipsUnknownKeys() {
        Json json = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(Json.class), null, null);
        // ignoreUnknownKeys lets decoding skip fields the target class lacks instead of throwing.
        assertTrue(json.getConfiguration().getIgnoreUnknownKeys());
    }
}
