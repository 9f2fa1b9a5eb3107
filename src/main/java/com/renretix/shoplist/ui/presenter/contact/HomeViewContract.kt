package com.renretix.shoplist.ui.presenter.contact

import com.renretix.models.fwf.FwfResult
import com.renretix.shoplist.ui.presenter.BaseHomeViewPresenter

/**
 * Contract of the launcher's home screen frame: its header location bar, the repeat-product
 * prompt and the email-validation welcome messages. [isRequestingPermissions] is a property, the
 * form the home fragments' interaction (HomeInteraction.View) gives it, so the launcher screen
 * answers both with one member.
 */
interface HomeViewContract {

    interface View {

        fun getPresenter(): BaseHomeViewPresenter

        fun changeBackgroundHeader()

        fun gotoHeaderLocation()

        fun initRepeatProductViewModel(fwfResult: FwfResult?)

        val isRequestingPermissions: Boolean

        fun showNotificationWidget()

        fun showEmailValidationSuccessMessage()

        fun showEmailValidationErrorMessage()
    }
}
