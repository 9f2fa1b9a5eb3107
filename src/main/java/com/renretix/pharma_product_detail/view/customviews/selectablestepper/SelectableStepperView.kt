/*
 * Renders one selectable add-on row: a radio button with title and subtitle on the left and, while
 * the row is selected, a horizontal quantity stepper on the right. Content gets two
 * activity-scoped view models, hands the DTO to the component view model, and reads its
 * selectableData to seed local selection and quantity state. Taps on the row or the radio only
 * call select, and the checked flag is then set from the component view model's selectedAddonState
 * in updateCheckedState. A change of that flag, and every stepper change, sends the quantity to
 * ProductConfigurationViewModel and a price payload through updatePrice.
 */
package com.renretix.pharma_product_detail.view.customviews.selectablestepper

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.R
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.system.FenixStepperHorizontal
import com.renretix.fenix.system.FenixStepperHorizontalSize
import com.renretix.fenix.system.FenixStepperHorizontalVariant
import com.renretix.fenix.system.common.model.StepperConfig
import com.renretix.fenix.system.common.model.UnitConfig
import com.renretix.fenix.businesscomponents.octa.ValueRange
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.AddonSelectionState
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.SelectableStepperViewModel

import components.ComponentView
import composeutils.componentContextFrom
import pricefields.toPriceFields
import priceupdates.PriceUpdatePayload
import quantityupdates.QuantitySelection

/**
 * One row per ComponentDTO. Both view models are fetched in Content, so updatePrice and the other
 * composables depend on Content having run first.
 */
class SelectableStepperView : ComponentView<ComponentDTO>() {

    /**
     * Assigned only in Content. Reading it earlier, for example by calling updatePrice before the
     * first composition, throws UninitializedPropertyAccessException.
     */
    private lateinit var productConfigurationViewModel: ProductConfigurationViewModel
    /**
     * Activity-scoped, so rows hosted in the same activity receive the same instance. It is
     * re-assigned on every composition of Content.
     */
    lateinit var componentViewModel: SelectableStepperViewModel

    /**
     * Builds a price payload for the stepper's selectedSingular at the given quantity and passes
     * it to the product view model's priceUpdateHandler. For example, a stepper value of 3 gives a
     * payload with quantity 3f and the current price fields from priceAttributes.
     */
    fun updatePrice(selectableData: SelectableStepperDTO, currentValue: Float) {
        // With no priceAttributes, or with toPriceFields yielding null, the elvis return exits and
        // no price update is sent.
        val priceFields = selectableData.stepper.priceAttributes?.let {
            toPriceFields(it)
        } ?: return
        val payload = PriceUpdatePayload(
            id = selectableData.stepper.selectedSingular,
            currentPrice = priceFields.currentPrice,
            localizedCurrentPrice = priceFields.localizedCurrentPrice,
            quantity = currentValue
        )
        // Sends the payload straight away on the calling thread; nothing here batches or debounces
        // repeated calls.
        productConfigurationViewModel.priceUpdateHandler.invoke(payload)
    }

    /**
     * Both LocalContext casts require an AlchemistOneActivity host, which is also a
     * ComponentActivity. Any other context throws ClassCastException during composition.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        // Activity used as viewModelStoreOwner
        productConfigurationViewModel = viewModel(
            viewModelStoreOwner = LocalContext.current as ComponentActivity,
        )
        componentViewModel = viewModel(
            viewModelStoreOwner = LocalContext.current as ComponentActivity,
        )
        // Runs on every recomposition, so the page context is set again each time, not only once.
        componentViewModel.setPageContext((LocalContext.current as AlchemistOneActivity).getPageContext())

        // With a null dto nothing is pushed, and selectableData reflects whatever the component
        // view model already holds.
        dto?.let {
            componentViewModel.setComponent(it, componentContextFrom(LocalContext))
        }

        // The remember has no keys, so this state object lives as long as the row stays in
        // composition.
        val selectableData = remember {
            derivedStateOf { componentViewModel.selectableData }
        }
        // Seeded once from the DTO. Afterwards it changes only through updateCheckedState, never
        // directly from the click handlers.
        val isSelected = remember {
            mutableStateOf(selectableData.value.isSelected)
        }
        // Seeded once from the stepper's quantity. A later change to the DTO quantity does not
        // reset it; only the stepper callback writes to it.
        var quantity = remember {
            mutableStateOf(selectableData.value.stepper.quantity)
        }
        val errorMessage = remember { mutableStateOf("") }

        // Called before updateCheckedState in the same composition, so its effect is keyed on the
        // checked value from the previous selection state.
        UpdatePriceOnCheckedValueChange(isSelected.value, quantity.value, selectableData.value)
        // Writes isSelected during composition, which makes the row recompose with the new checked
        // value.
        updateCheckedState(isSelected)

        Row(
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .focusable()
                .clickable {
                    // Tapping anywhere on the row has the same effect as tapping the radio button.
                    componentViewModel.select(selectableData.value.stepper)
                }
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        selectableData.value.style?.padding?.let {
                            // Style padding numbers are read as dp, for example top 8 becomes
                            // 8.dp. Without a style padding, the theme spacing defaults apply
                            // instead.
                            PaddingValues(
                                top = it.top.dp,
                                start = it.start.dp,
                                end = it.end.dp,
                                bottom = it.bottom.dp
                            )
                        } ?: PaddingValues(
                            top = fenixSizingTheme.spacing06,
                            bottom = fenixSizingTheme.spacing04,
                            start = fenixSizingTheme.spacing08,
                            end = fenixSizingTheme.spacing08
                        )
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // The radio reads isSelected but does not toggle it. onCheckedChange only asks
                    // the view model to select this stepper.
                    FenixRadioButton(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = fenixSizingTheme.size02),
                        checkedState = isSelected,
                        onCheckedChange = {
                            componentViewModel.select(selectableData.value.stepper)
                        },
                    )

                    Column(
                        modifier = Modifier
                            .padding(end = fenixSizingTheme.size01)
                            .align(Alignment.CenterVertically)
                    ) {
                        FenixText(
                            text = selectableData.value.title,
                            style = fenixTypographyTheme.textHighlightLarge,
                            color = fenixColorTheme.textColorPrimary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The subtitle line appears only when a subtitle is present. It allows up
                        // to two lines where the title allows one.
                        selectableData.value.subtitle?.let {
                            FenixText(
                                modifier = Modifier.padding(top = 2.dp),
                                text = it,
                                color = fenixColorTheme.textColorTertiary,
                                style = fenixTypographyTheme.textBaseMedium,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }

                // Caps the right-hand column at 130dp so the weighted title area on the left takes
                // the remaining width.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .widthIn(max = 130.dp)
                ) {
                    // The stepper is composed only while the row is checked, so quantity changes
                    // can come only from a selected row.
                    if (isSelected.value) {
                        val quantityErrorMessage: String =
                            LocalContext.current.getString(R.string.quantity_error)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            // Min and max come from the DTO stepper. The unit labels fall back to
                            // empty strings when selectedSingular or selectedPlural is null.
                            FenixStepperHorizontal(
                                size = FenixStepperHorizontalSize.Medium,
                                variant = FenixStepperHorizontalVariant.Default,
                                value = quantity.value,
                                stepperConfig = StepperConfig(
                                    enabled = selectableData.value.stepper.enabled,
                                    readOnly = false,
                                    valueRange = ValueRange(
                                        min = selectableData.value.stepper.min,
                                        max = selectableData.value.stepper.max
                                    ),
                                    unitConfig =
                                    UnitConfig(
                                        selectedSingular = selectableData.value.stepper.selectedSingular
                                            .orEmpty(),
                                        selectedPlural = selectableData.value.stepper.selectedPlural
                                            .orEmpty(),
                                        pluralMark = selectableData.value.stepper.pluralMark,
                                        pluralPosition = selectableData.value.stepper.pluralPosition,
                                    )
                                ),
                            ) { value: Float ->
                                quantity.value = value
                                // Each stepper change pushes the selected quantity and a price
                                // update at once.
                                productConfigurationViewModel.updateSelectedQuantity(
                                    QuantitySelection(selectableData.value.stepper.selectedSingular, value)
                                )
                                // Called after updateSelectedQuantity, so the quantity is recorded
                                // before the price for the same value is sent.
                                updatePrice(selectableData.value, value)
                            }
                        }
                    } else {
                        // An unchecked row shows this content in place of the stepper.
                        UnselectedStepperContent()
                    }

                    // The error text shows only on a checked row that has a non-empty message.
                    if (errorMessage.value.isNotEmpty() && isSelected.value) {
                        Row(
                            modifier = Modifier.align(Alignment.End)
                        ) {
                            FenixText(
                                modifier = Modifier.fillMaxWidth(),
                                text = errorMessage.value,
                                color = fenixColorTheme.textColorFeedbackError,
                                style = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
                                maxLines = 2,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the current quantity and price when the checked flag changes to true. It skips the
     * first effect run so that the initial composition sends nothing, even for a row that starts
     * checked.
     */
    @Composable
    fun UpdatePriceOnCheckedValueChange(
        checked: Boolean,
        currentValue: Float,
        selectableData: SelectableStepperDTO
    ) {
        // Remembered across recompositions, so only the very first effect run is treated as
        // initial.
        var isInitialComposition by remember { mutableStateOf(true) }
        // Keyed only on checked, so quantity changes do not restart it. For example, going false
        // to true after the first run sends the quantity and price, while going true to false
        // sends nothing.
        LaunchedEffect(checked) {
            // The first run only clears the flag; later runs push the quantity and price of a checked item
            if (isInitialComposition) {
                isInitialComposition = false
            } else if (checked) {
                productConfigurationViewModel.updateSelectedQuantity(
                    QuantitySelection(selectableData.stepper.selectedSingular, currentValue)
                )
                updatePrice(selectableData, currentValue)
            }
        }
    }


    /**
     * Mirrors the view model's selected add-on into isSelected. Selecting another add-on unchecks
     * this row, because its id no longer matches.
     */
    @Composable
    fun updateCheckedState(
        isSelected: MutableState<Boolean>
    ) {
        // While the LiveData is null, or holds any state other than Selected, isSelected keeps its
        // current value.
        val selectedAddonId = componentViewModel.selectedAddonState.observeAsState().value

        if (selectedAddonId is AddonSelectionState.Selected) {
            // Compares this row's dto id with the selected id, using an empty string when dto or
            // its id is null.
            isSelected.value =
                (dto?.id.orEmpty() == selectedAddonId.addonId)
        }
    }
}
