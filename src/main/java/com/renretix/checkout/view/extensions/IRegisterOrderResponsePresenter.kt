/*
 * Turns the outcome of an order registration into view calls. Both methods accept a null view and
 * nullable results, so implementations must handle either being absent.
 */
package com.renretix.checkout.view.extensions

import com.renretix.checkout.businesslogic.entities.ErrorResult

interface IRegisterOrderResponsePresenter {
    fun onOrderError(view: CheckOutContract.View?, errorResult: ErrorResult?)
    fun onSuccess(view: CheckOutContract.View?, orderId: Long?, isFirstOrder: Boolean, shouldShowPoll: Boolean)
}
