package com.renretix.vouchers.delivery.addcoupon

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.renretix.vouchers.R
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel

/**
 * Enables the add-coupon screen's button only while the typed code has a coupon code's length
 * (CouponsStateViewModel's MIN_LENGTH_CODE to MAX_LENGTH_CODE characters).
 */
class CouponTextWatcher(private val activity: AddCouponActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        activity.findViewById<Button>(R.id.buttonAddCoupon)?.isEnabled =
            length in CouponsStateViewModel.MIN_LENGTH_CODE..CouponsStateViewModel.MAX_LENGTH_CODE
    }
}
