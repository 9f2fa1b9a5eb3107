package com.renretix.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.provider.Settings
import androidx.annotation.StringRes
import com.renretix.di.core.PeyaKoinComponent

/**
 * App resources and the device id for code that holds no Context; reads the application context
 * that Koin was started with.
 */
object ResourceProvider : ResourceProviderContract, PeyaKoinComponent {

    private val context: Context
        get() = getKoin().get()

    override val resource: Resources
        get() = context.resources

    override val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    override fun getString(@StringRes resId: Int): String = context.getString(resId)

    override fun getString(@StringRes resId: Int, vararg args: String): String = context.getString(resId, *args)
}
