package com.taltedex.adtechsdk.data.data_source

import android.content.Context

/** Facts about the host app sent with each request. */
class AppInfoDataSource(private val context: Context) {
    val appId: String get() = context.packageName
}
