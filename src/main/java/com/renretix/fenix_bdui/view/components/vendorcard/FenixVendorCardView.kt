/*
 * Renders a server-driven vendor card in Compose by copying fields of the component's
 * FenixVendorCard content into RenderFenixVendorCard. A view model is taken from viewModel() and
 * bound to the hosting activity's broker on each composition. The card reports two kinds of event
 * through that view model: impressions, via trackImpression keyed on the content value, and taps
 * on the delivery fee tooltip, sent as clicks. Missing content fields get defaults instead of
 * being left out.
 */
package com.renretix.fenix_bdui.view.components.vendorcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.LocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.fenix.businesscomponents.FenixVendorCardDeliveryFee
import com.renretix.fenix.businesscomponents.FenixVendorCardOccasion
import com.renretix.fenix.businesscomponents.RenderFenixVendorCard
import com.renretix.impressions.trackImpression

public class FenixVendorCardView: BaseComponentView<ComponentDTO>() {

    /**
     * Assigned again on every composition before any callback is built; the impression and tooltip
     * lambdas read it later, so they rely on a composition having run first.
     */
    private lateinit var vendorCardViewModel: FenixVendorCardLegacyViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        vendorCardViewModel = viewModel()
        // Rebinds on every recomposition to the current activity's broker; that activity must be an
        // AlchemistActivityBase or the cast throws.
        vendorCardViewModel.bind((LocalAlchemistOne.current as AlchemistActivityBase).getBroker())
        // Remembered without keys, so the derived state is created once per composition slot. If
        // the component or its content is null, or the content is not a FenixVendorCard, the cast
        // throws the first time content.value is read.
        val content = remember { derivedStateOf { getComponent()?.content as FenixVendorCard } }
        // Defaults: logo, cover and hero become "", isPinnedCard and hasPlus become false, and
        // distance becomes 0.0f. Occasion is PICKUP only for the exact string "pickup". Fee
        // variants match case-sensitively, so "Free" or null becomes NORMAL.
        RenderFenixVendorCard(
            logoImageUrl = content.value.images?.logo ?: "",
            coverImageUrl = content.value.images?.cover ?: "" ,
            hero = content.value.hero ?: "",
            modifier = modifier.trackImpression(key = content.value) {
                // The whole ComponentDTO goes to onImpression. If getComponent() returns null,
                // nothing is reported.
                getComponent()?.run {
                    vendorCardViewModel.onImpression(this)
                }
            },
            isPinnedCard = content.value.isPinnedCard ?: false,
            distance = content.value.distance ?: 0.0f,
            deliveryTime = content.value.labels?.deliveryTime,
            dispatchTime = content.value.labels?.dispatchTime,
            hasPlus = content.value.hasPlus ?: false,
            occasion = if (content.value.occasion == "pickup") FenixVendorCardOccasion.PICKUP else FenixVendorCardOccasion.DELIVERY,
            deliveryFeeVariant = when (content.value.deliveryFeeVariant) {
                "free" -> FenixVendorCardDeliveryFee.FREE
                "discount" -> FenixVendorCardDeliveryFee.DISCOUNT
                "plus-free" -> FenixVendorCardDeliveryFee.PLUS_FREE
                "plus-discount" -> FenixVendorCardDeliveryFee.PLUS_DISCOUNT
                "variable" -> FenixVendorCardDeliveryFee.VARIABLE
                else -> FenixVendorCardDeliveryFee.NORMAL
            },
            deliveryFee = content.value.delivery?.deliveryFee,
            deliveryFeeSubtitle = content.value.delivery?.deliveryFeeSubtitle,
            deliveryFeePlus = content.value.delivery?.deliveryFeePlus,
            deliveryFeePlusSubtitle = content.value.delivery?.deliveryFeePlusSubtitle,
            deliveryButtonText = content.value.delivery?.deliveryButtonText,
            deliveryFeeToolTip = {
                getComponent()?.run {
                    // A tooltip tap is sent as a click on this component with a null second
                    // argument.
                    vendorCardViewModel.onClick(
                        this@run,
                        null
                    )
                }
            }
        )
    }
}
