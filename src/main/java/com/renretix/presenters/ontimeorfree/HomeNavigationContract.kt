/*
 * Declares the contract between a navigation menu view and its presenter. The presenter can reload
 * the menu or refresh legal visibility, and the view shows a logged-in or logged-out menu and
 * toggles single entries through boolean setters.
 */
package com.renretix.presenters.ontimeorfree

import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView

interface HomeNavigationContract {
    interface View : BaseView {
        /**
         * Empty default bodies let implementers skip these BaseView callbacks.
         */
        override fun cancelProgressDialog() {}
        override fun processUnavailableError() {}
        override fun showProgressDialog() {}
        /**
         * Profile fields may each be null; the three trailing booleans are flags passed alongside
         * them.
         */
        fun loadLoggedMenu(name: String?, lastName: String?, nickName: String?, avatar: String?, enableOnTimeOrFree: Boolean, newRafEnabled: Boolean, fwfLoyaltyProgram: Boolean)
        fun loadUnloggedMenu()
        fun setOnTimeOrFree(visible: Boolean)
        fun setLegalInfoVisibility(isEnabled: Boolean)
        fun setMyWalletVisibility(myWalletVisibility: Boolean)
        fun setRegisterNewPartnerVisibility(visible: Boolean)
        fun setLoyaltyProgramVisibility(loyaltyProgramWhiteLabel: Boolean)
        fun setReferralVisibility(referralWhiteLabel: Boolean, newRafEnabled: Boolean)
        fun setOnlineHelpVisibility(onlineHelpWhiteLabel: Boolean)
        fun setShowLogsVisibility(visible: Boolean)
        fun setMyCouponsVisibility(myCouponsWhiteLabel: Boolean)
        fun setMyAccountVisibility(myAccountWhiteLabel: Boolean)
        fun setMyAddressesVisibility(myAddressesWhiteLabel: Boolean)
        /**
         * enableOnTimeOrFree defaults to false, so a call with one argument passes false for it.
         */
        fun setOnTimeOrFreeVisibility(onTimeOrFreeWhiteLabel: Boolean, enableOnTimeOrFree: Boolean = false)
        fun setMyStampsVisibility(myStampsWhiteLabel: Boolean)
        fun setFavouritesVisibility(myFavouritesWhiteLabel: Boolean)
        fun setMyOrdersVisibility(myOrdersWhiteLabel: Boolean)
    }

    /**
     * T is bound to BaseView, not to this contract's View.
     */
    interface Presenter<T : BaseView> : PresenterContract<T> {
        fun reloadMenu()
        fun refreshLegalsVisibility()
    }
}
