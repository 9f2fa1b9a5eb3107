/*
 * UI and platform helpers. createLink returns a span that underlines text in the given color and
 * runs the callback on tap.
 */
package com.renretix.useraccount.v1.delivery.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.renretix.commons.properties.AppPlatform

fun createLink(color: Int, action: () -> Unit): ClickableSpan {
    return object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = true
        }

        override fun onClick(v: View) {
            action()
        }
    }
}

/**
 * The when has no else branch, so adding an AppPlatform constant stops compiling until it gets a
 * name here.
 */
fun getPlatformName(appPlatform: AppPlatform) = when (appPlatform) {
    AppPlatform.PEYA -> "renretix"
    AppPlatform.DOMI -> "domicilios"
    AppPlatform.APP24 -> "appetito24"
}
