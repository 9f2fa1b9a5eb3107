package com.renretix.home_ui_components.components.messagebox.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Function2
internal class MessageBoxParamsLambda(
    private val content: MessageBoxContent,
    private val modifier: Modifier,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer, Int) -> Unit {
    // MessageBox with the captured content and modifier, as a composable lambda (the runtime
    // passes the changed flags).
    private val box = composableLambdaInstance(PARAMS_KEY, true, @Composable {
        MessageBox(content = content, modifier = modifier)
    })

    /**
     * Re-enters MessageBox with the captured content and modifier.
     */
    override fun invoke(composer: Composer, changed: Int) {
        box.invoke(composer, changed)
    }

    private companion object {
        const val PARAMS_KEY = 0x4d42_0002
    }
}
