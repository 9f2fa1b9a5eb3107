package com.renretix.alchemist.ui.view.custom

import android.widget.CompoundButton

/**
 * The radio button's own reaction to a check change: its image is tinted by checked state, so it
 * is reloaded whenever that state changes.
 */
class ButtonCheckedChangeListener(private val button: AlchemistRadioButton) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        button.refreshImage()
    }
}
