/*
 * Holds one shared composable lambda that draws a login button skeleton, or skips its group when
 * the composer reports nothing changed.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.compose.runtime.Composer
import com.renretix.irl.views.components.button.login.LoginButtonSkeleton
import u1.composableLambdaInstance
import y0.IsEnabledResponse

object `ComposableSingletons$HomeScreenKt` {
    var `lambda-1`: Function4<IsEnabledResponse, Int, Composer, Int, Unit> = composableLambdaInstance(-1932901697, { padding: IsEnabledResponse, index: Int, composer: Composer, changed: Int ->
        // Skip recomposition when no inputs changed and the composer allows skipping
        if ((changed and 0x281) != 128 || !composer.skipping) {
            // The two leading arguments are ignored. For example, changed 129 masks to 129, which
            // is not 128, so the skeleton is drawn even while the composer is skipping.
            LoginButtonSkeleton(composer = composer, changed = 0)
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }, false)
}
