/*
 * Maps a business type to placeholder, popular and header drawables, and a NoPhotoType to a
 * no-photo drawable; the three url methods wrap a url together with the matching drawable into an
 * ImageResource.
 */
package com.renretix.baseui.utils.image

import androidx.annotation.DrawableRes
import com.renretix.baseui.models.ImageResource

interface ImageHelper {

    @DrawableRes
    fun getDefaultPlaceHolder(businessType: String?): Int

    @DrawableRes
    fun getPopularPlaceHolder(businessType: String?): Int

    @DrawableRes
    fun getHeaderBackground(businessType: String?): Int

    @DrawableRes
    fun getNoPhoto(type: NoPhotoType): Int

    fun getImageResourceWithDefaultPlaceHolder(url: String, businessType: String?): ImageResource

    fun getImageResourceWitHeaderBackground(url: String, businessType: String?): ImageResource

    fun getImageResourceWitPopularPlaceHolder(url: String, businessType: String?): ImageResource

}
