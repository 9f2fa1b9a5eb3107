/*
 * Keeps composable lambdas in one object so each is built once and reused.
 */
package com.renretix.fenix.templates

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsFenixErrorMessagePageKt {
    internal val lambda_1: @Composable () -> Unit = {
        Text("Hello world")
    }

    /**
     * Wraps the text lambda above as the content of a Surface.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
