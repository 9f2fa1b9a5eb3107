/*
 * Wraps the primary_login_button layout in a FrameLayout that shows a caller-supplied label. On
 * click it reports the LoginButton.Type it was built with, so callers can react by type without
 * mapping views back to types.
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

/**
 * Lint's ViewConstructor check is suppressed because there is no (Context, AttributeSet)
 * constructor. This view cannot be inflated from XML and is created through newInstance instead.
 */
@SuppressLint("ViewConstructor")
class PrimaryLoginButton(
    context: Context,
    attrs: AttributeSet?,
    override val order: Int,
    text: String,
    private val type: LoginButton.Type
) : FrameLayout(context, attrs), UiLoginButton {

    init {
        inflate(context, R.layout.primary_login_button, this)
        findViewById<PeyaButton>(R.id.uiPrimaryLoginButton)?.text = text
    }

    companion object {

        fun newInstance(context: Context, order: Int, label: String, type: LoginButton.Type): PrimaryLoginButton =
            PrimaryLoginButton(context, attrs = null, order = order, text = label, type = type)
    }

    override fun setOnClickListener(action: (LoginButton.Type) -> Unit) {
        findViewById<PeyaButton>(R.id.uiPrimaryLoginButton).setSingleClickListener {
           action(type)
        }
    }
}
