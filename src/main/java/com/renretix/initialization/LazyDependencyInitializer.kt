/*
 * Acts as a Lazy value built with double-checked locking, timing each build with a performance
 * trace. reinitialize only raises a flag; the next read of value takes the lock, reruns
 * initializer and replaces the cached value.
 */
package com.renretix.initialization

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.FunctionReference

class LazyDependencyInitializer<T>(
        val initializer: () -> T,
        lock: Any? = null
) : Lazy<T> {
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    /**
     * With no lock given, the instance locks on itself.
     */
    private val lock = lock ?: this
    private var needsReinitialization = AtomicBoolean(false)
    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE || needsReinitialization.get()) {
                return synchronized(lock) {
                    // Checked again under the lock so callers that waited behind a build reuse its
                    // value instead of building again.
                    if (_value !== UNINITIALIZED_VALUE && !needsReinitialization.get()) {
                        @Suppress("UNCHECKED_CAST")
                        return _value as T
                    }
                    // Cleared before the build, so a reinitialize arriving mid-build causes one
                    // more rebuild on the next read.
                    needsReinitialization.set(false)
                    val trace: PeyaTrace? = try {
                        // The cast succeeds only for function references; other initializers throw
                        // here and are built without a trace.
                        val traceName = (initializer as FunctionReference).boundReceiver.javaClass.simpleName
                        PeyaPerformance.newTrace(traceName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    trace?.start()
                    val typedValue = initializer()
                    trace?.stop()
                    _value = typedValue
                    typedValue
                }
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    /**
     * Stays true after reinitialize, because the old value is kept until the next read.
     */
    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    fun reinitialize() {
        needsReinitialization.set(true)
    }

    private object UNINITIALIZED_VALUE
}
