/*
 * Draws the same full-width switch sample as Lambda1, with its own remembered unchecked state. It
 * differs only in its much longer description text.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixSuggestedConfigurationSwitchKtLambda2 : Function3<ThemeScope, Composer, Int, Unit> {
    override fun invoke(themeScope: ThemeScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b10001 != 0b10000 || composer.skipping.not()) {
            // This state is separate from Lambda1's, because each remember call holds its own
            // MutableState. Toggling one sample never changes the other.
            val componentState = remember { mutableStateOf(false) }
            // componentState serves both as the state shown and, through the toggle lambda, as the
            // place the new value is written. Changing one without the other would leave the
            // switch out of step with its taps.
            FenixSuggestedConfigurationSwitch(
                title = "title",
                description = "Bacon, Lechuga, Bacon, Lechuga, Bacon, Lechuga y papas fritas y cosito y también megaingredientes extra que hacen que sea una explosión de sabor cósmico y que te vas a caer de la silla.",
                componentState = componentState,
                onToggleAction = remember { { isChecked: Boolean -> componentState.value = isChecked } },
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
