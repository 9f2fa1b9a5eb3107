package com.renretix.auth

import com.renretix.models.apidata.UserLoginDT

@Deprecated("New Credentials class in android-user-account")
data class ClassicCredentials(val email: String, val password: String, val countryId: Long) : Credentials() {

    /**
     * Builds the legacy login payload with device data and default referrer tracking attached.
     */
    override fun getUserLoginDT() = UserLoginDT().apply {
        loginMail = this@ClassicCredentials.email
        setPassword(this@ClassicCredentials.password)
        deviceIdentifier = AuthUtils.getDeviceData()
        data = AuthUtils.defaultDataDT()
        // Qualified this is needed because UserLoginDT has its own email, countryId and password.
        this.countryId = this@ClassicCredentials.countryId
    }
}
