package com.renretix.vouchers.delivery.utils

import android.content.Context
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.vouchers.domain.model.Coupon
import com.renretix.vouchers.domain.model.v2.CouponDetailsUIModel
import com.renretix.vouchers.domain.model.v2.CouponV2
import com.renretix.vouchers.domain.model.v2.DetailsTrackingData
import com.renretix.vouchers.domain.model.v2.HeaderData
import com.renretix.vouchers.domain.tracking.getCouponType

/**
 * Maps a legacy coupon into the details screen model. Fields the legacy model may lack fall back
 * here: a null attributes block gives null discount data to the text helpers, and a null
 * online-payment flag becomes a non-null Boolean. Shop list is always null for this source.
 */
fun Coupon.toDetailsModel(context: Context): CouponDetailsUIModel {
    return CouponDetailsUIModel(
        expiryDate = expiryDateTimestamp,
        sharingData = DetailsHelper.getSharingData(this),
        termsAndConditions = termsAndConditions,
        isCigaretteRestriction = cigarettesRestrictionEnabled,
        cities = cities,
        isOwnDelivery = isOwnDelivery,
        minOrderValue = DetailsHelper.getMOVText(context, currency, attributes?.mov),
        isOnlinePaymentVoucher = attributes?.isOnlinePayment.toNotNullable(),
        maxDiscount = DetailsHelper.getMaxDiscountText(context, currency, attributes?.maxDiscount),
        appliesTo = DetailsHelper.getAppliesTo(context, restaurants, businessTypesData),
        headerData = HeaderData(
            title = title.orEmpty(),
            benefitText = DetailsHelper.getBenefitText(context, attributes?.discountType, attributes?.discountAmount, currency),
            benefitTextMinOrderValue = DetailsHelper.getVerticalDetailsTitle(context, businessTypesData, attributes?.discountType)
        ),
        detailsTrackingData = DetailsTrackingData(
            discountAmount = attributes?.discountAmount,
            couponValue = value,
            couponType = getCouponType(),
            campaignId = campaignId,
            discountType = attributes?.discountType
        ),
        shopList = null,
        businessType = UiUtils.getUniqueBusinessType(businessTypesData),
        step = DetailsHelper.getFakeChannel(this)
    )
}

/**
 * Maps a V2 coupon into the same details model as the legacy path, so both screens render alike.
 * Terms and conditions are always null and online-payment is always false for V2, while shop list
 * and verticals come from the coupon itself.
 */
fun CouponV2.toDetailsModel(context: Context): CouponDetailsUIModel {
    // Only the V2 path fills verticals; the legacy mapping leaves that field at its default.
    return CouponDetailsUIModel(
        expiryDate = expiryDateTimestamp,
        sharingData = DetailsHelper.getSharingData(this),
        termsAndConditions = null,
        isCigaretteRestriction = cigarettesRestrictionEnabled,
        cities = cities,
        isOwnDelivery = view.ownDelivery,
        minOrderValue = DetailsHelper.getMOVText(context, discount.currency, discount.mov),
        isOnlinePaymentVoucher = false,
        maxDiscount = DetailsHelper.getMaxDiscountText(context, discount.currency, discount.max),
        appliesTo = DetailsHelper.getAppliesToV2(context, view.partners, view.verticals),
        headerData = HeaderData(
            title = description.title,
            benefitText = DetailsHelper.getBenefitText(context, discount.type, discount.amount, discount.currency),
            benefitTextMinOrderValue = DetailsHelper.getVerticalDetailsTitleV2(context, view.verticals, discount.type)
        ),
        detailsTrackingData = DetailsTrackingData(
            discountAmount = discount.amount,
            couponValue = description.code,
            couponType = getCouponType(),
            campaignId = tracking.campaignID,
            discountType = discount.type
        ),
        shopList = shoplist,
        businessType = UiUtils.getUniqueBusinessTypeV2(view.verticals),
        step = DetailsHelper.getFakeChannel(this),
        verticals = view.verticals
    )
}
