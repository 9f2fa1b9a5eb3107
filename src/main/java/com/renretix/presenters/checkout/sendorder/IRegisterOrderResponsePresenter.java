/*
 * Defines how a send-order response becomes view actions, with one entry point for an error result
 * and one for a successful order id.
 */
package com.renretix.presenters.checkout.sendorder;

import com.renretix.checkout.businesslogic.entities.ErrorResult;
import com.renretix.presenters.checkout.CheckOutContract;

public interface IRegisterOrderResponsePresenter {
    void onOrderError(CheckOutContract.View view, ErrorResult errorResult);

    void onSuccess(CheckOutContract.View view, Long orderId, boolean didSharePersonalData, boolean isOnlinePayment);
}
