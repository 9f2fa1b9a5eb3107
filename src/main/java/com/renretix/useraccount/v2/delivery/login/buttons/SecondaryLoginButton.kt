/*
 * Builds the non-featured secondary login button from secondary_login_button, whose inner view is
 * an AppCompatButton rather than a PeyaButton. The factory uses it for SECONDARY buttons in
 * Place.OTHERS, and like the other variants it keeps the type and order given at construction.
 */
package com.renretix.useraccount.v2.delivery.login.buttons

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.setSingleClickListener
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

@SuppressLint("ViewConstructor")
class SecondaryLoginButton(
    context: Context,
    attrs: AttributeSet?,
    override val order: Int,
    text: String,
    private val type: LoginButton.Type
) : FrameLayout(context, attrs), UiLoginButton {

    init {
        inflate(context, R.layout.secondary_login_button, this)
        findViewById<AppCompatButton>(R.id.uiSecondaryLoginButton)?.text = text
    }

    companion object {

        fun newInstance(context: Context, order: Int, text: String, type: LoginButton.Type): SecondaryLoginButton {
            return SecondaryLoginButton(context, attrs = null, order = order, text = text, type = type)
        }
    }

    /**
     * The listener is attached to the inner button, not to this FrameLayout, so only taps on that
     * button trigger it. The action always receives the type fixed at construction.
     */
    override fun setOnClickListener(action: (LoginButton.Type) -> Unit) {
        findViewById<AppCompatButton>(R.id.uiSecondaryLoginButton).setSingleClickListener {
            action(type)
        }
    }
}
