/*
 * Renders a server-driven product card. It reads this component's content, turns its loosely typed
 * fields (plain strings and nullable nested objects) into a ProductCardMModel, and draws that
 * model with FenixProductCardM. Impressions and taps are passed back to FenixProductCardMViewModel
 * along with the current component, with taps tagged "productTap" or "vendorTap". Each composition
 * hands the hosting activity to the view model before any callback is created.
 */
package com.renretix.fenix_bdui.view.components.productcardm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix.businesscomponents.growth.productcardm.FenixProductCardM
import com.renretix.fenix.businesscomponents.growth.productcardm.FenixProductCardMDeliveryFee
import com.renretix.fenix.businesscomponents.growth.productcardm.FenixProductCardMLayout
import com.renretix.fenix.businesscomponents.growth.productcardm.ProductCardMModel
import com.renretix.fenix_foundation.foundations.themes.getIcon
import com.renretix.fenix_bdui.view.prerevamp.productcardm.FenixProductCardMViewModel
import com.renretix.impressions.trackImpression

class FenixProductCardMView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned at the start of every SetComposeContent call. The callbacks below read it, and they
     * are only created after that assignment.
     */
    private lateinit var productCardMViewModel: FenixProductCardMViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Throws IllegalStateException when no owner is present in the composition. With the
        // default key, every card under the same owner gets the same view model instance.
        productCardMViewModel = viewModel(
            viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        )

        // Hands the hosting activity to the view model.
        productCardMViewModel.setActivity(getLocalAlchemistOne().current as AlchemistActivityBase)

        // The remember has no keys, so this derived state lives as long as the composable. If the
        // content is not a ProductCardMContent, the value is null and nothing is drawn.
        val contentState = remember {
            derivedStateOf {
                getComponent()?.content as? ProductCardMContent
            }
        }

        contentState.value?.let { content ->
            val imageUrl = content.images?.url ?: ""
            val name = content.name ?: ""
            val vendor = content.vendor
            // A vendor section is built only when the vendor's name and logo URL are both
            // non-empty. The !! operators below depend on this check.
            val vendorModel = if (vendor != null && !vendor.name.isNullOrEmpty() && !vendor.images?.url.isNullOrEmpty()) {
                ProductCardMModel.Vendor(
                    name = vendor.name!!,
                    logoUrl = vendor.images?.url!!,
                    delivery = vendor.delivery?.let {
                        // Delivery is optional. A missing title or subtitle is passed on
                        // unchanged.
                        ProductCardMModel.Vendor.Delivery(
                            entry = it.title,
                            value = it.subtitle
                        )
                    },
                    deliveryFee = when (vendor.deliveryFeeType) {
                        "variable" -> FenixProductCardMDeliveryFee.VARIABLE
                        "free" -> FenixProductCardMDeliveryFee.FREE
                        "plus-discount" -> FenixProductCardMDeliveryFee.PLUS_DISCOUNT
                        "plus-free" -> FenixProductCardMDeliveryFee.PLUS_FREE
                        else -> FenixProductCardMDeliveryFee.NORMAL
                    }
                )
            } else {
                null
            }

            // With no pricing, price becomes "" while fromPrice and discount stay null.
            val priceModel = ProductCardMModel.Price(
                fromPrice = content.pricing?.fromPrice,
                price = content.pricing?.price ?: "",
                discount = content.pricing?.discount
            )

            // Only the exact string "price-first" selects PRICE. Null, or any other value such as
            // "Price-First", gives LABEL.
            val layout = when (content.layoutType) {
                "price-first" -> FenixProductCardMLayout.PRICE
                else -> FenixProductCardMLayout.LABEL
            }

            val productTagsModel = content.tags?.let {
                ProductCardMModel.Tags(
                    name = it.name,
                    animate = it.animate == true,
                    variant = it.variant,
                    tooltip = it.tooltip
                )
            }

            val labelText = productTagsModel?.name
            val labelVariant = productTagsModel?.variant

            val showLabel = productTagsModel?.animate ?: false
            // This is true only when the tags carry a non-empty tooltip. With no tags it is false.
            val showInfoButton = productTagsModel?.tooltip.isNullOrEmpty().not()

            // The diet entry is built only when a label exists. Its icon name is "icon_" plus the
            // icon field, so "vegan" looks up "icon_vegan".
            val inclusionModel = content.foodDiet?.label?.let { label ->
                ProductCardMModel.Diet(
                    icon = getIcon("icon_" + content.foodDiet?.icon),
                    label = label
                )
            }

            val inclusionIconList = inclusionModel?.let { listOf(it.icon) }
            val boostedCaption = content.boostedCaption
            // Arguments are positional, so their order must match the constructor. The literal
            // null and false values fill slots that content does not drive.
            val model = ProductCardMModel(
                name,
                vendorModel,
                imageUrl,
                showLabel,
                priceModel,
                null,
                showInfoButton,
                labelVariant,
                inclusionIconList,
                layout,
                false,
                null,
                false,
                false,
                false,
                null,
                null,
                boostedCaption,
                labelText
            )

            // The impression is keyed by the component id, or by "" when there is none. Every
            // callback reads getComponent() again when it fires and does nothing if it returns
            // null.
            FenixProductCardM(
                modifier = modifier.trackImpression(getComponent()?.id.orEmpty()) {
                    getComponent()?.let { productCardMViewModel.onImpression(it) }
                },
                onProductTap = { getComponent()?.let { productCardMViewModel.onTap(it, "productTap") } },
                onVendorTap = { getComponent()?.let { productCardMViewModel.onTap(it, "vendorTap") } },
                model = model
            )
        }
    }
}
