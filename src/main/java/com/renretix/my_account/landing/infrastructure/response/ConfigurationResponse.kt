/*
 * Root JSON shape, holding the list of groups under the key groups.
 */
package com.renretix.my_account.landing.infrastructure.response

import com.google.gson.annotations.SerializedName

data class ConfigurationResponse(
    @SerializedName("groups") var groups: List<GroupResponse>
)
