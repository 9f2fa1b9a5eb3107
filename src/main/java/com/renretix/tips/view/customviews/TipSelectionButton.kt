package com.renretix.tips.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Radio button that clears the selection of its group when tapped while already checked.
 */
internal class TipSelectionButton(context: Context, attrs: AttributeSet): AppCompatRadioButton(context, attrs) {

    /**
     * A second tap on the checked button clears the whole group, so the group can end with nothing
     * selected.
     */
    override fun toggle() {
        val parent = parent
        // Outside a RadioGroup there is nothing to clear, so the button just stays checked.
        if (isChecked && parent is RadioGroup) {
            parent.clearCheck()
        } else {
            isChecked = true
        }
    }
}
