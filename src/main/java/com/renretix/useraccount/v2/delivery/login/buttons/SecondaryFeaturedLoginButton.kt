/*
 * Builds the featured variant of the secondary-style login button. It inflates
 * secondary_featured_login_button into this FrameLayout, writes the label onto the PeyaButton
 * inside, and passes the stored LoginButton.Type to the caller's action on click.
 * UiLoginButtonFactory picks it for SECONDARY buttons placed as FEATURED.
 */
package com.renretix.useraccount.v2.delivery.login.buttons

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renretix.baseui.views.PeyaButton
import com.renretix.useraccount.R
import com.renretix.useraccount.extensions.setSingleClickListener
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

@SuppressLint("ViewConstructor")
class SecondaryFeaturedLoginButton(
    context: Context,
    attrs: AttributeSet?,
    override val order: Int,
    text: String,
    private val type: LoginButton.Type
) : FrameLayout(context, attrs), UiLoginButton {

    init {
        inflate(context, R.layout.secondary_featured_login_button, this)
        // The inner button in this layout uses the id uiPrimaryLoginButton, the same id as the
        // primary layout. The safe call leaves the text unset if no such view exists.
        findViewById<PeyaButton>(R.id.uiPrimaryLoginButton)?.text = text
    }

    companion object {

        fun newInstance(context: Context, order: Int, label: String, type: LoginButton.Type): SecondaryFeaturedLoginButton {
            return SecondaryFeaturedLoginButton(context, attrs = null, order = order, text = label, type = type)
        }
    }

    override fun setOnClickListener(action: (LoginButton.Type) -> Unit) {
        findViewById<PeyaButton>(R.id.uiPrimaryLoginButton).setSingleClickListener {
           action(type)
        }
    }
}
