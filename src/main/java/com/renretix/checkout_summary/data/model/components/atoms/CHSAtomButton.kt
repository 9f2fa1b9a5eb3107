/*
 * Draws a tappable button row action from optional fields, falling back to Primary hierarchy and
 * Medium size when those are null, and drawing nothing when text is null. Draw holds a remembered
 * enabled flag that each click turns off. The click then runs every action with the current
 * Context and turns the flag back on after 800 ms, using a coroutine scope tied to the
 * composition.
 */
package com.renretix.checkout_summary.data.model.components.atoms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.renretix.checkout_summary.data.model.components.button.FenixButtonHierarchy
import com.renretix.checkout_summary.data.model.components.button.FenixButtonSize
import com.renretix.checkout_summary.data.util.Hierarchy
import com.renretix.checkout_summary.data.util.Size
import com.renretix.checkout_summary.ui.components.base.ActionData
import com.renretix.checkout_summary.ui.components.button.InternalSummaryFenixButton
import com.renretix.checkout_summary.ui.components.button.InternalSummaryFenixButtonData
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

import components.ItemRowAction

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

data class CHSAtomButton(
    private val text: String?,
    val hierarchy: Hierarchy?,
    val size: Size?,
    private val isEnabled: Boolean?,
    val actions: List<ActionData>?,
) : ItemRowAction("BUTTON") {

    @Composable
    override fun Draw(modifier: Modifier) {
        val scope = rememberCoroutineScope()
        // The state is seeded from isEnabled only once per composition and is not keyed, so a new
        // isEnabled for the same call site does not reset it; a null flag renders as enabled.
        val enableActionState = remember { mutableStateOf(isEnabled) }
        text?.let {
            FenixTheme {
                // Context is read here, inside composition, because the click lambda runs outside
                // it and cannot read CompositionLocals.
                val localContext = LocalContext.current
                InternalSummaryFenixButton(
                    modifier = modifier.semantics(mergeDescendants = false) {
                        testTag = "atom_button_tag"
                    },
                    data = InternalSummaryFenixButtonData(
                        hierarchy = FenixButtonHierarchy.fromValue(hierarchy?.value ?: FenixButtonHierarchy.Primary.value),
                        size = FenixButtonSize.fromValue(size?.value ?: FenixButtonSize.Medium.value),
                        text = it,
                        isEnabled = enableActionState.value ?: true
                    )
                ) {
                    // Disable the button while the actions run, then enable it again after a short delay
                    enableActionState.value = false
                    // Actions run synchronously in list order; with a null list a click only
                    // performs the disable and re-enable cycle.
                    actions?.forEach { action ->
                        action(localContext)
                    }
                    // This scope is cancelled when Draw leaves composition, which also cancels the
                    // pending re-enable.
                    scope.launch {
                        // For 800 ms after a tap the button is disabled, so a second tap in that
                        // window does not run the actions again.
                        delay(800)
                        enableActionState.value = true
                    }
                }
            }
        }
    }
}
