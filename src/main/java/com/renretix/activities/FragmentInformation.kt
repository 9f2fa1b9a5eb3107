package com.renretix.activities

import android.os.Bundle
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.databinding.FragmentInformationBinding
import com.renretix.models.models.shopping.Shop
import com.renretix.shopdetail.shopinformation.FragmentInformationListener
import com.renretix.shopdetail.shopinformation.ShopInformationPage

/**
 * The information page of a shop that is not a restaurant or coffee shop (ShopInformationActivity's
 * info tab in the older layout): the map with the user's and the shop's markers, the shop's logo,
 * company name, address, delivery time and description. A tap on the map asks the host
 * ([FragmentInformationListener]) to open the full map.
 */
class FragmentInformation : ShopInformationPage<FragmentInformationBinding>(FragmentInformationBinding::inflate) {

    override fun FragmentInformationBinding.views() = Views(map, frameLayoutMap, progressBarInfoFragment, imageViewLogoRestoInfo, ratingView)

    override fun FragmentInformationBinding.showShop(shop: Shop) {
        layoutPartnerInformation.textCompanyName.text = shop.name
        layoutPartnerInformation.textInfoAddress.text = shop.address?.street
        shop.deliveryTime?.let {
            textViewDeliveryTimeInfo.text = viewModel.getFormattedDeliveryTime(it)
        }
    }

    override fun FragmentInformationBinding.showDescription(description: String) {
        textViewInfoDesc.text = description
        if (description.isBlank()) textViewInfoDesc.setGone()
        else textViewInfoDesc.setVisible()
    }

    companion object {
        fun newInstance(shopId: Long): FragmentInformation = FragmentInformation().apply {
            arguments = Bundle().apply { putLong(ARG_SHOP_ID, shopId) }
        }
    }
}
