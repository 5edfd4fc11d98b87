/*
 * Each class is a thunk that, when invoked, asks Koin through a stored component for one fixed
 * ad-block type. KoinLookup holds the type and the component, and each subclass only pins the
 * type.
 */
package unnamed

import android.content.ComponentCallbacks
import app.adblock.repository.AdBlockEntityManager
import jp.prideto.yuzubrowser.adblock.repository.AdBlockEntityDatabase
import jp.prideto.yuzubrowser.adblock.repository.AdBlockLogDatabase
import jp.prideto.yuzubrowser.adblock.repository.AllowPatternDatabase
import jp.prideto.yuzubrowser.adblock.repository.BlockPatternDatabase
import jp.prideto.yuzubrowser.adblock.repository.DynamicRuleDatabase
import org.koin.android.ext.android.getKoin
import kotlin.reflect.KClass

/*
 * The ad blocker's Koin lookups, made lazily by AdBlockInterceptor: each resolves one type for
 * the component (a ComponentCallbacks), as UserScriptDatabaseProvider does.
 */

open class KoinLookup(private val type: KClass<*>, private val component: Any) : () -> Any {
    /**
     * The cast requires the component to be a ComponentCallbacks, such as an Activity or
     * Application. Koin's get with no qualifier or parameters returns the definition registered
     * for the type and throws when there is none.
     */
    override fun invoke(): Any = (component as ComponentCallbacks).getKoin().get(type, null, null)
}

/**
 * h1 resolves AdBlockEntityDatabase, and the classes below do the same for their own listed types.
 */
class h1(kind: Int, component: Any, qualifier: Any?, parameters: Any?) : KoinLookup(AdBlockEntityDatabase::class, component)

class h2(kind: Int, component: Any, qualifier: Any?, parameters: Any?) : KoinLookup(BlockPatternDatabase::class, component)

class b2(kind: Int, component: Any, qualifier: Any?, parameters: Any?) : KoinLookup(AllowPatternDatabase::class, component)

class a2(kind: Int, component: Any, qualifier: Any?, parameters: Any?) : KoinLookup(AdBlockEntityManager::class, component)

class q2(kind: Int, component: Any, qualifier: Any?, parameters: Any?) : KoinLookup(AdBlockLogDatabase::class, component)

class w2(kind: Int, component: Any, qualifier: Any?, parameters: Any?) : KoinLookup(DynamicRuleDatabase::class, component)
