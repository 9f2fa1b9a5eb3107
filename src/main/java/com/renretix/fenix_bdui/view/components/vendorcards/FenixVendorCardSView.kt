package com.renretix.fenix_bdui.view.components.vendorcards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.fenix.businesscomponents.growth.vendorcards.FenixVendorCardSDeliveryFee
import com.renretix.fenix.businesscomponents.growth.vendorcards.RenderFenixVendorCardS
import com.renretix.impressions.trackImpressionById
import model.FenixVendorCardSContent

/**
 * Renders the small vendor card; unknown fee variants fall back to NORMAL.
 */
public class FenixVendorCardSView(): BaseComponentView<ComponentDTO>() {

    private lateinit var vendorCardSViewModel: FenixVendorCardSViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Shares one view model among cards under the same ViewModelStoreOwner.
        vendorCardSViewModel = viewModel()
        // Rebinds on every recomposition; the current activity must be an AlchemistActivityBase.
        vendorCardSViewModel.bind((LocalAlchemistOne.current as AlchemistActivityBase).getComponentContext())
        // A null DTO or content of another type makes this cast throw during composition.
        val content = remember { derivedStateOf { getComponent()?.content as FenixVendorCardSContent } }

        // The card is only rendered when a non-empty logo is present
        content.value.images?.logo
            ?.takeIf { it.isNotEmpty() }
            ?.let { image ->
                RenderFenixVendorCardS(
                    modifier = modifier.trackImpressionById(content = getComponent()?.id ?: "") {
                        // The DTO is read again at impression time; a null DTO reports nothing.
                        getComponent()?.run {
                            vendorCardSViewModel.onImpression(this)
                        }
                    },
                    image = image,
                    discountText = content.value.labels?.discountLabel,
                    vendorCardSDeliveryFee = when (content.value.deliveryFeeVariant) {
                        "free" -> FenixVendorCardSDeliveryFee.FREE
                        "discount" -> FenixVendorCardSDeliveryFee.DISCOUNT
                        "plus-free" -> FenixVendorCardSDeliveryFee.PLUS_FREE
                        "plus-discount" -> FenixVendorCardSDeliveryFee.PLUS_DISCOUNT
                        "variable" -> FenixVendorCardSDeliveryFee.VARIABLE
                        else -> FenixVendorCardSDeliveryFee.NORMAL
                    },
                    deliveryFee = content.value.delivery?.deliveryFee,
                    deliveryFeeWithDiscount = content.value.delivery?.deliveryFeeWithDiscount,
                    deliveryTime = content.value.delivery?.deliveryTime,
                    deliveryFeeToolTipText = { getComponent()?.run {
                        // Tooltip taps go out as clicks with a null second argument.
                        vendorCardSViewModel.onClick(this, null)
                    } }
                )
            }
    }
}
