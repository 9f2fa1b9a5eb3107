package com.renretix.logout.views.features.logout.ui

import android.content.Context
import com.renretix.R
import com.renretix.logout.views.features.common.LogoutResourceWrapper

/**
 * The single-session logout dialog's texts, from the app's strings.
 */
class LogoutResourceProvider(private val context: Context) : LogoutResourceWrapper {
    override val title: String get() = context.getString(R.string.logout_title)

    override fun message(): String = context.getString(R.string.logout_dialog_message)

    override fun primaryButtonText(): String = context.getString(R.string.logout_dialog_confirm)

    override fun secondaryButtonText(): String = context.getString(R.string.cancel)
}
