/*
 * Single-method, argument-free callback interface for reacting to an activity back press.
 */
package com.renretix.baseui.views.webview.callback

interface OnActivityBackPressed {
    fun onActivityBackPressed()
}
