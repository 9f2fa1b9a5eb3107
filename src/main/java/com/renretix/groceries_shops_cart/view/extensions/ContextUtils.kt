/*
 * Finds the Activity behind a Context by recursively unwrapping ContextWrapper base contexts,
 * returning null if none is found.
 */
package com.renretix.groceries_shops_cart.view.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.renretix.baseui.extensions.getActivity

fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
