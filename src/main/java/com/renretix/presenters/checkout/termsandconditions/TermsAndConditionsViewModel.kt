/*
 * Holds a terms-and-conditions checkout cell's type, enable flag and tap listener as mutable state
 * that callers set. Its text and logo getters return empty strings and tapping does nothing.
 */
package com.renretix.presenters.checkout.termsandconditions

import android.content.Context

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.presenters.checkout.CheckOutCellViewModel
import com.renretix.presenters.checkout.CheckoutTapPropertyListener

class TermsAndConditionsViewModel(
    var context: Context, var checkoutStateRepository: CheckoutStateRepository
) : CheckOutActionableBaseCellViewModel {

    /**
     * Stays null until setCellType is called, so getCellType can return null before then.
     */
    private var type: CheckOutCellViewModel.CheckOutCellType? = null
    /**
     * Starts disabled, and only setEnable changes it.
     */
    private var enabled: Boolean = false

    /**
     * Each setOnTapListener call replaces the previous listener, so only the latest one is kept.
     */
    private var listener: CheckoutTapPropertyListener? = null

    override fun getCellType(): CheckOutCellViewModel.CheckOutCellType? = type

    override fun setCellType(type: CheckOutCellViewModel.CheckOutCellType) {
        this.type = type
    }

    override fun isEnable(): Boolean = enabled

    override fun setEnable(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun getLogoUrl(): String = ""

    override fun getOptionTitle(): String = ""

    override fun getTitle(): String = ""

    override fun getSubtitle(): String = ""

    override fun setOnTapListener(listener: CheckoutTapPropertyListener) {
        this.listener = listener
    }

    override fun onTap() {

    }
}
