/*
 * A LinearLayoutCompat that turns configured LoginButton entries into button views through a
 * lazily built factory, sorts them by order and adds them as children. One shared click callback
 * is wired into each button.
 */
package com.renretix.useraccount.v2.delivery.login.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

/** Container of Login Buttons */
internal class LoginButtonsContainer(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayoutCompat(context, attributeSet) {

    /**
     * Both helpers are created lazily, only when the first button is built.
     */
    private val labelProvider: ResourceButtonLabelProvider by lazy {
        ResourceButtonLabelProvider(context)
    }
    private val loginButtonFactory: UiLoginButtonFactory by lazy {
        UiLoginButtonFactory(labelProvider)
    }

    private fun addButton(view: View) {
        addView(view)
    }

    private fun createButton(loginButton: LoginButton, place: UiLoginButtonFactory.Place, onClickListener: (type: LoginButton.Type) -> Unit): UiLoginButton =
        loginButtonFactory.from(loginButton, context, place).also {
            it.setOnClickListener(onClickListener)
        }

    /**
     * Buttons are appended, not replaced, so a second call adds another set. For example, orders
     * 3, 1, 2 are added as 1, 2, 3, and equal orders keep their input order. A created button that
     * is not a View is dropped.
     */
    fun setButtons(buttons: List<LoginButton>, place: UiLoginButtonFactory.Place, onClickListener: (type: LoginButton.Type) -> Unit) {
        buttons
            .map { loginButton -> createButton(loginButton, place, onClickListener) }
            .sortedBy { loginButton -> loginButton.order }
            .filterIsInstance<View>()
            .forEach {
                addButton(it)
            }
    }
}
