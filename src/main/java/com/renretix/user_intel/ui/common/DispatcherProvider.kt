package com.renretix.user_intel.ui.common

import com.renretix.commons.util.functions.DispatcherType

/**
 * The dispatchers the survey's view model runs its work on (a test may hand others).
 */
interface DispatcherProvider {
    fun main(): DispatcherType = DispatcherType.MAIN

    fun io(): DispatcherType = DispatcherType.IO
}

class DispatcherProviderImpl : DispatcherProvider
