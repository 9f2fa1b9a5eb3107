/*
 * Request body for linking accounts, written to JSON by Gson under snake_case keys. The phone
 * token, email and country id are required. The Google, Facebook, password and device fields may
 * be null, and campaign defaults to a new CampaignRequest.
 */
package com.renretix.useraccount.v2.infrastructure.apiClients

import com.google.gson.annotations.SerializedName
import com.renretix.useraccount.v2.infrastructure.model.CampaignRequest

class LinkAccountRequest(
    @field:SerializedName("phone_token") var phoneToken: String,
    @field:SerializedName("google_token") var googleToken: String? = null,
    @field:SerializedName("facebook_token") var facebookToken: String? = null,
    @field:SerializedName("password") var password: String? = null,
    @field:SerializedName("email") var userEmail: String,
    @field:SerializedName("country_id") var countryId: Long,
    @field:SerializedName("device") var device: AuthClient.DeviceDataRequest? = null,
    @field:SerializedName("campaign") var campaign: CampaignRequest = CampaignRequest()
)
