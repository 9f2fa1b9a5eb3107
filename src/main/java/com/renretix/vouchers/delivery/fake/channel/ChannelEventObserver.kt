package com.renretix.vouchers.delivery.fake.channel

import android.view.View
import androidx.lifecycle.Observer

/**
 * The fake channel's loading state: the screen's progress dialog shows while the coupon's shops load
 * and goes away when they (or the error) arrive.
 */
class ChannelEventObserver(private val activity: FakeChannelActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value == View.VISIBLE) {
            activity.showProgressDialog()
        } else {
            activity.cancelProgressDialog()
        }
    }
}
