/*
 * Declares the two halves of a credit card payment screen. The Presenter is bound to a BaseView
 * type and receives lifecycle calls, saved state and user actions. The View is what the presenter
 * drives to show the card list, mark cards, report errors and navigate away.
 */
package com.renretix.presenters.creditcards

import android.os.Bundle
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.models.models.Session
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop

interface CreditCardContract
{
    interface Presenter<T : BaseView> : PresenterContract<T>
    {
        fun onResume()
        fun initializePresenter(args: Bundle, savedInstanceState: Boolean)
        fun payWithSelectedCreditCard(securityCode: String)
        /**
         * Takes the outgoing Bundle and also returns a Bundle, so the caller receives the state to
         * keep as a return value.
         */
        fun onSaveInstanceState(outState: Bundle): Bundle
        fun continueWithoutVoucherClickedEvent()
    }

    interface View : BaseView
    {
        fun showCreditCardListContainer()
        fun hideCreditCardListContainer()
        fun setCreditCards(creditCards: List<CreditCard>)
        // selectCard, deselectCard, deleteCard and setSecurityCodeError all identify a card by an
        // Int position, not by a CreditCard object.
        fun selectCard(selectedCardPosition: Int)
        fun deselectCard(deselectedCardPosition: Int)
        fun showDeleteCreditCardDialog()
        fun deleteCard(deletedCardPosition: Int)
        fun setSecurityCodeError(position: Int)
        fun onBackPressed()
        fun goToCheckout()
        fun navigateToCreditCardForm(
            session: Session,
            shop: Shop,
            paymentMethod: PaymentMethod,
            hasOnlyOnlinePayments: Boolean,
            voucherExchanged: Boolean,
            voucher: String,
            orderAmount: Double
        )

        fun navigateToCardChooser(shop: Shop, session: Session)
        fun navigateToCardFormActivity(paymentMethod: PaymentMethod, hasOnlyOnlinePayments: Boolean)
        fun changePaymentMethod()
        fun showDialog(message: String)
        fun showErrorDialog()
        fun showVoucherError(message: String, dialogId: Int)
        fun continueWithoutVoucher()
    }
}
