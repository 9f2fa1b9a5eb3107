/*
 * Renders a server-driven checkbox: the view gets a view model, initializes it with the broker of
 * the hosting activity, reads the component's content as FenixCheckboxContent and shows a
 * FenixCheckbox whose checked state is held locally. A click flips that local state and then
 * passes the component to the view model's select.
 */
package com.renretix.fenix_bdui.view.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix_bdui.view.components.checkbox.model.FenixCheckboxContent

/**
 * The class [FenixCheckboxView] represents the rendering from checkbox component.
 */
class FenixCheckboxView : BaseComponentView<ComponentDTO>() {

    /**
     * Public and lateinit; it is assigned at the start of each composition, so it can only be used
     * after SetComposeContent has run.
     */
    lateinit var checkboxViewModel: FenixCheckboxViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        checkboxViewModel = viewModel()
        // The broker comes from the activity found through the Compose context, which the cast
        // requires to be an AlchemistActivityBase; initialize runs on every recomposition.
        checkboxViewModel.initialize((LocalContext.current.findActivity() as AlchemistActivityBase).getBroker())
        val fenixCheckboxContent: FenixCheckboxContent by remember {
            derivedStateOf { getComponent()?.content as FenixCheckboxContent }
        }

        // The checked flag from the content is used only as the first value; later changes to the
        // content do not reset it, and only clicks change it.
        var checkboxState by remember { mutableStateOf(fenixCheckboxContent.checked) }

        // The test tag uses the content id, or else the component id as a string, which becomes
        // "null" when no component is attached.
        StyleableWrapping(
            content = fenixCheckboxContent,
            modifier = Modifier
                .testTag(fenixCheckboxContent.id ?: getComponent()?.id.toString())
        ) {
            FenixCheckbox(
                checked = checkboxState,
                onClick = {
                        getComponent()?.let { dto ->
                            checkboxState = !checkboxState
                            // The local state is toggled before select is called, and both happen
                            // only when a component is attached; select receives null as its
                            // second argument.
                            checkboxViewModel.select(dto, null)
                        }

                }
            )
        }
    }
}
