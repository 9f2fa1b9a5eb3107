/*
 * LinearLayout that keeps one of its AlchemistRadioButton children checked by tracking that
 * child's id in checkedId, with -1 for none. addView registers the group as each such child's
 * checked-change listener. From then on, onCheckedChanged unchecks the previous button whenever
 * another becomes checked. checkedId is saved by wrapping it with the superclass state in a
 * Bundle.
 */
package com.renretix.alchemist.ui.view.custom

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

public class AlchemistRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    CompoundButton.OnCheckedChangeListener {
    private var checkedId = -1

    init {
        isSaveEnabled = true
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is AlchemistRadioButton) {
            child.addCheckedChangeListener(this)
            // A button added already checked takes over: if A is checked and a checked B is added,
            // checkedId becomes B and A is unchecked. A's callback then sees A is not checkedId
            // and does nothing.
            if (child.isChecked) {
                val lastCheckedId = checkedId
                checkedId = child.id
                if (lastCheckedId != -1) {
                    findViewById<AlchemistRadioButton>(lastCheckedId)?.isChecked = false
                }
            }
        }

        super.addView(child, index, params)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.let {
            val id = buttonView.id
            if (isChecked && id != checkedId) {
                val lastCheckedId = checkedId
                checkedId = id
                if (lastCheckedId != -1) {
                    findViewById<RadioButton>(lastCheckedId)?.isChecked = false
                }
            } else if (isChecked.not() && id == checkedId) {
                // Unchecking the tracked button leaves the group with nothing checked.
                checkedId = -1
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var currentState = state
        if (currentState is Bundle) {
            if (currentState.containsKey(SAVED_STATE_CHECKED_ID)) {
                checkedId = currentState.getInt(SAVED_STATE_CHECKED_ID, -1)
            }
            // The superclass gets back its own saved state rather than this Bundle, which
            // View.onRestoreInstanceState would reject.
            currentState = currentState.getParcelable(SAVED_STATE_SUPER_STATE)
        }
        super.onRestoreInstanceState(currentState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = Bundle()
        state.putInt(SAVED_STATE_CHECKED_ID, checkedId)
        state.putParcelable(SAVED_STATE_SUPER_STATE, super.onSaveInstanceState())
        return state
    }

    companion object {
        private const val SAVED_STATE_CHECKED_ID = "checkedId"
        private const val SAVED_STATE_SUPER_STATE = "superState"
    }
}
