package com.renretix.raf.delivery.termsconditions

import androidx.appcompat.app.AppCompatActivity
import com.renretix.baseui.components.views.CustomPrimaryToolbar

/**
 * The terms and conditions screen's base: the toolbar's back arrow closes the screen.
 */
internal abstract class TermsConditionsBaseActivity : AppCompatActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
    override fun onNavigationIconClick() = finish()
}
