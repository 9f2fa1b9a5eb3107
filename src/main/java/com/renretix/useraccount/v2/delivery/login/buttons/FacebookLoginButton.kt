/*
 * Inflates the Facebook login button layout into this FrameLayout and, once a click action is set,
 * reports the FACEBOOK type through it. Its order is fixed at construction, and newInstance builds
 * it in code without XML attributes.
 */
package com.renretix.useraccount.v2.delivery.login.buttons

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.setSingleClickListener
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

internal class FacebookLoginButton(
    context: Context,
    attrs: AttributeSet?,
    override val order: Int
) : FrameLayout(context, attrs), UiLoginButton {

    init {
        inflate(context, R.layout.facebook_login_button, this)
    }

    override fun setOnClickListener(action: (type: LoginButton.Type) -> Unit) {
        // The lookup depends on init having already inflated the layout that holds this id.
        val facebookLoginButton = findViewById<AppCompatButton>(R.id.uiFacebookLoginButton)
        facebookLoginButton.setSingleClickListener {
            // The reported type is always FACEBOOK, whatever button entry produced this view.
            action(LoginButton.Type.FACEBOOK)
        }
    }

    companion object {

        fun newInstance(context: Context, order: Int): FacebookLoginButton {
            return FacebookLoginButton(context, attrs = null, order = order)
        }
    }
}
