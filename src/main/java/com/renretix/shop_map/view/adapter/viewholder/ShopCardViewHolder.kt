/*
 * Fills one shop card from a ShopUI with its title, rating, tags, delivery line, logo and open or
 * closed banner, and wires its click handlers. bind is the entry point. It sets the start margin,
 * builds the delivery row from the build*View helpers and finishes with setStatus. Each clickable
 * area reports the shop id, longitude, latitude and a source string through onShopClick. The
 * delivery row's child views are inflated again on every bind, using the inflater getter resolved
 * from itemView's context.
 */
package com.renretix.shop_map.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.models.extensions.empty
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shop_map.R
import com.renretix.shop_map.databinding.ViewShopCardBinding
import com.renretix.shop_map.databinding.ViewShopMapDeliveryTimeBinding
import com.renretix.shop_map.databinding.ViewShopMapDistanceInfoBinding
import com.renretix.shop_map.databinding.ViewShopMapShippingCostBinding
import com.renretix.shop_map.extensions.getDecimalFormat
import com.renretix.shop_map.extensions.toMinTimeWalkingDistanceString
import com.renretix.shop_map.extensions.toMtsDistanceString
import com.renretix.shop_map.view.uimodels.ShopCardTagsUIModel
import com.renretix.shop_map.view.uimodels.ShopUI
import java.util.ArrayList
import java.util.Locale

internal class ShopCardViewHolder(
    val binding: ViewShopCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    // Click source passed to onShopClick
    val infoCard = "infocard"
    /**
     * Source strings sent as the last onShopClick argument, so the caller can tell the title, the
     * logo and the rest of the card apart.
     */
    val name = "name"
    val logo = "logo"

    fun bind(
        shop: ShopUI,
        imageUrlProvider: ImageUrlProvider,
        isFirst: Boolean,
        onShopClick: (Long, Double, Double, String) -> Unit = { _, _, _, _ -> }
    ) {
        binding.title.apply {
            text = shop.name
            setOnClickListener {
                // Title clicks report the "name" source.
                onShopClick(shop.shopId, shop.longitude, shop.latitude, name)
            }
        }

        binding.rating.rating = shop.rating

        setMarginStart(isFirst)

        // Tags are hidden only when there is no discount and the shop is not new. With discount 0
        // and isNew true, the tags still show, with an empty discount label.
        if (shop.discount == 0 && !shop.isNew) {
            binding.shopTags.setGone()
        } else {
            binding.shopTags.setVisible()
            with(shop) {
                ShopCardTagsUIModel(
                    isNew = isNew,
                    deliveryByPartner = deliveryByPartner,
                    deliveryByPeya = deliveryByPeya,
                    discount = if (shop.discount == 0) String.empty() else {
                        binding.root.context.getString(R.string.text_tag_discount, discount)
                    }
                )
            }.let { uiModel ->
                binding.shopTags.setUpTags(uiModel)
            }
        }

        // Pick-up shops with any walking data show distance info in place of the shipping cost.
        // For example, isPickUp true, walkingDistance 0 and walkingTime 5 selects the distance
        // view.
        val showDistanceOptions = shop.isPickUp && (shop.walkingDistance > 0 || shop.walkingTime > 0)

        // The shipping area always gets exactly two children: delivery time first, then either
        // distance info or shipping cost.
        ArrayList<View>().apply {
            add(buildDeliveryTimeView(shop.deliveryTime))

            if (showDistanceOptions)
                add(buildDistanceInfoView(shop))
            else
                add(buildShippingCostView(shop))
        }.let {
            binding.shippingInformation.setUpChildrenViews(it)
        }

        with(imageUrlProvider) {
            // The logo URL is the base URL joined directly to shop.logo, with no separator added.
            getS3BaseUrlImage() + shop.logo
        }.let { logoImage ->
            binding.logo.load(logoImage)
        }

        // Logo clicks report the "logo" source.
        binding.logo.setOnClickListener { onShopClick(shop.shopId, shop.longitude, shop.latitude, logo) }

        setStatus(shop)

        // A click anywhere else on the card reports the "infocard" source.
        itemView.setOnClickListener { onShopClick(shop.shopId, shop.longitude, shop.latitude, infoCard) }
    }

    fun buildDeliveryTimeView(deliveryTime: String): View {
        val shopDeliveryTimeBinding = ViewShopMapDeliveryTimeBinding.inflate(inflater).apply {
            this.deliveryTime.text = deliveryTime
        }
        return shopDeliveryTimeBinding.root
    }

    fun buildDistanceInfoView(shop: ShopUI): View {
        val distanceInfoBinding = ViewShopMapDistanceInfoBinding.inflate(inflater)
        // Distance and walking time are shown or hidden on their own, so a shop with only one of
        // them still gets a partial row.
        if (shop.walkingDistance > 0) {
            distanceInfoBinding.distance.setVisible()
            distanceInfoBinding.distance.text = shop.walkingDistance.toMtsDistanceString()
        } else {
            distanceInfoBinding.distance.setGone()
        }
        if (shop.walkingTime > 0) {
            distanceInfoBinding.walkingTimeValue.setVisible()
            val timeValue = shop.walkingTime.toMinTimeWalkingDistanceString()
            val distanceTimeText = binding.root.context.getString(R.string.walking_cell_time, timeValue)
            distanceInfoBinding.walkingTimeValue.text = distanceTimeText
        } else {
            distanceInfoBinding.walkingTime.setGone()
        }

        return distanceInfoBinding.root
    }

    fun buildShippingCostView(shop: ShopUI): View {
        val shippingCostBinding = ViewShopMapShippingCostBinding.inflate(inflater).apply {
            with(itemView.context) {
                // Precedence is variable shipping first, then a zero fee, then a formatted amount.
                // A variable-shipping shop shows the variant text even when its amount is 0.0.
                val shippingCost = if (shop.isShippingVariable) {
                    getString(R.string.home_infocard_delivery_variant)
                } else if (shop.shippingAmount == 0.0) {
                    getString(R.string.home_infocard_delivery_without_fee)
                } else {
                    // Locale.US keeps the decimal separator a dot whatever the device locale. The
                    // pattern comes from getDecimalFormat, and the currency is placed straight
                    // before the number.
                    val formatCost = String.format(Locale.US, shop.shippingAmount.getDecimalFormat(), shop.shippingAmount)
                    "${getString(R.string.home_infocard_delivery_without_not_free)} ${shop.currency}$formatCost"
                }
                shippingCost
            }.let {
                shippingCost.text = it
            }
        }
        return shippingCostBinding.root
    }

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(itemView.context)

    fun setMarginStart(isFirst: Boolean) {
        val layoutParams = itemView.layoutParams
        // The safe cast means nothing changes when the item's layout params are null or are not
        // margin params.
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams

        marginLayoutParams?.apply {
            // Both branches set a value, so a recycled holder that was first and is now not first
            // gets reset from 40dp to 8dp.
            val margin = if (isFirst) R.dimen.dimen_40dp else R.dimen.dimen_8dp
            setMarginStart(itemView.rootView.context.resources.getDimensionPixelSize(margin))
            // The params are reassigned and a layout is requested so the changed margin is
            // applied.
            itemView.layoutParams = this
            itemView.requestLayout()
        }
    }

    fun setStatus(shop: ShopUI) {
        // Open shops hide the banner entirely. Every closed case sets both its text and its
        // background.
        if (shop.isOpen) {
            binding.status.setGone()
        } else {
            binding.status.setVisible()

            // colorId holds a resolved color int from ContextCompat.getColor, not a resource id.
            // That is why it can go straight to setBackgroundColor.
            val (text, colorId) = with(itemView.context) {
                // Closed-for-demand takes priority over willOpenLater, which takes priority over
                // the generic closed text. Only willOpenLater uses the lighter color and appends
                // openHour.
                when {
                    shop.isClosedForDemand -> Pair(getString(R.string.no_delivery_momentarily), ContextCompat.getColor(this, R.color.atomic_tangerine))
                    shop.willOpenLater -> Pair("${getString(R.string.closed_by_now)} ${shop.openHour}", ContextCompat.getColor(this, R.color.limon_lighter_1))
                    else -> Pair(
                        if (shop.isRestaurant) {
                            getString(R.string.profile_closed_restaurant)
                        } else {
                            getString(R.string.default_shop_closed_text)
                        },
                        ContextCompat.getColor(this, R.color.atomic_tangerine)
                    )
                }
            }

            binding.status.setBackgroundColor(colorId)
            binding.status.text = text
        }
    }
}
