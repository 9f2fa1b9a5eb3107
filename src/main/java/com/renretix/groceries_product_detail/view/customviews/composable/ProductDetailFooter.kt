/*
 * Renders the product detail footer, made of an optional promotion card and a stepper with a
 * primary button, and draws nothing unless a dynamic information model is present. The stepper
 * keeps its own remembered quantity, seeded from the model. The button's enabled state and the
 * alert come from the model's primary button flag together with the quantity check result. Each
 * button click and stepper change becomes a ProductDetailFooterInteraction passed to the caller's
 * callback, which receives the new quantity or the notes.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixItemListFooter
import com.renretix.fenix.molecules.FenixItemListFooterKind
import com.renretix.groceries_common_components.view.customviews.compose.PromotionBottomCard
import com.renretix.groceries_common_components.view.uimodels.promotions_card.PromotionCardParamsUiModel
import models.BottomCardParamsUiModel
import models.DynamicInformationUiModel
import promotioncard.PromotionBottomCardConfig

@Suppress("ComposableFunctionNaming")
@Composable
fun ProductDetailFooter(
    state: DynamicInformationUiModel?,
    bottomCardParamsState: BottomCardParamsUiModel? = null,
    quantityCheckPerformed: Boolean?,
    notes: String,
    onFooterInteraction: (ProductDetailFooterInteraction) -> Unit
) {
    state?.let { uiModel ->
        val currentValue = remember { mutableStateOf(uiModel.stepper.quantity) }
        // The promotion card is drawn only when bottom card params are given, and a missing
        // showIcon is treated as false.
        InnerFooterContainer(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            innerContent = {
                bottomCardParamsState?.let { params ->
                    PromotionBottomCard(
                        PromotionBottomCardConfig(
                            PromotionCardParamsUiModel(
                                params.backgroundColor,
                                params.title,
                                params.subtitle,
                                params.showIcon ?: false
                            ),
                            2
                        )
                    )
                }
                // Falls back to 99 when no positive maximum is configured
                val maxQuantity = when {
                    // For example, a maxQuantity of 5 gives 5, while 0 or -3 gives 99. Only this
                    // derived value is passed to the stepper as its limit.
                    uiModel.stepper.maxQuantity > 0 -> uiModel.stepper.maxQuantity
                    else -> 99
                }
                FenixItemListFooter(
                    kind = FenixItemListFooterKind.StepperAndPrimaryButton,
                    buttonText = uiModel.primaryButton.text,
                    isButtonEnabled = when (uiModel.primaryButton.enabled) {
                        // With the button flag true, a null check result leaves the button enabled
                        // and a Boolean result is used as it is. With the flag false the button
                        // stays disabled. The alert shows only when the flag is true and the check
                        // result is false.
                        true -> if (quantityCheckPerformed != null) {
                            quantityCheckPerformed
                        } else {
                            true
                        }

                        else -> false
                    },
                    isAlertEnable = uiModel.primaryButton.enabled && (quantityCheckPerformed == false),
                    isLoading = false,
                    quantity = currentValue,
                    maxQuantityErrorEnabled = true,
                    minQuantityErrorEnabled = false,
                    maxQuantity = maxQuantity,
                    onPrimaryButtonClick = {
                        onFooterInteraction.invoke(
                            ProductDetailFooterInteraction.PrimaryButtonClicked(
                                uiModel.stepper.quantity,
                                notes
                            )
                        )
                    },
                    stepperActionListener = { newQuantity, _ ->
                        if (newQuantity == uiModel.stepper.maxQuantity) {
                            // The check compares against the raw stepper.maxQuantity, not the
                            // derived limit, so under the 99 fallback, reaching 99 is sent as a
                            // plain QuantityChanged. The listener returns true for every change.
                            onFooterInteraction.invoke(
                                ProductDetailFooterInteraction.MaxQuantityReached(
                                    newQuantity,
                                    uiModel.stepper
                                )
                            )
                        } else {
                            onFooterInteraction.invoke(
                                ProductDetailFooterInteraction.QuantityChanged(
                                    newQuantity
                                )
                            )
                        }
                        true
                    }
                )
            }
        )
    }
}
