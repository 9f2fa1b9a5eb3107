/*
 * When the runtime calls it with a Composer, it calls LevelThreeEP again with the captured
 * modifier, imageUrl, onClick and default mask, so the entry point can be recomposed with its
 * original arguments.
 */
package com.renretix.home_ui_components.components.entrypoints.level3EP.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Function2
internal class LevelThreeEpParamsLambda(
    private val modifier: Modifier,
    private val imageUrl: String,
    private val onClick: () -> Unit,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored `$changed` gets bit 0x1 set before updateChangedFlags runs; the p2 passed in
        // is not used.
        LevelThreeEP(
            modifier = modifier,
            imageUrl = imageUrl,
            onClick = onClick,
            `$composer` = p1,
            `$changed` = updateChangedFlags(`$changed` or 0x1),
            `$default` = `$default`,
        )
    }
}
