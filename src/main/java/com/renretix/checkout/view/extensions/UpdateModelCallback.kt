/*
 * Single hook asking the owner to refresh its view model.
 */
package com.renretix.checkout.view.extensions

interface UpdateModelCallback {
    fun updateViewModel()
}
