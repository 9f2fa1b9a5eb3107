/*
 * Resumes the wrapped continuation with the given IFeature's isEnabled() result, ending a
 * suspended Boolean wait.
 */
package com.renretix.navigation_menu_landing.services.android

import features.IFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class FlagIsEnabledCallback(private val continuation: Continuation<Boolean>) :
    (IFeature) -> Unit {
    override fun invoke(feature: IFeature) {
        continuation.resume(feature.isEnabled())
    }
}
