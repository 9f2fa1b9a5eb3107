package com.renretix.main.handlers.installreferrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient

/**
 * Builds an [InstallReferrerClient] for the given application context.
 */
internal class InstallReferrerClientFactory(private val application: Context) : () -> InstallReferrerClient {

    /**
     * Each call builds a new client, so callers own the connection it opens and must end it
     * themselves.
     */
    override fun invoke() = InstallReferrerClient.newBuilder(application).build()
}
