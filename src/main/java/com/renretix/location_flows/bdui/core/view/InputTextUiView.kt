/*
 * Text-input base view that keeps a character limit and a matching Android length filter. Both
 * start at 255, and setup lowers them together to 100 when the model declares a max length, so the
 * counter and the filter agree.
 */
package com.renretix.location_flows.bdui.core.view

import android.content.Context
import android.text.InputFilter
import com.renretix.location_flows.bdui.core.FormContent

abstract class InputTextUiView<C : FormContent>(context: Context) : UiView<C>(context) {

    var maxLength: Int = DEFAULT_MAX_LENGTH
        private set
    var maxLengthFilter: Array<InputFilter.LengthFilter> = arrayOf(InputFilter.LengthFilter(DEFAULT_MAX_LENGTH))
        private set

    /**
     * With 12 characters and the lowered limit, this gives "12/100".
     */
    protected fun getTextCounter(currentTextLength: Int): String {
        return "$currentTextLength/$maxLength"
    }

    protected open fun setup(model: C) {
        if (model.hasMaxLength()) {
            maxLength = SHORT_MAX_LENGTH
            maxLengthFilter = arrayOf(InputFilter.LengthFilter(SHORT_MAX_LENGTH))
        }
    }

    companion object {
        private const val DEFAULT_MAX_LENGTH = 255
        private const val SHORT_MAX_LENGTH = 100
    }
}
