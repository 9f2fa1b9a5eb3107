package com.renretix.baseui.components.views.edittext.mask_watcher

/**
 * Easy way to get callback some action after text changed.
 */
interface MaskCallback {
    /**
     * Called on every text change, before the mask is applied, including changes the mask itself
     * makes.
     */
    fun onTextChanged()
}
