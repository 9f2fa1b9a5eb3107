/*
 * Shows a toast built from a custom inflated layout, with the message text, an optional close icon
 * and the duration set at construction. Each show call inflates a fresh view and displays a new
 * Toast.
 */
package com.renretix.baseui.components.views.toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.renretix.baseui.R
import com.renretix.baseui.extensions.setVisible

class ToastBuilder(private var duration: Int = Toast.LENGTH_SHORT, private var showClose: Boolean = true) {

    private fun createToast(context: Context, message: String) {
        val inflater = LayoutInflater.from(context)
        val customView = inflater.inflate(R.layout.layout_toast, null)
        customView.findViewById<TextView>(R.id.textViewMessage).text = message

        // This only makes the close icon visible. When showClose is false, the icon keeps whatever
        // visibility the layout defines.
        if (showClose) {
            customView.findViewById<ImageView>(R.id.imageViewClose).setVisible()
        }

        val toast = Toast(context)
        toast.duration = duration
        toast.view = customView
        toast.show()
    }

    fun show(context: Context, message: String) {
        createToast(context, message)
    }
}
