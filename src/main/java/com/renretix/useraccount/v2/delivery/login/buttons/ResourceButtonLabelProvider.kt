/*
 * Maps a LoginButton.Type to its label from the app's string resources. PASSWORD and PHONE have
 * their own texts, and every other type, Google and Facebook included, gets String.empty().
 */
package com.renretix.useraccount.v2.delivery.login.buttons

import android.content.Context
import com.renretix.models.extensions.empty
import com.renretix.useraccount.R
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

class ResourceButtonLabelProvider(
    private val context: Context
) : LoginButtonLabelProvider {

    override fun getLabel(type: LoginButton.Type): String {
        return when (type) {
            LoginButton.Type.PASSWORD -> createText(R.string.login_email_continue_text)
            LoginButton.Type.PHONE -> createText(R.string.irl_phone_login_text)
            else -> String.empty()
        }
    }

    /**
     * Looked up from the held Context's resources on every call rather than cached.
     */
    private fun createText(resource: Int): String {
        return context.getString(resource)
    }
}
