package com.renretix.raf.delivery.rules

import androidx.appcompat.app.AppCompatActivity
import com.renretix.baseui.components.views.CustomPrimaryToolbar

/**
 * The rules screen's base: the toolbar's back arrow closes the screen.
 */
internal abstract class RulesBaseActivity : AppCompatActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
    override fun onNavigationIconClick() = finish()
}
