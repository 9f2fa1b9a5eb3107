package com.renretix.fenix_bdui.view.components.vendoritem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.fenix.businesscomponents.FenixVendorItemV2
import com.renretix.fenix.businesscomponents.ShippingInfo
import com.renretix.fenix.businesscomponents.VendorHeaderInfoModel
import com.renretix.fenix_bdui.v2.components.vendoritem.LocalVendorFavoriteStateHolder
import com.renretix.fenix_bdui.view.components.vendoritem.model.FenixVendorItemContent
import com.renretix.fenix_bdui.view.components.vendoritem.model.ShippingVariant
import com.renretix.fenix_bdui.view.components.vendoritem.model.toShippingInfo
import com.renretix.fenix_bdui.view.components.vendoritem.model.toShippingSpeed
import com.renretix.fenix_bdui.view.components.vendoritemlist.getLocalVendorItemListProperties
import com.renretix.impressions.impressionModifier

import java.util.Locale

internal class FenixVendorItemView : BaseComponentView<ComponentDTO>() {

    private lateinit var vendorItemViewModel: FenixVendorItemViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val component = getComponent()
        val alchemistOne = getLocalAlchemistOne().current
        val viewModelKey: String? = component?.id

        // The view model is keyed by the component id, so each vendor item gets its own instance.
        // A null id falls back to the owner's default instance, which items without an id then
        // share.
        vendorItemViewModel = viewModel(
            key = viewModelKey,
        )

        // This cast assumes the local AlchemistOne is an AlchemistActivityBase. Any other host
        // throws ClassCastException here.
        val broker = (alchemistOne as AlchemistActivityBase).broker
        // This runs on every recomposition, not once. It is handed the broker's current state each
        // time.
        component?.let { vendorItemViewModel.initialize(it, broker.currentState()) }
        vendorItemViewModel.setupBrokerSubscriptions(broker)

        // The component's content must be a FenixVendorItemContent. A null component or any other
        // content type makes this cast throw when the value is read.
        val content: State<FenixVendorItemContent> = remember {
            derivedStateOf { getComponent()?.content as FenixVendorItemContent }
        }

        val childrenState = vendorItemViewModel.getChildren().collectAsState()

        val favoriteStateHolder = LocalVendorFavoriteStateHolder.current
        // remember has no keys, so the favorite state is looked up once, from the first trackingId
        // and vendorBusinessId. Without a holder, a local false state is used, and nothing else
        // ever changes it.
        val isFavorite = remember {
            with(content.value) {
                favoriteStateHolder?.getFavoriteState(trackingId, vendorBusinessId)
                    ?: mutableStateOf(false)
            }
        }

        FenixVendorItemV2(
            modifier = modifier.impressionModifier(content.value.trackingId, onActivityLifecycle = {
                getComponent()?.let {
                    vendorItemViewModel.onActivityLifecycle(it)
                }
            }),
            imageUrl = content.value.imageUrl,
            name = content.value.vendorInfo.name,
            address = content.value.vendorInfo.address,
            // falls back to the list's header info when the content has no header variant
            tag = content.value.headerVariant?.let { if (it == "HEADER_ON") VendorHeaderInfoModel.HeaderOn else VendorHeaderInfoModel.HeaderOff }
                ?: getLocalVendorItemListProperties().current.headerInfo,
            shippingInfo = content.value.let { content ->
                when (ShippingVariant.entries.firstOrNull { it.variant == content.shippingVariant.uppercase(Locale.ROOT) }) {
                    // The shipping variant is matched after uppercasing with Locale.ROOT, so
                    // device locales such as Turkish can't change the match. An unrecognised
                    // variant renders the same as ETA.
                    ShippingVariant.ETA -> content.deliveryContent.toShippingInfo()

                    ShippingVariant.TRAFFIC -> with(content.deliveryContent) {
                        ShippingInfo.Traffic(
                            deliveryTime,
                            deliveryTimeMessage,
                            trafficSpeed.toShippingSpeed(),
                        )
                    }

                    // Only this branch uppercases the speed before conversion. The TRAFFIC branch
                    // passes trafficSpeed as received.
                    ShippingVariant.TRAFFIC_SPEED -> with(content.deliveryContent) {
                        ShippingInfo.TrafficSpeed(
                            deliveryTime,
                            shippingFee,
                            shippingSpeed.uppercase(Locale.ROOT).toShippingSpeed(),
                            showDiscount,
                        )
                    }

                    else -> content.deliveryContent.toShippingInfo()
                }
            },
            status = content.value.rating,
            deliveryStyle = content.value.status?.style?.takeIf {
                // Blank strings become null here and in the promotion fields below, so empty
                // backend values count as absent.
                !it.isBlank()
            },
            deliveryMessage = content.value.status?.message?.takeIf {
                !it.isBlank()
            },
            promotionTitle = content.value.promotion.title?.takeIf {
                !it.isBlank()
            },
            promotionSubtitle = content.value.promotion.subtitle?.takeIf {
                !it.isBlank()
            },
            promotionIconUrl = content.value.promotion.iconUrl?.takeIf {
                !it.isBlank()
            },
            promotionBadge = content.value.promotion.badge?.takeIf {
                !it.isBlank()
            },
            promotionTags = content.value.promotion.tags ?: emptyList(),
            promotionBenefits = content.value.promotion.benefits ?: emptyList(),
            isSponsored = content.value.isSponsored,
            showShippingIcon = content.value.showShippingIcon,
            isFavorite = isFavorite.value,
            // renders the child components, only when there are any
            mutator = if (childrenState.value.children.isNotEmpty()) {
                {
                    // Children whose view is not a BaseComponentView are skipped without rendering
                    // anything.
                    childrenState.value.children.forEach { child ->
                        (child.view() as? BaseComponentView<ComponentDTO>)?.SetComposeContent(
                            modifier = Modifier,
                        )
                    }
                }
            } else {
                // A null mutator means no child slot is rendered.
                null
            },
            onFavoriteChange = if (getLocalVendorItemListProperties().current.isFavoriteEnabled && favoriteStateHolder != null) {
                { _ ->
                    getComponent()?.let {
                        // The holder is toggled before the event is sent. This ordering means
                        // resultIsFavorite reads isFavorite after the toggle.
                        favoriteStateHolder.toggleFavorite(content.value.trackingId)
                        vendorItemViewModel.sendMarkFavorite(
                            component = it,
                            resultIsFavorite = isFavorite.value,
                            trackingId = content.value.trackingId,
                        )
                    }
                }
            } else {
                // A null callback is passed when favorites are disabled for the list or no holder
                // is provided.
                null
            },
            onAction = {
                getComponent()?.let {
                    // Every action is reported through sendOutOfStock with the content's deeplink.
                    // Nothing is sent while getComponent() is null.
                    vendorItemViewModel.sendOutOfStock(
                        it,
                        content.value.trackingId,
                        content.value.action.deeplink,
                    )
                }
            },
        )
    }
}
