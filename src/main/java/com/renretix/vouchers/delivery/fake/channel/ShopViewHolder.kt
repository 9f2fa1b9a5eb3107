/*
 * Binds one shop into a restaurant row. A click hands the shop to the optional listener, Glide
 * loads the logo from the provider's base URL followed by the shop's logo path, and text views
 * show the name, delivery time and a fee label. The image URL provider comes from the global Koin
 * container returned by getKoin.
 */
package com.renretix.vouchers.delivery.fake.channel

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renretix.R
import com.renretix.vouchers.domain.model.v2.ShopModel
import com.renretix.vouchers.databinding.RowRestaurantBinding
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.Koin
import com.renretix.di.context.PeyaGlobalContext
import org.koin.core.component.KoinComponent

/**
 * View holder for a shop row.
 */
class ShopViewHolder(private val rowRestaurantBinding: RowRestaurantBinding): RecyclerView.ViewHolder(rowRestaurantBinding.root), KoinComponent {

    /**
     * Resolved on first bind, not at construction; NONE mode adds no locking, so only one thread
     * should read it.
     */
    private val imageUrlProvider: ImageUrlProvider by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ImageUrlProvider>() }

    fun bindView(shop: ShopModel, shopListener: ShopClickListener?, currency: String?) {
        rowRestaurantBinding.root.setOnClickListener { shopListener?.onClicked(shop) }
        Glide.with(itemView.context)
            .load(imageUrlProvider.getS3BaseUrlImage() + shop.logo)
            .into(rowRestaurantBinding.logo)

        rowRestaurantBinding.name.text = shop.name
        rowRestaurantBinding.deliveryTime.text = shop.deliveryTime
        // A null shippingAmount leaves the fee empty, 0 shows the free-delivery text, and a value
        // such as 45 is formatted with the currency and 45.0.
        rowRestaurantBinding.shippingFee.text = shop.shippingAmount?.toDouble()?.let {
            if (it == 0.0) {
                rowRestaurantBinding.root.resources.getText(R.string.home_infocard_delivery_without_fee)
            } else {
                rowRestaurantBinding.root.resources.getString(R.string.str_delivery_restaurant_amount, currency, it)
            }
        } ?: ""
    }

    /**
     * Redirects Koin lookups in this holder, including the lazy provider above, to
     * PeyaGlobalContext's container.
     */
    override fun getKoin(): Koin = PeyaGlobalContext.get().koin
}
