/*
 * Declares the lookups that turn a file name, and in some cases a country code, width or
 * extension, into a full image URL string. They fall into S3-backed and DH-backed families, plus
 * two getters for the bare roots. File names are nullable everywhere except in getDHFoodPicture.
 */
package com.renretix.servicecore.internal.providers

import com.renretix.servicecore.internal.providers.impl.ImageUrlExtension

interface ImageUrlProvider {

    fun getS3BaseUrlImage(): String

    fun getS3Image(): String

    fun getS3HeaderBackground(fileName: String?): String

    fun getProfileHeaders(fileName: String?): String

    fun getS3PaymentMethods(fileName: String?): String

    fun getS3OnlinePaymentMethodsResult(fileName: String?): String

    fun getDHCoupon(fileName: String?): String

    fun getDHMenuSections(countryCode: String?, fileName: String?): String

    fun getDHCuisines(fileName: String?): String

    fun getDHHeaderBackground(fileName: String?): String

    /**
     * This overload lets the caller choose the extension that is appended to the file name before
     * the DH header-background path is built.
     */
    fun getDHHeaderBackground(
        fileName: String?,
        extension: ImageUrlExtension
    ): String

    fun getDHHeaderProfile(fileName: String?): String

    fun getDHCustomPhotos(fileName: String?): String

    fun getDHBannerPhotos(fileName: String?): String

    fun getCustomPhotosWithParams(
        fileName: String?,
        width: Int
    ): String

    fun getDHFoodPicture(fileName: String, isCustom: Boolean): String

    fun getDHPaymentMethod(fileName: String?): String

    fun getDHOnlinePaymentMethodProfile(fileName: String?): String

    fun getDHOnlinePaymentMethodCheckout(fileName: String?): String

    fun getDHOffers(fileName: String?): String

    fun getDHUpSelling(fileName: String?): String

    fun getDHUpdate(fileName: String?): String

    fun getDHImage(): String

    fun getDHGeneric(fileName: String?): String

    fun getDHGenericWithWidth(fileName: String?, width: Int): String

    fun getDHNoCacheWebPay(): String

    fun getFeatureProduct(fileName: String?, width: Int): String

    fun getFeatureProduct(fileName: String?, countryCode: String?, width: Int): String
}
