/*
 * Single hook fired when the send-order action is triggered.
 */
package com.renretix.checkout.view.extensions

interface SendOrderCallback {
    fun sendOrderClick()
}
