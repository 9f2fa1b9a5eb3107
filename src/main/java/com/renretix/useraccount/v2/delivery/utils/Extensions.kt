/*
 * View helpers: inflate a layout with this group as parent without attaching it, and show a
 * TextInputLayout error with 18 raw pixels of top padding.
 */
package com.renretix.useraccount.v2.delivery.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.renretix.useraccount.R

fun ViewGroup.inflate(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

const val RESULT_ERROR = -2

fun TextInputLayout.showError(errorMsg: String) {
    findViewById<TextView>(R.id.textinput_error)?.setPadding(0, 18, 0, 0)
    error = errorMsg
}
