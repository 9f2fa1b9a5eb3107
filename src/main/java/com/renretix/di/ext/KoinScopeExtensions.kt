package com.renretix.di.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.core.PeyaKoinScopeComponent
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Creates a new instance of [Scope].
 * If the scope is already created for this particular [PeyaKoinScopeComponent],
 * it will be returned instead of creating new instance
 */
fun <T : PeyaKoinScopeComponent> T.newScope(): Scope =
    getKoin().getOrCreateScope(scopeIdOf(this), TypeQualifier(this::class), this)

@PublishedApi
internal fun scopeIdOf(source: Any): String =
    source::class.getFullName().plus("@").plus(System.identityHashCode(source))

/**
 * The [Scope] of this LifecycleOwner, created on first use and closed when the owner is destroyed.
 */
@PublishedApi
internal val LifecycleOwner.lifecycleScope: Scope
    get() {
        val koin = PeyaGlobalContext.get().koin
        return koin.getScopeOrNull(scopeIdOf(this))
            ?: koin.createScope(scopeIdOf(this), TypeQualifier(this::class), this).also { scope ->
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        scope.close()
                    }
                })
            }
    }

/**
 * Creates a new custom instance of [Scope] with a source object provided and with an unique id assigned.
 * The id will be assigned by concatenating the name of the class established in [type] with an UUID
 */
fun newScope(type: KClass<*>, source: Any? = null): Scope =
    PeyaGlobalContext.get().koin
        .createScope(type.getFullName().plus("@").plus(UUID.randomUUID().toString()),
            TypeQualifier(type),
            source)

/**
 * Lazy getProperty for LifecycleOwner. Inject once, the dependency will be created/closed with the LifecycleOwner
 *
 * @param qualifier - optional Qualifier to use along with Class + scope to find the given instance
 * @param parameters - injection parameters
 */
@JvmOverloads
inline fun <reified T : Any> LifecycleOwner.scopedInject(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Resolution runs on first access of the Lazy, not at declaration, so the lifecycle scope must
    // exist by then. LazyThreadSafetyMode.NONE means no locking, so first access must happen on
    // one thread.
    lifecycleScope.get<T>(qualifier, parameters)
}

/**
 * Same as [scopedInject], but resolves to null when no matching instance is found in the lifecycle scope
 */
@JvmOverloads
inline fun <reified T : Any> LifecycleOwner.scopedInjectOrNull(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T?> = lazy(LazyThreadSafetyMode.NONE) {
    // Yields null only when no matching definition is found. The result is cached by the Lazy, so
    // a definition added to the scope later is not picked up.
    lifecycleScope.getOrNull<T>(qualifier, parameters)
}

/**
 * Lazy ViewModel getProperty for LifecycleOwner. Inject once, the dependency will be created/closed with the LifecycleOwner
 *
 * @param owner - ViewModelStoreOwner - Activity, Fragment or NavBackStackEntry
 * @param qualifier - optional Qualifier to use along with Class + scope to find the given instance
 * @param parameters - injection parameters
 */
inline fun <reified T : ViewModel> LifecycleOwner.scopedViewModel(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // The instance is resolved through the lifecycle scope but kept in the ViewModelStore of
    // owner, so it lives as long as owner, which may outlive this LifecycleOwner.
    lifecycleScope.getViewModel(qualifier, owner = { ViewModelOwner.from(owner) }, clazz = T::class, parameters = parameters)
}
