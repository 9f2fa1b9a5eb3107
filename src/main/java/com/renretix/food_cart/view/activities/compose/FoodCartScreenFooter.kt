/*
 * Renders the cart screen's sticky footer: an elevated, surface-coloured column that shows caller
 * content above an optional call-to-action button with a subtotal price box. Footer derives a
 * loading flag from the cart state and builds a click callback that routes each tap by the
 * button's state. It hands both to FooterButton, which picks the label and style from that same
 * state. When the model's footerButton is null, only the caller content is drawn.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cartinteraction.FooterInteraction
import cartmodel.LoyaltyEntryPointStateService
import cartmodel.PriceBoxItem
import cartmodel.VendorHeaderInfoModel
import cartstate.CartState
import com.renretix.fenix.molecules.FenixItemListFooter
import com.renretix.fenix.molecules.FenixItemListFooterKind
import com.renretix.fenix.utils.LocalSkeleton
import com.renretix.fenix.utils.withElevation
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.food_cart.R
import formatting.formatDecimal
import tokens.CoreTokens

@Composable
internal fun Footer(
    modifier: Modifier,
    uiFooterModel: FoodCartFooterUiModel,
    onBackPressed: () -> Unit,
    setPreOrderTime: () -> Unit,
    interaction: (FooterInteraction) -> Unit,
    scrollToXSItems: () -> Unit = {},
    jokerContent: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .withElevation(CoreTokens.current.elevation)
            .background(LocalColorTheme.current.shapeColorSurfacePrimary)
    ) {
        // The remembered value is overwritten on every recomposition, so it only mirrors whether
        // the cart state is currently CartState.Loading and never carries a value of its own
        // across recompositions.
        var isLoading by remember { mutableStateOf(false) }
        isLoading = uiFooterModel.cartState is CartState.Loading
        // Drawn above the button and drawn even when footerButton is null.
        jokerContent()

        uiFooterModel.footerButton?.let { ctaMessage ->
            val ctaCallback: () -> Unit = {
                when {
                    // Branch order matters: an Empty or disabled Checkout reports Disabled first,
                    // and a pending pre-order time is handled before unviewed XS items. A Checkout
                    // with both done reports CtaClicked.
                    ctaMessage is LoyaltyEntryPointStateService.Empty ||
                            ctaMessage is LoyaltyEntryPointStateService.Checkout && ctaMessage.isDisabled ->
                        interaction(FooterInteraction.Disabled)
                    // For Mov the tap is reported as CtaClicked first and the screen is then left
                    // through onBackPressed, in that order.
                    ctaMessage is LoyaltyEntryPointStateService.Mov -> {
                        interaction(FooterInteraction.CtaClicked)
                        onBackPressed()
                    }
                    // Only enabled Checkout states reach this branch; a missing pre-order time
                    // opens the time selection and reports no interaction.
                    ctaMessage is LoyaltyEntryPointStateService.Checkout && !ctaMessage.isPreOrderTimeSelected -> { setPreOrderTime() }
                    // scrollToXSItems defaults to a no-op, so unless the caller passes an action,
                    // a tap in this case has no effect.
                    ctaMessage is LoyaltyEntryPointStateService.Checkout && !ctaMessage.xsItemsViewed -> scrollToXSItems()
                    ctaMessage is LoyaltyEntryPointStateService.Checkout -> interaction(FooterInteraction.CtaClicked)
                }
            }

            FooterButton(
                uiFooterModel.priceBoxState,
                ctaMessage,
                isLoading,
                uiFooterModel.showPriceBoxSticky,
                ctaCallback
            )
        }
    }
}

@Composable
fun FooterButton(
    priceBoxState: VendorHeaderInfoModel?,
    footerButton: LoyaltyEntryPointStateService,
    isLoading: Boolean,
    showPriceBoxSticky: Boolean,
    ctaCallback: () -> Unit
) {
    // The skeleton is shown only when priceBoxState is non-null and loading; a null priceBoxState
    // gives false.
    CompositionLocalProvider(
        LocalSkeleton provides (priceBoxState?.isLoading ?: false)
    ) {
        // The button is always enabled, so Empty and disabled Checkout taps still reach
        // ctaCallback, which reports them as Disabled. The price box label and value appear only
        // when showPriceBoxSticky is true. The value is the first Subtotal item's value, or null
        // if priceBoxState is null or holds no Subtotal item. Mov gets the secondary style and its
        // own label with currency symbol and missing amount; Checkout and Empty share the primary
        // style and the start-checkout label.
        FenixItemListFooter(
            modifier = Modifier.fillMaxWidth(),
            footerKind = FenixItemListFooterKind.OnlyPrimaryButton,
            footerButtonLabel = when (footerButton) {
                is LoyaltyEntryPointStateService.Mov -> stringResource(
                    R.string.food_cart_mov_button,
                    footerButton.currencySymbol,
                    formatDecimal(footerButton.missingAmount, ',', 1)
                )

                is LoyaltyEntryPointStateService.Checkout,
                LoyaltyEntryPointStateService.Empty -> stringResource(R.string.food_cart_start_checkout_button)
            },
            footerButtonEnable = true,
            footerButtonIsLoading = isLoading,
            footerPriceBoxLabel = stringResource(R.string.subtotal).takeIf { showPriceBoxSticky },
            footerPriceBoxValue = if (showPriceBoxSticky) priceBoxState?.items?.find { priceBoxItem -> priceBoxItem is PriceBoxItem.Subtotal }?.value else null,
            footerPriceBoxDisabled = false,
            footerPriceBoxAnimated = remember { mutableIntStateOf(1) },
            footerButtonStyle = when (footerButton) {
                is LoyaltyEntryPointStateService.Mov -> ButtonStyle.secondary
                is LoyaltyEntryPointStateService.Checkout,
                LoyaltyEntryPointStateService.Empty -> ButtonStyle.primary
            },
            onButtonClicked = ctaCallback
        )
    }
}
