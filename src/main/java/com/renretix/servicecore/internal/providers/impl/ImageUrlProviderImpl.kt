/*
 * Builds image URLs by prefixing paths from ImagePath with roots from the injected UrlBuilder:
 * s3Images for the S3 family, dhImages for most DH methods, and dhImagesNoCache for the WebPay
 * image. Most DH methods fill an ImagePath template with String.format and pass the result to the
 * private getDHImage, which prepends the DH root. The payment-method methods instead concatenate a
 * folder and the raw file name. Only getS3BaseUrlImage reads the Context, which it uses to pick a
 * folder by screen density.
 */
package com.renretix.servicecore.internal.providers.impl

import android.content.Context

import androidx.annotation.RestrictTo

import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.utils.UrlBuilder

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class ImageUrlProviderImpl @Inject constructor(
    private val context: Context,
    private val urlBuilder: UrlBuilder
) : ImageUrlProvider {

    /**
     * The buckets are inclusive at the top: 120 dpi gives restaurants/small/, 160 or 240 gives
     * restaurants/medium/, and 320 or higher gives restaurants/.
     */
    override fun getS3BaseUrlImage(): String {
        // image size folder depends on the screen density
        val densityDpi = context.resources.displayMetrics.densityDpi
        val pathBaseUrlImage = if (densityDpi <= 120) {
            ImagePath.S3_PATH_SMALL
        } else if (densityDpi <= 240) {
            ImagePath.S3_PATH_MEDIUM
        } else {
            ImagePath.S3_PATH_LARGE
        }

        return "${urlBuilder.s3Images()}$pathBaseUrlImage"
    }

    override fun getS3Image(): String {
        return urlBuilder.s3Images()
    }

    /**
     * A null file name is not rejected; it is interpolated as the text null. The same holds in
     * every method here, whether it uses string templates or String.format.
     */
    override fun getS3HeaderBackground(fileName: String?): String {
        return "${urlBuilder.s3Images()}${ImagePath.S3_PATH_HEADERS_BACKGROUNDS}$fileName"
    }

    override fun getProfileHeaders(fileName: String?): String {
        return "${urlBuilder.s3Images()}${ImagePath.S3_PATH_PROFILE_HEADERS}$fileName"
    }

    override fun getS3PaymentMethods(fileName: String?): String {
        return "${urlBuilder.s3Images()}${ImagePath.S3_PATH_PAYMENTS_IMAGES}$fileName"
    }

    override fun getS3OnlinePaymentMethodsResult(fileName: String?): String {
        return "${urlBuilder.s3Images()}${ImagePath.S3_PATH_ONLINE_PAYMENTS_IMAGES_RESULTS}$fileName"
    }

    override fun getDHCoupon(fileName: String?) = getDHImage(String.format(ImagePath.DH_PATH_COUPON_SHELVE, fileName))

    override fun getDHMenuSections(countryCode: String?, fileName: String?) =
        getDHImage(String.format(ImagePath.DH_PATH_MENU_SECTIONS, countryCode, fileName))

    override fun getDHCuisines(fileName: String?) =
        getDHImage(String.format(ImagePath.DH_PATH_CUISINE_VIEW_V2, fileName))

    override fun getDHHeaderBackground(fileName: String?) =
        getDHImage(String.format(ImagePath.DH_HEADERS_BACKGROUNDS, fileName))

    /**
     * The suffix is joined to the name before formatting. For example, ("abc", PNG) yields
     * header-backgrounds/mobile/abc.png?webp=1&quality=90&width=750 after the DH root.
     */
    override fun getDHHeaderBackground(fileName: String?, extension: ImageUrlExtension) =
        getDHImage(String.format(ImagePath.DH_HEADERS_BACKGROUNDS, "$fileName${extension.suffix}"))

    override fun getDHHeaderProfile(fileName: String?) =
        getDHImage(String.format(ImagePath.DH_PATH_HEADERS_PROFILE, fileName))

    override fun getDHCustomPhotos(fileName: String?) =
        getDHImage(String.format(ImagePath.DH_PATH_CUSTOM_PHOTOS, fileName))

    override fun getDHBannerPhotos(fileName: String?) =
        getDHImage(String.format(ImagePath.DH_PATH_BANNER_PHOTOS, fileName))

    override fun getCustomPhotosWithParams(fileName: String?, width: Int) =
        getDHImage(String.format(ImagePath.DH_PATH_CUSTOM_PHOTOS_WITH_PARAMS, fileName, width))

    /**
     * True selects the 120x120 profile-headers template, and false selects the 120x120
     * header-backgrounds template.
     */
    override fun getDHFoodPicture(fileName: String, isCustom: Boolean): String {
        return getDHImage(
            if (isCustom) {
                String.format(ImagePath.DH_HEADERS_PROFILE_SQUARE, fileName)
            } else {
                String.format(ImagePath.DH_HEADERS_BACKGROUNDS_SQUARE, fileName)
            }
        )
    }

    /**
     * The result is the DH root, the folder and the file name as given, with no webp or size query
     * added.
     */
    override fun getDHPaymentMethod(fileName: String?) =
        "${urlBuilder.dhImages()}${ImagePath.DH_PATH_PAYMENTS_METHODS}$fileName"

    override fun getDHOnlinePaymentMethodProfile(fileName: String?) =
        "${urlBuilder.dhImages()}${ImagePath.DH_PATH_ONLINE_PAYMENTS_PROFILE}$fileName"

    override fun getDHOnlinePaymentMethodCheckout(fileName: String?) =
        "${urlBuilder.dhImages()}${ImagePath.DH_PATH_ONLINE_PAYMENTS_CHECKOUT}$fileName"

    override fun getDHOffers(fileName: String?) =
        getDHImage(String.format(ImagePath.DH_PATH_OFFERS, fileName))

    override fun getDHUpSelling(fileName: String?) =
        getDHImage(String.format(ImagePath.DH_PATH_UPSELLING, fileName))

    override fun getDHUpdate(fileName: String?) =
        getDHImage(String.format(ImagePath.DH_UPDATE, fileName))

    /**
     * This public no-argument getter returns the bare DH root; the private overload below is the
     * one that appends a path.
     */
    override fun getDHImage(): String {
        return urlBuilder.dhImages()
    }

    override fun getDHGeneric(fileName: String?) =
        getDHImage(String.format(ImagePath.DH_PATH_GENERIC, fileName))

    override fun getDHGenericWithWidth(fileName: String?, width: Int) =
        getDHImage(String.format(ImagePath.DH_PATH_GENERIC_WIDTH, fileName, width))

    /**
     * This is the only method that uses the no-cache DH root, and its path is fixed.
     */
    override fun getDHNoCacheWebPay() =
        "${urlBuilder.dhImagesNoCache()}${ImagePath.DH_NOCACHE_WEBPAY}"

    override fun getFeatureProduct(
        fileName: String?,
        width: Int
    ): String {
        return getDHImage(String.format(ImagePath.DH_FEATURED_PRODUCTS, fileName, width))
    }

    /**
     * The country code is passed before the file name because the template's first slot is the
     * country folder. For example, ("x.png", "CC", 400) gives
     * featured-products/CC/x.png?webp=1&quality=90&width=400.
     */
    override fun getFeatureProduct(
        fileName: String?,
        countryCode: String?,
        width: Int
    ): String {
        return getDHImage(String.format(ImagePath.DH_FEATURED_PRODUCTS_BY_COUNTRY, countryCode, fileName, width))
    }

    /**
     * Plain concatenation with no separator added, and the ImagePath templates start without a
     * slash.
     */
    private fun getDHImage(suffix: String): String {
        return urlBuilder.dhImages() + suffix
    }
}
