/*
 * Renders a small vendor card from server-driven content cast to FenixVendorCardSContent, and only
 * when a non-empty logo URL exists. A view model from viewModel() is bound to the activity's
 * broker on each composition. It then receives impressions keyed by component id, and clicks from
 * taps on the card. The fee variant string picks a FenixVendorCardSDeliveryFee the same way as the
 * larger card, with NORMAL as the fallback. The two delivery strings fill the fee texts, and
 * currency is always null.
 */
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
import com.renretix.fenix.businesscomponents.growth.vendorcards.FenixVendorCardS
import com.renretix.impressions.trackImpression
import com.renretix.fenix_bdui.view.components.vendorcards.model.FenixVendorCardSContent

public class FenixVendorCardSView(): BaseComponentView<ComponentDTO>() {

    /**
     * Set at the start of each composition; the impression and click lambdas read it when they
     * fire.
     */
    private lateinit var vendorCardSViewModel: FenixVendorCardSViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        vendorCardSViewModel = viewModel()
        // Throws if the current LocalAlchemistOne is not an AlchemistActivityBase.
        vendorCardSViewModel.bind((LocalAlchemistOne.current as AlchemistActivityBase).getBroker())
        // Created once without keys. A null component, null content or a content type that does
        // not implement the interface makes content.value throw.
        val content = remember { derivedStateOf { getComponent()?.content as FenixVendorCardSContent } }

        // The card is only rendered when a non-empty logo is present
        content.value.images?.logo
            ?.takeIf { it.isNotEmpty() }
            ?.let { image ->
                FenixVendorCardS(
                    modifier = modifier.trackImpression(key = getComponent()?.id ?: "") {
                        // The impression key is the component id, or "" when the component or its
                        // id is missing. In that case every id-less card shares the key "". The
                        // full component is passed to onImpression.
                        getComponent()?.run {
                            vendorCardSViewModel.onImpression(this)
                        }
                    },
                    vendorImageUrl = image,
                    placeholderIcon = content.value.labels?.discountLabel,
                    deliveryFee = when (content.value.deliveryFeeVariant) {
                        "free" -> FenixVendorCardSDeliveryFee.FREE
                        "discount" -> FenixVendorCardSDeliveryFee.DISCOUNT
                        "plus-free" -> FenixVendorCardSDeliveryFee.PLUS_FREE
                        "plus-discount" -> FenixVendorCardSDeliveryFee.PLUS_DISCOUNT
                        "variable" -> FenixVendorCardSDeliveryFee.VARIABLE
                        else -> FenixVendorCardSDeliveryFee.NORMAL
                    },
                    deliveryFeeCustomText = content.value.delivery?.deliveryFee,
                    value = content.value.delivery?.deliveryFeeWithDiscount,
                    currency = null,
                    onClick = { getComponent()?.run {
                        // A tap on the card goes out as its clicked event, with no bundle.
                        vendorCardSViewModel.onClick(this, null)
                    } }
                )
            }
    }
}
