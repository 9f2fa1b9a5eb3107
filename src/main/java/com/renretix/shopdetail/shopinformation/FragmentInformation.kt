package com.renretix.shopdetail.shopinformation

import android.os.Bundle
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.databinding.FragmentInformationNewBinding
import com.renretix.models.models.shopping.Shop

/**
 * A food shop's information page (ShopInformationActivity's info tab): the map with the user's
 * and the shop's markers, the shop's logo, name, address and description. A tap on the map asks
 * the host ([FragmentInformationListener]) to open the full map.
 */
class FragmentInformation : ShopInformationPage<FragmentInformationNewBinding>(FragmentInformationNewBinding::inflate) {

    override fun FragmentInformationNewBinding.views() = Views(map, frameLayoutMap, progressBarInfoFragment, imageViewLogoRestoInfo, ratingView)

    override fun FragmentInformationNewBinding.showShop(shop: Shop) {
        textPartnerName.text = shop.name
        textPartnerAddress.text = shop.address?.street
    }

    override fun FragmentInformationNewBinding.showDescription(description: String) {
        textViewInfoDesc.text = description
        if (description.isBlank()) descriptionContainer.setGone()
        else descriptionContainer.setVisible()
    }

    companion object {
        fun newInstance(shopId: Long): FragmentInformation = FragmentInformation().apply {
            arguments = Bundle().apply { putLong(ARG_SHOP_ID, shopId) }
        }
    }
}
