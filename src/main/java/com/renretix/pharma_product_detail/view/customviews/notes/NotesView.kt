/*
 * Shows a component's notes as an editable multiline text field and keeps a shared product
 * configuration up to date with the text. SetComposeContent gets a view model keyed per component
 * and a product configuration view model shared across the activity, then reads the Notes content
 * and seeds local text state from it. Each edit is stored locally and forwarded to the shared view
 * model, so the field and the configuration hold the same text.
 */
package com.renretix.pharma_product_detail.view.customviews.notes

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.getComponentsManager
import com.renretix.alchemist_one.view.AlchemistComponentView
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel

class NotesView : AlchemistComponentView<ComponentDTO>() {
    lateinit var componentViewModel: ComponentViewModel
    /**
     * Assigned on every composition in SetComposeContent; reading it before the first composition
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var productConfigurationViewModel: ProductConfigurationViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The key gives each component id its own view model instance in the store, so notes views
        // for different components don't share state.
        componentViewModel = viewModel(key = component?.id)
        // Requires the composition's context to be a ComponentActivity; any other context makes
        // this cast throw.
        val activity = LocalContext.current as ComponentActivity
        // Scoped to the activity rather than the component, so every view in that activity writes
        // to the same product configuration instance.
        productConfigurationViewModel = viewModel(viewModelStoreOwner = activity)
        val componentsManager = getComponentsManager(LocalContext)
        component?.let { componentViewModel.setUp(it, componentsManager) }

        // Component content must be a Notes object; a null component or other content type makes
        // this cast throw.
        val notesData by remember { derivedStateOf { component?.content as Notes } }

        // Sends the initial notes to the product configuration whenever the component changes
        LaunchedEffect(component?.id) {
            productConfigurationViewModel.setNotes(notesData.text)
        }

        // Seeded once from the notes text and kept across recompositions, so it holds the user's
        // edits.
        var text by remember { mutableStateOf(notesData.text) }

        Box(
            modifier = w0.r_2.a(
                modifier
                    .fillMaxWidth()
                    .padding(
                        start = androidx.activity.v_2.r(notesData.spacing?.left).dp,
                        end = androidx.activity.v_2.r(notesData.spacing?.right).dp,
                        top = androidx.activity.v_2.r(notesData.spacing?.top).dp,
                        bottom = androidx.activity.v_2.r(notesData.spacing?.bottom).dp
                    ),
                IntrinsicSize.Min
            )
        ) {
            // Each keystroke updates the local state and also sends the new text to the product
            // configuration.
            OutlinedTextField(
                value = text,
                onValueChange = { value ->
                    text = value
                    productConfigurationViewModel.setNotes(value)
                },
                modifier = modifier.fillMaxWidth(),
                singleLine = false,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedBorderColor = Color.Gray,
                    unfocusedBorderColor = Color.Gray
                )
            )
        }
    }
}
