/*
 * Contract that adds interceptors to an OkHttp client builder and starts services with the
 * application.
 */
package com.renretix.servicecore.internal.utils

import android.app.Application

import okhttp3.OkHttpClient

interface DebugManager {

    fun attachHttpInterceptors(clientBuilder: OkHttpClient.Builder)

    fun initServices(context: Application)
}
