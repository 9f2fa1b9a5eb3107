/*
 * Implements ImageHelper with fixed drawable choices and holds no state. Each business-type getter
 * compares the string against the GROCERIES and PHARMACY values and otherwise returns the
 * restaurant variant. The ImageResource builders call those getters and pass the chosen drawable
 * twice next to the url, so both drawable slots of each resource hold the same image.
 */
package com.renretix.baseui.utils.image

import androidx.annotation.DrawableRes
import com.renretix.baseui.R
import com.renretix.baseui.models.ImageResource
import com.renretix.models.models.utils.BusinessType

class ImageHelperImpl: ImageHelper{

    @DrawableRes
    override fun getDefaultPlaceHolder(businessType: String?): Int =
        when (businessType) {
            // A value matching neither constant, such as an unknown type, falls to the restaurant
            // drawable; the popular and header getters below repeat this three-way split.
            BusinessType.GROCERIES.value -> R.drawable.layout_2_3_market
            BusinessType.PHARMACY.value -> R.drawable.layout_2_3_pharma
            else -> R.drawable.layout_2_3_restaurants
        }

    @DrawableRes
    override fun getPopularPlaceHolder(businessType: String?): Int =
        when (businessType) {
            BusinessType.GROCERIES.value -> R.drawable.popular_dishes_market
            BusinessType.PHARMACY.value -> R.drawable.popular_dishes_pharma
            else -> R.drawable.popular_dishes_restaurant
        }

    @DrawableRes
    override fun getHeaderBackground(businessType: String?): Int =
        when (businessType) {
            BusinessType.GROCERIES.value -> R.drawable.header_background_market
            BusinessType.PHARMACY.value -> R.drawable.header_background_pharma
            else -> R.drawable.header_background_restaurant
        }

    @DrawableRes
    override fun getNoPhoto(type: NoPhotoType): Int {
        // The when is exhaustive over NoPhotoType with no else branch, so adding an enum constant
        // stops compiling until it is given a drawable here.
        return when (type) {
            NoPhotoType.DEFAULT -> R.drawable.no_photo_placeholder
            NoPhotoType.TYPE_45 -> R.drawable.no_photo_placeholder_45
            NoPhotoType.TYPE_75 -> R.drawable.no_photo_placeholder_75
        }
    }

    override fun getImageResourceWithDefaultPlaceHolder(url: String, businessType: String?) : ImageResource {
        val drawableResource = getDefaultPlaceHolder(businessType)
        return ImageResource(url, drawableResource, drawableResource)
    }

    override fun getImageResourceWitHeaderBackground(url: String, businessType: String?) : ImageResource {
        val drawableResource = getHeaderBackground(businessType)
        return ImageResource(url, drawableResource, drawableResource)
    }

    override fun getImageResourceWitPopularPlaceHolder(url: String, businessType: String?) : ImageResource {
        val drawableResource = getPopularPlaceHolder(businessType)
        return ImageResource(url, drawableResource, drawableResource)
    }
}
