/*
 * Common contract the login screen uses for every login button variant, whatever its view class.
 */
package com.renretix.useraccount.v2.delivery.login.buttons

import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

interface UiLoginButton {

    val order: Int

    fun setOnClickListener(action: (LoginButton.Type) -> Unit)
}
