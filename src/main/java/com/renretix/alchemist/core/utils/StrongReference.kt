package com.renretix.alchemist.core.utils

import javax.inject.Provider

/**
 * Wrapper for single & late init objects keep it alive
 */
class StrongReference<T : Any> : Provider<T> {
    lateinit var referent: T
    /**
     * Calling get before referent is set throws UninitializedPropertyAccessException.
     */
    override fun get() = referent
}
