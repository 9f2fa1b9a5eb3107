/*
 * Data-binding adapter for textVisible: sets a TextView's text, calling setInvisible when it is
 * null or empty and setVisible otherwise.
 */
package com.renretix.groceries_shops_cart.view.extensions

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.extensions.setVisible

@BindingAdapter("bind:textVisible")
fun TextView.setTextAndVisibility(text: String?) {
    if (text.isNullOrEmpty()) setInvisible()
    else setVisible()
    // A null text becomes an empty string, so the previous text is cleared.
    setText(text.orEmpty())
}
