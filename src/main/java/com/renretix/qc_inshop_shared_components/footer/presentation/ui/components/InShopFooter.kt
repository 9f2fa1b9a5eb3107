/*
 * Renders the in-shop cart footer from a FooterState. It builds the item count label, subtotal and
 * free delivery progress, then hands them to FenixSubtotalFooter. A null state renders nothing. A
 * tap passes the cart header's business deep link to the caller.
 */
package com.renretix.qc_inshop_shared_components.footer.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.renretix.R as CartR
import com.renretix.fenix.molecules.FenixSubtotalFooter
import com.renretix.qc_inshop_shared_components.footer.domain.model.FooterState
import com.renretix.R
import com.renretix.models.extensions.orZero

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun renderFooter(
    footerState: FooterState?,
    onGoToCartClicked: (businessDeepLink: String) -> Unit
) {
    footerState?.let {
        val labelButton = stringResource(id = R.string.button_see_my_cart)
        // A missing total quantity becomes 0, and the same number chooses the plural form. With 3
        // items, the label is "3" followed by the plural text for a count of 3.
        val subTotalQuantity = it.cartHeaderModel.totalQuantity.orZero()
        val suffixQuantity = pluralStringResource(id = CartR.plurals.products, count = subTotalQuantity)
        val labelSubTotalQuantity = "$subTotalQuantity $suffixQuantity"
        val subTotalCart = it.cartHeaderModel.subTotal
        val deliveryFeeMessage = it.deliveryFeeMessageState
        // With no delivery fee message, progress falls back to 0 while the label stays null, so
        // the footer gets no label text.
        val freeDeliveryFeeDescription = deliveryFeeMessage?.progress.orZero()
        val freeDeliveryFeeLabel = it.deliveryFeeMessageState?.label
        FenixSubtotalFooter(
            subTotal = subTotalCart,
            quantityDescription = labelSubTotalQuantity,
            buttonLabel = labelButton,
            freeDeliveryFeeDescription = freeDeliveryFeeDescription,
            freeDeliveryFeeLabel = freeDeliveryFeeLabel,
            isVisible = true,
            onCartFooterClick = {
                onGoToCartClicked.invoke(it.cartHeaderModel.businessDeepLink)
            },
        )
    }
}
