/*
 * Holds one InterceptionSettings over new CorePreferences, built on the first read of the lazy.
 */
package com.instabug.library.networkinterception

import com.instabug.library.internal.sharedpreferences.CorePreferences
import interception.InterceptionSettings

internal object NetworkInterceptionServiceLocator {

    val interceptionServiceLazy = lazy { InterceptionSettings(CorePreferences()) }

}
