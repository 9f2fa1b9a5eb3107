/*
 * Renders a server-driven radio button and sends taps to a view model. On each composition it
 * obtains FenixRadioButtonViewModel and configures it with the broker of the hosting
 * AlchemistActivityBase. It then reads the component's content and shows a FenixRadioButton whose
 * checked state is seeded from that content. A tap hands the whole component to the view model
 * rather than changing state here.
 */
package com.renretix.fenix_bdui.view.components.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix_bdui.view.components.radiobutton.model.FenixRadioButtonContent

class FenixRadioButtonView : BaseComponentView<ComponentDTO>() {

    /**
     * This is assigned in SetComposeContent, so it must not be read before the first composition.
     */
    internal lateinit var radioButtonViewModel: FenixRadioButtonViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        radioButtonViewModel = viewModel()
        // The host activity must be an AlchemistActivityBase, or the cast below throws.
        val context = LocalContext.current.findActivity()
        radioButtonViewModel.configure(
            (context as AlchemistActivityBase).getBroker()
        )
        val content by remember {
            derivedStateOf { getComponent()?.content as FenixRadioButtonContent }
        }

        content.run {
            // The checked state is remembered under the key isChecked, so new content with a
            // different value resets it.
            FenixRadioButton(
                modifier = Modifier.testTag(testTag ?: getComponent()?.id.toString()),
                checkedState = remember(isChecked) { mutableStateOf(isChecked) },
                onCheckedChange = {
                    getComponent()?.run {
                        // The new checked value is ignored, and the view model gets the component
                        // with a null second argument.
                        radioButtonViewModel.handleAction(this, null)
                    }
                }
            )
        }
    }
}
