/*
 * Supplies the Google server client ID by reading the default_web_client_id string resource
 * through ResourceProvider.
 */
package com.renretix.auth

import com.renretix.R
import com.renretix.repository.ResourceProvider
import com.renretix.useraccount.v1.infrastructure.services.GoogleLoginHelper

class GoogleLoginHelperImpl : GoogleLoginHelper {
    override fun getGoogleServerClientId(): String = ResourceProvider.getString(R.string.default_web_client_id)
}
