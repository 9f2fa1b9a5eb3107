package com.renretix.raf.delivery.referafriend

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renretix.baseui.components.views.CustomPrimaryToolbar

/**
 * The refer-a-friend landing's base: once the screen is set up its view model is started; the
 * toolbar's back arrow goes home and its action button opens the invitations.
 */
abstract class ReferAFriendBaseActivity :
    AppCompatActivity(),
    CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick,
    CustomPrimaryToolbar.CustomPrimaryToolbarActionButtonClick {

    abstract fun navigateToHome()

    abstract fun initViewModel()

    abstract fun openInvitations()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initViewModel()
    }

    override fun onNavigationIconClick() = navigateToHome()

    override fun onActionButtonClick() = openInvitations()
}
