/*
 * Exposes view visibility to data-binding layouts as the "bind:visible" attribute.
 */
package com.renretix.camera.view.extensions

import android.view.View
import androidx.databinding.BindingAdapter
import com.renretix.baseui.extensions.setVisible

@BindingAdapter("bind:visible")
fun View.setVisible(visible: Boolean = false) {
    setVisible(visible)
}
