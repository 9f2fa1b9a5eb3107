/*
 * An image button that keeps its enabled flag and icon in step through a data-binding attribute:
 * the BindingMethods mapping sends app:changeEnable to changeEnable, which sets isEnabled and
 * picks the enabled or disabled send drawable.
 */
package com.renretix.chat.view.customview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.renretix.chat.R

@BindingMethods(
        BindingMethod(
                type = ButtonSendChat::class,
                attribute = "app:changeEnable",
                method = "changeEnable"
        )
)
class ButtonSendChat(context: Context, attrs: AttributeSet?) :
        AppCompatImageButton(
                context, attrs
        ) {

    fun changeEnable(enable: Boolean?) {
        // A null value changes neither the enabled flag nor the image.
        enable?.let {
            val drawableRes = if (it) {
                isEnabled = true
                R.drawable.ic_send_chat_enable
            } else {
                isEnabled = false
                R.drawable.ic_send_chat_disable
            }
            setImageResource(drawableRes)
        }
    }
}
