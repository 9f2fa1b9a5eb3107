package com.renretix.peya_module_initializer.v2.domain.initializer

/** Tells whether the v2 initialization is still running. */
fun interface IsInitializing {
    fun execute(): Boolean
}
