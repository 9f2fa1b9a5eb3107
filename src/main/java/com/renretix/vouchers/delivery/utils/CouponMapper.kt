package com.renretix.vouchers.delivery.utils

import android.view.View
import android.widget.TextView
import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.v2.CouponUIModel
import com.renretix.vouchers.domain.model.v2.CouponV2
import com.renretix.vouchers.domain.model.v2.IdentifierData
import com.renretix.vouchers.domain.model.v2.TrackingData
import java.text.DecimalFormat

/**
 * Maps the coupons service's coupons (the legacy and the V2 payload) into the list row model the
 * coupon screens show, and fills or hides a coupon text view.
 */
object CouponMapper {

    fun mapCoupon(coupon: Coupon): CouponUIModel {
        val attributes = coupon.attributes
        return CouponUIModel(
            title = coupon.title.orEmpty(),
            expiryDateTimestamp = coupon.expiryDateTimestamp,
            benefitText = getBenefitText(attributes?.discountType, attributes?.discountAmount, coupon.currency),
            titleVertical = coupon.businessTypesData?.singleOrNull()?.name,
            image = coupon.image ?: UiUtils.getSingleBusinessImage(coupon),
            trackingData = TrackingData(coupon.campaignId.orEmpty(), coupon.isRedemption, attributes?.peyaPays ?: false),
            identifierData = IdentifierData(coupon.id, coupon.value, attributes?.discountAmount, attributes?.discountType),
            shoplistData = null,
            cities = coupon.cities,
            isOwnDelivery = coupon.isOwnDelivery,
            isOnlinePayment = attributes?.isOnlinePayment ?: false,
            legacyVertical = UiUtils.getSingleBusinessType(coupon.businessTypesData),
            legacyFakeChannel = DetailsHelper.getFakeChannel(coupon),
        )
    }

    fun mapCouponV2(coupon: CouponV2): CouponUIModel {
        return CouponUIModel(
            title = coupon.description.title,
            expiryDateTimestamp = coupon.expiryDateTimestamp,
            benefitText = getBenefitText(coupon.discount.type, coupon.discount.amount, coupon.discount.currency),
            titleVertical = coupon.view.verticals.singleOrNull()?.name,
            image = coupon.view.image ?: UiUtils.getSingleSelectorValue(coupon),
            trackingData = coupon.tracking,
            identifierData = IdentifierData(coupon.id, coupon.description.code, coupon.discount.amount, coupon.discount.type),
            shoplistData = coupon.shoplist,
            cities = coupon.cities,
            isOwnDelivery = coupon.view.ownDelivery,
            isOnlinePayment = false,
            legacyVertical = UiUtils.getSingleSelectorName(coupon.view.verticals),
            legacyFakeChannel = DetailsHelper.getFakeChannel(coupon),
        )
    }

    /**
     * Shows the text, or hides the view when there is none.
     */
    fun setTextOrHide(textView: TextView, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * A fixed amount reads as currency and amount ("$150"), a percentage as "20%"; other kinds
     * (free shipping) carry no benefit text.
     */
    private fun getBenefitText(discountType: String?, discountAmount: Double?, currency: String?): String {
        val amount = DecimalFormat(UiUtils.PRICE_DECIMAL_FORMAT).format(discountAmount ?: 0.0)
        return when (discountType) {
            Coupon.VALUE -> "${currency.orEmpty()}$amount"
            Coupon.PERCENTAGE -> "$amount%"
            else -> ""
        }
    }
}
