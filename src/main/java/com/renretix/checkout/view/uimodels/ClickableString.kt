/*
 * Pairs a clickable text resource with an optional url and an action run with an Activity as
 * receiver.
 */
package com.renretix.checkout.view.uimodels

import android.app.Activity
import androidx.annotation.StringRes

class ClickableString(
    @StringRes var clickableText: Int,
    var url: String?,
    var action: Activity.() -> Unit
)
