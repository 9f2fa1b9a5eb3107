/*
 * A FrameLayout login button whose label and reported type are supplied at creation, so one class
 * can serve any LoginButton.Type. Its order is read from the priority argument.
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
 * The constructor takes extra arguments and has no (Context, AttributeSet) form, so this view can
 * only be built in code.
 */
@SuppressLint("ViewConstructor")
internal class PrimaryFeaturedLoginButton(
    context: Context,
    attrs: AttributeSet?,
    private val priority: Int,
    text: String,
    private val type: LoginButton.Type
) : FrameLayout(context, attrs), UiLoginButton {

    override val order get() = priority

    init {
        inflate(context, R.layout.primary_featured_login_button, this)
        // The ?. skips setting the label if the id is absent, whereas setOnClickListener looks the
        // view up without that guard.
        findViewById<PeyaButton>(R.id.uiPrimaryLoginButton)?.text = text
    }

    override fun setOnClickListener(action: (type: LoginButton.Type) -> Unit) {
        val primaryFeaturedLoginButton = findViewById<PeyaButton>(R.id.uiPrimaryLoginButton)
        primaryFeaturedLoginButton.setSingleClickListener {
            // Reports the type given at creation rather than a fixed one, unlike the Facebook and
            // Google buttons.
            action(type)
        }
    }

    companion object {

        fun newInstance(
            context: Context,
            order: Int,
            label: String,
            type: LoginButton.Type
        ): PrimaryFeaturedLoginButton {
            // The order argument becomes priority, which the order property then returns.
            return PrimaryFeaturedLoginButton(
                context = context,
                attrs = null,
                priority = order,
                text = label,
                type = type
            )
        }
    }
}
