/*
 * Forwards each call, unchanged, to the wrapped onClick callback.
 */
package com.renretix.home_ui_components.components.entrypoints.level3EP.composables

// Function0
internal class LevelThreeEpOnClickLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
