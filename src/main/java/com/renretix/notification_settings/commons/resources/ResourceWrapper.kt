package com.renretix.notification_settings.commons.resources

import android.content.Context
import com.renretix.notification_settings.R

/** The settings screen's texts: the notifications-off state's title and description and the failed-save messages. */
interface ResourceWrapper {
    fun getTitle(): String
    fun getDescription(): String
    fun getEnableErrorMessage(): String
    fun getDisableErrorMessage(): String
}

internal class ResourceWrapperImpl(private val context: Context) : ResourceWrapper {
    override fun getTitle(): String = context.getString(R.string.notification_settings_empty_state_title)
    override fun getDescription(): String = context.getString(R.string.notification_settings_empty_state_description)
    override fun getEnableErrorMessage(): String = context.getString(R.string.notification_settings_enable_error)
    override fun getDisableErrorMessage(): String = context.getString(R.string.notification_settings_disable_error)
}
