/*
 * Builds the coupon details screen model from either coupon shape, Coupon or CouponV2. The two
 * toDetailsModel extensions at the bottom read fields from their coupon and call the DetailsHelper
 * functions. Those functions turn discounts, minimum order values, partners and verticals into
 * localized texts, sharing data and a partner list. Each helper keeps no state and returns null or
 * an empty string when its input is missing, so the model's optional sections are left out.
 */
package com.renretix.vouchers.delivery.utils

import android.content.Context
import android.text.Html
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.vouchers.R
import com.renretix.vouchers.domain.model.BusinessTypesDatum
import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.FakeChannelUIModel
import com.renretix.vouchers.domain.model.v2.CouponDetailsUIModel
import com.renretix.vouchers.domain.model.v2.CouponV2
import com.renretix.vouchers.domain.model.v2.DetailsTrackingData
import com.renretix.vouchers.domain.model.v2.FakeChannelUIModelV2
import com.renretix.vouchers.domain.model.v2.HeaderData
import com.renretix.vouchers.domain.model.v2.SharingData
import com.renretix.vouchers.domain.model.v2.ShopModel
import com.renretix.vouchers.domain.model.v2.Vertical
import java.math.BigDecimal
import com.renretix.vouchers.domain.tracking.getCouponType
import java.text.DecimalFormat

class DetailsHelper {

    companion object {
        /**
         * Returns null unless both the share description and the share text are non-empty;
         * SharingData takes the text first and the title second.
         */
        fun getSharingData(coupon: Coupon): SharingData? {
            val title = coupon.shareDescription
            val text = coupon.textToShare
            if (title.isNullOrEmpty() || text.isNullOrEmpty()) return null
            return SharingData(text, title)
        }

        fun getSharingData(coupon: CouponV2): SharingData? {
            val title = coupon.shareDescription
            val text = coupon.textToShare
            if (title.isNullOrEmpty() || text.isNullOrEmpty()) return null
            return SharingData(text, title)
        }

        /**
         * Returns null when the coupon has no restaurants; otherwise splits them through
         * processCoupon and pairs the result with the coupon's currency, header title and vertical
         * image.
         */
        fun getFakeChannel(coupon: Coupon): FakeChannelUIModelV2? {
            val shops = coupon.restaurants
            if (shops.isNullOrEmpty()) {
                return null
            }
            val fakeChannelModel = processCoupon(coupon.restaurants)
            return FakeChannelUIModelV2(coupon.currency, fakeChannelModel.shopList, fakeChannelModel.hasValidShops, UiUtils.getHeaderDetailsTitle(coupon), UiUtils.getVerticalImage(coupon))
        }

        fun getFakeChannel(coupon: CouponV2): FakeChannelUIModelV2? {
            // Legacy channel partners win whenever they are non-empty, and only then is
            // view.partners tried; if that is also empty there is no channel. For example, an
            // empty legacy list and two view partners gives those two, split by delivery.
            val partners = if (coupon.legacyChannel?.partners.isNullOrEmpty()) {
                val partners = coupon.view.partners
                if (partners.isNullOrEmpty()) {
                    return null
                }
                processCoupon(coupon.view.partners)
            } else {
                processCoupon(coupon.legacyChannel?.partners)
            }
            return FakeChannelUIModelV2(coupon.discount.currency, partners.shopList, partners.hasValidShops, UiUtils.getHeaderDetailsTitle(coupon), UiUtils.getVerticalImage(coupon))
        }

        // Prefers the partners that deliver to the user's coordinates; falls back to the rest otherwise.
        internal fun processCoupon(partners: List<ShopModel>?): FakeChannelUIModel {
            // Partners whose delivery flag isn't reported true by isBooleanAndTrue go to the
            // inactive list.
            val activeShops = mutableListOf<ShopModel>()
            val inactiveShops = mutableListOf<ShopModel>()

            partners?.forEach { partner ->
                if (partner.isDeliversToCoordinates.isBooleanAndTrue()) activeShops.add(partner)
                else inactiveShops.add(partner)
            }

            // Example: three partners with one delivering gives a list of one with true, and none
            // delivering gives all three with false. A null or empty list gives an empty list with
            // false.
            return if (activeShops.isNotEmpty()) {
                FakeChannelUIModel(activeShops, true)
            } else {
                FakeChannelUIModel(inactiveShops, false)
            }
        }

        /**
         * VALUE puts the currency before the amount, PERCENTAGE fills the percentage-off string,
         * and any other type, null included, yields an empty string. The pattern groups thousands
         * and keeps up to two decimals, so 1234.5 becomes 1,234.5 and 10.0 becomes 10, with the
         * default locale's separators.
         */
        fun getBenefitText(context: Context, discountType: String?, discountAmount: Double?, currency: String?): String {
            return when (discountType) {
                "VALUE" -> {
                    "${currency}${DecimalFormat("###,##0.##").format(discountAmount)}"
                }
                "PERCENTAGE" -> {
                    context.getString(R.string.str_amount_percentage_off, DecimalFormat("###,##0.##").format(discountAmount))
                }
                else -> {
                    String.empty()
                }
            }
        }

        /**
         * A null or non-positive cap gives null so the line is hidden; otherwise the resource is
         * formatted with the raw double and parsed as HTML.
         */
        fun getMaxDiscountText(context: Context, currency: String?, maxDiscount: Double?): CharSequence? {
            if (maxDiscount == null || maxDiscount <= 0) {
                return null
            }
            return Html.fromHtml(
                    context.getString(R.string.str_percentage_with_maximum, currency, maxDiscount)
            )
        }

        /**
         * Hidden for null or non-positive values. The value goes through its decimal string so
         * that trailing zeros can be stripped: 12.50 prints as 12.5, and 100.0 prints as 100
         * because toPlainString avoids the 1E+2 form that stripTrailingZeros produces.
         */
        fun getMOVText(context: Context, currency: String?, mov: Double?): CharSequence? {
            if (mov == null || mov <= 0) {
                return null
            }
            return Html.fromHtml(
                    context.getString(R.string.str_mov_details,
                            currency,
                            BigDecimal(mov.toString())
                                    .stripTrailingZeros()
                                    .toPlainString()
                    )
            )
        }

        /**
         * Specific partners take priority over business types, which take priority over the
         * catch-all text; a null list counts the same as an empty one.
         */
        fun getAppliesTo(context: Context, partners: List<ShopModel>?, businessTypes: List<BusinessTypesDatum>?): CharSequence =
                when {
                    !partners.isNullOrEmpty() -> context.getString(R.string.applies_for_specific_vendors)
                    !businessTypes.isNullOrEmpty() -> context.getString(R.string.applies_for_vertical, UiUtils.formatBusinessNames(businessTypes))
                    else -> context.getString(R.string.applies_for_everything)
                }

        /**
         * Both overloads erase to the same JVM signature because their list types differ only in
         * element type, so this one needs its own JVM name.
         */
        @JvmName("getAppliesToV2")
        fun getAppliesTo(context: Context, partners: List<ShopModel>?, verticals: List<Vertical>?): CharSequence =
                when {
                    !partners.isNullOrEmpty() -> context.getString(R.string.applies_for_specific_vendors)
                    !verticals.isNullOrEmpty() -> context.getString(R.string.applies_for_vertical, UiUtils.formatSelectorNames(verticals))
                    else -> context.getString(R.string.applies_for_everything)
                }

        /**
         * A null list differs from an empty one. Null gives the free shipping title only for
         * FREE_SHIPPING discounts, empty means all verticals, a single entry gives its name, and
         * two or more give null.
         */
        fun getVerticalDetailsTitle(context: Context, businessTypesData: List<BusinessTypesDatum>?, discountType: String?): String? {
            if (businessTypesData == null) {
                return if (discountType == "FREE_SHIPPING") context.getString(R.string.str_free_shipping_title) else null
            }
            return when (businessTypesData.size) {
                0 -> context.getString(R.string.all_verticals_text_header)
                1 -> businessTypesData.first().name
                else -> null
            }
        }

        @JvmName("getVerticalDetailsTitleV2")
        fun getVerticalDetailsTitle(context: Context, verticals: List<Vertical>?, discountType: String?): String? {
            if (verticals == null) {
                return if (discountType == "FREE_SHIPPING") context.getString(R.string.str_free_shipping_title) else null
            }
            return when (verticals.size) {
                0 -> context.getString(R.string.all_verticals_text_header)
                1 -> verticals.first().name
                else -> null
            }
        }
    }
}

/**
 * Legacy mapping: discount fields sit in nullable attributes, so the MOV, cap, benefit and
 * tracking values fall back to null or empty when attributes is missing, and there is no shop list
 * data.
 */
fun Coupon.toDetailsModel(context: Context): CouponDetailsUIModel {
    return CouponDetailsUIModel(
        expiryDateTimestamp = expiryDateTimestamp,
        sharingData = DetailsHelper.getSharingData(this),
        termsAndConditions = termsAndConditions,
        cigarettesRestrictionEnabled = cigarettesRestrictionEnabled,
        cities = cities,
        isOwnDelivery = isOwnDelivery,
        movText = DetailsHelper.getMOVText(context, currency, attributes?.mov),
        isOnlinePayment = attributes?.isOnlinePayment.toNotNullable(),
        maxDiscountText = DetailsHelper.getMaxDiscountText(context, currency, attributes?.maxDiscount),
        appliesTo = DetailsHelper.getAppliesTo(context, restaurants, businessTypesData),
        headerData = HeaderData(
            title = title.orEmpty(),
            benefit = DetailsHelper.getBenefitText(context, attributes?.discountType, attributes?.discountAmount, currency),
            verticalTitle = DetailsHelper.getVerticalDetailsTitle(context, businessTypesData, attributes?.discountType)
        ),
        detailsTrackingData = DetailsTrackingData(
            discountAmount = attributes?.discountAmount,
            code = value,
            couponType = getCouponType(),
            campaignId = campaignId,
            discountType = attributes?.discountType
        ),
        shoplistData = null,
        legacyVertical = UiUtils.getSingleBusinessType(businessTypesData),
        legacyFakeChannel = DetailsHelper.getFakeChannel(this)
    )
}

/**
 * CouponV2 keeps discount data in discount, and partners and verticals in view. Terms are always
 * null and online payment always false here, while the shop list and verticals are passed through.
 */
fun CouponV2.toDetailsModel(context: Context): CouponDetailsUIModel {
    return CouponDetailsUIModel(
        expiryDateTimestamp = expiryDateTimestamp,
        sharingData = DetailsHelper.getSharingData(this),
        termsAndConditions = null,
        cigarettesRestrictionEnabled = cigarettesRestrictionEnabled,
        cities = cities,
        isOwnDelivery = view.ownDelivery,
        movText = DetailsHelper.getMOVText(context, discount.currency, discount.mov),
        isOnlinePayment = false,
        maxDiscountText = DetailsHelper.getMaxDiscountText(context, discount.currency, discount.max),
        appliesTo = DetailsHelper.getAppliesTo(context, view.partners, view.verticals),
        headerData = HeaderData(
            title = description.title,
            benefit = DetailsHelper.getBenefitText(context, discount.type, discount.amount, discount.currency),
            verticalTitle = DetailsHelper.getVerticalDetailsTitle(context, view.verticals, discount.type)
        ),
        detailsTrackingData = DetailsTrackingData(
            discountAmount = discount.amount,
            code = description.code,
            couponType = getCouponType(),
            campaignId = tracking.campaignID,
            discountType = discount.type
        ),
        shoplistData = shoplist,
        legacyVertical = UiUtils.getSingleSelectorName(view.verticals),
        legacyFakeChannel = DetailsHelper.getFakeChannel(this),
        verticals = view.verticals
    )
}
