package com.renretix.vouchers.delivery.coupon.list

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.views.PeyaButton
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel
import com.renretix.vouchers.delivery.utils.CouponMapper
import com.renretix.vouchers.delivery.utils.UiUtils
import com.renretix.vouchers.domain.model.v2.CouponUIModel
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The coupon row of row_user_coupon_new: title, benefit, vertical and expiry (a countdown in the last four hours,
 * refreshed as the list rebinds), the row opening the coupon and the use button running its call to action. The
 * wallet passes its view model; the rows of other lists have none.
 */
open class CouponViewHolderNew @JvmOverloads constructor(
    itemView: View,
    private val vm: CouponsStateViewModel? = null
) : CouponViewHolder(itemView) {

    override fun bindView(coupon: CouponUIModel, listener: CouponClickListener?, ctaListener: CouponClickListener?) {
        val context = itemView.context
        itemView.findViewById<TextView>(R.id.textCouponTitle).text = coupon.title
        CouponMapper.setTextOrHide(itemView.findViewById(R.id.textCouponBenefit), coupon.benefitText)
        CouponMapper.setTextOrHide(itemView.findViewById(R.id.textCouponVertical), coupon.titleVertical)

        val timeLeft = coupon.expiryDateTimestamp - System.currentTimeMillis()
        itemView.findViewById<TextView>(R.id.textCouponExpiry).text = when {
            timeLeft < 0 -> Html.fromHtml(context.getString(R.string.str_expiry_date_expired))
            timeLeft < COUNTDOWN_MILLIS -> Html.fromHtml(
                context.getString(R.string.str_expiry_date_countdown, UiUtils.formatCountdown(coupon.expiryDateTimestamp))
            )
            else -> Html.fromHtml(
                context.getString(
                    R.string.str_expiry_date_other,
                    SimpleDateFormat("EEE d 'de' MMM yyyy", UiUtils.getDefaultLocale()).format(Date(coupon.expiryDateTimestamp))
                )
            )
        }

        itemView.findViewById<ImageView>(R.id.imageInfo).visibility = View.VISIBLE
        itemView.findViewById<PeyaButton>(R.id.buttonDisuseVoucher).visibility = View.GONE
        val useButton = itemView.findViewById<PeyaButton>(R.id.buttonUseVoucher)
        useButton.visibility = View.VISIBLE
        useButton.setOnClickListener { ctaListener?.onClicked(coupon) }
        itemView.setOnClickListener { listener?.onClicked(coupon) }
    }

    /**
     * Points the use-voucher tooltip at this row's use button.
     */
    fun showTooltip() {
        val tooltip = Tooltip(itemView.context)
        tooltip.anchorTo(itemView.findViewById(R.id.buttonUseVoucher), Tooltip.Position.BOTTOM)
        tooltip.setText(R.string.tooltip_use_voucher)
        tooltip.setAnimation(Tooltip.Animation.SLIDE_UP)
        tooltip.setShowCloseButton(true)
        tooltip.show()
    }

    companion object {
        // The same four hours as the details screen's countdown.
        private const val COUNTDOWN_MILLIS = 14_400_000L
    }
}
