/*
 * Holds a reusable composable lambda that shows SplashScreen with no arguments.
 */
package com.renretix.main.access.initialization

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSplashActivity {
    @JvmField
    var splashScreenLambda: @Composable () -> Unit = {
        SplashScreen()
    }
}
