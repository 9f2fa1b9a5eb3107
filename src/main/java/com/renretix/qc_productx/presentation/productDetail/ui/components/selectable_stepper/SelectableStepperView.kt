/*
 * Renders one selectable stepper and keeps which stepper is selected in the screen-wide state
 * holder under "selectable-stepper-selection", as a map holding "selectedStepperId". Each
 * composition reads that entry, so every stepper sharing the holder marks itself checked when the
 * stored id matches its own componentId. Tapping a stepper writes its id there. The stepper's
 * quantity goes to the shared product view model: a price event when the quantity changes, and
 * updateQuantity when this stepper becomes checked after its first composition.
 */
package com.renretix.qc_productx.presentation.productDetail.ui.components.selectable_stepper

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.view.components.AlchemistComponentView
import com.renretix.qc_productx.presentation.productDetail.viewmodel.QCProductXViewModel
import com.renretix.routing.businesslogic.deeplink.composable.rememberViewModelFactory
import components.ComponentActions
import components.ComponentContent
import events.ComputeSelectableStepperPrice
import locals.LocalScreenStateHolder
import pricing.toStepperPrice
import selection.SelectionState
import state.ScreenStateHolder
import views.ComponentView

internal class SelectableStepperView : ComponentView<SelectableStepperContent> {

    /**
     * Reassigned on every composition of invoke; the helper methods below read it, so they may
     * only run after invoke has composed at least once.
     */
    private lateinit var productDetailViewModel: QCProductXViewModel

    @Composable
    override fun invoke(
        modifier: Modifier,
        content: SelectableStepperContent,
        children: List<ComponentContent>,
        actions: ComponentActions,
    ) {
        // The view model is scoped to the activity, so every stepper on the screen reaches the
        // same instance.
        val activity = LocalContext.current as ComponentActivity
        productDetailViewModel = viewModel<QCProductXViewModel>(
            viewModelStoreOwner = activity,
            factory = rememberViewModelFactory(activity),
        )
        val stateHolder = LocalScreenStateHolder.current
        // Stores the initial selection only if no stepper has been selected yet
        LaunchedEffect(Unit) {
            // A missing or non-map value counts as having no selection, so the default below can
            // be seeded.
            val selection = stateHolder.getValue("selectable-stepper-selection").value as? Map<*, *>
            val currentSelectedId = (selection ?: emptyMap<Any, Any>())["selectedStepperId"] as? String

            // Only a stepper whose content is marked selected seeds the state, and only when no id
            // is stored yet.
            if (currentSelectedId == null && content.isSelected) {
                saveStepperSelection(stateHolder, content.componentId)
            }
        }
        val componentId = content.componentId
        val isSelected = content.isSelected

        val selectionValue = LocalScreenStateHolder.current.getValue("selectable-stepper-selection")
            .collectAsState()
            .value
        val selection = selectionValue as? Map<*, *> ?: emptyMap<Any, Any>()

        // Keyed on the map's hash so a newly stored selection rebuilds the checked state.
        val selectionState = remember(selection.hashCode(), componentId, isSelected) {
            val defaultId = if (isSelected) componentId else null
            // Example: with nothing stored and isSelected true for "a", selectedId is "a" and the
            // stepper is checked; once "b" is stored, "a" is unchecked whatever isSelected says.
            val selectedId = selection["selectedStepperId"] as? String ?: defaultId ?: ""
            mutableStateOf(SelectionState(selectedId, selectedId == componentId))
        }

        // Initialised once from content; later content changes do not reset it.
        val quantity = remember { mutableFloatStateOf(content.data.quantity) }

        UpdatePriceOnCheckedValueChange(
            selectionState.value.isChecked,
            quantity.floatValue,
            content.data.quantityUnit,
        )

        AlchemistComponentView(
            component = content,
        ) {
            SelectableStepperItem(
                content = content,
                isChecked = selectionState.value.isChecked,
                quantity = quantity,
                onSelected = { saveStepperSelection(stateHolder, content.componentId) },
                onQuantityChanged = { newQuantity -> updatePrice(content, newQuantity) },
            )
        }
    }

    @Composable
    fun UpdatePriceOnCheckedValueChange(isSelected: Boolean, quantity: Float, quantityUnit: String) {
        var isInitialComposition by remember { mutableStateOf(true) }

        // Skips the first run so the price is only updated on actual selection changes
        LaunchedEffect(isSelected) {
            if (isInitialComposition) {
                isInitialComposition = false
            } else if (isSelected) {
                // Sends the quantity captured when the effect launched, which was the value at the
                // composition where this stepper became checked.
                productDetailViewModel.updateQuantity(quantity, quantityUnit)
            }
        }
    }

    /**
     * Stores a map holding only this id, so the previous selection is dropped and every stepper
     * reading the key recomputes its checked state.
     */
    private fun saveStepperSelection(stateHolder: ScreenStateHolder, selectedStepperId: String) {
        stateHolder.updateValue(
            data = mapOf(
                "selectedStepperId" to selectedStepperId,
            ),
            key = "selectable-stepper-selection",
        )
    }

    private fun updatePrice(stepper: SelectableStepperContent, quantity: Float) {
        val priceParams = stepper.data.priceParams
        // Without price parameters no event is sent, so the quantity change has no effect on the
        // price.
        if (priceParams != null) {
            val price = toStepperPrice(priceParams)
            productDetailViewModel.onEvent.invoke(
                ComputeSelectableStepperPrice(
                    stepper.data.quantityUnit,
                    price.unitPrice,
                    price.totalPrice,
                    quantity,
                ),
            )
        }
    }
}
