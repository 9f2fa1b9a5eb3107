/*
 * Base for text-input views that keeps a character limit, 255 by default, and an InputFilter array
 * matching it; setup replaces both when the model declares a max length.
 */
package com.renretix.location_flows.bdui.delivery.views

import android.content.Context
import android.text.InputFilter
import com.renretix.location_flows.bdui.domain.entities.FormContent

abstract class InputTextUiView<C : FormContent>(context: Context) : UiView<C>(context) {
    var maxLength = DEFAULT_MAX_LENGTH
        private set
    /**
     * Built from the default at construction, so setup must rebuild it whenever maxLength changes.
     */
    var maxLengthFilter = arrayOf(InputFilter.LengthFilter(maxLength))
        private set

    protected open fun setup(model: C) {
        if (model.hasMaxLength()) {
            maxLength = model.firstMaxLength
            maxLengthFilter = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * For example, 12 characters with a limit of 255 gives "12/255".
     */
    protected fun getTextCounter(currentTextLength: Int): String {
        return "$currentTextLength/$maxLength"
    }

    companion object {
        private const val DEFAULT_MAX_LENGTH = 255
    }
}
