/*
 * Gathers the fields for registering a user by email (phone token, mail, name, surname, country id
 * and password) plus optional device data typed as AuthClient.DeviceDataRequest.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.google.gson.annotations.SerializedName
import com.renretix.useraccount.v2.infrastructure.apiClients.AuthClient

data class RegisterUserByEmailRequest(@SerializedName("phone_token")var phoneToken: String,
                           @SerializedName("mail")var email: String,
                           @SerializedName("name")var name: String,
                           @SerializedName("surname")var lastName: String,
                           @SerializedName("country_id")var countryId: Long,
                           @SerializedName("password")var password: String,
                           @SerializedName("device")var device: AuthClient.DeviceDataRequest? = null)
