package com.renretix.home_ui_components.components.messagebox.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Function2
internal class MessageBoxParamsLambda(
    private val content: MessageBoxContent,
    private val modifier: Modifier,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer, Int) -> Unit {
    /**
     * Re-enters MessageBox with the captured content and modifier.
     */
    override fun invoke(p1: Composer, p2: Int) {
        MessageBox(
            content = content,
            modifier = modifier,
            `$composer` = p1,
            `$changed` = updateChangedFlags(`$changed` or 0x1),
            `$default` = `$default`,
        )
    }
}
