/*
 * Lists the item ids a Group entry can carry, with each constant matched by Gson to the snake_case
 * string in its annotation.
 */
package com.renretix.my_account.services.model

import com.google.gson.annotations.SerializedName

enum class ItemId {
    @SerializedName("personal_info")
    PERSONAL_INFO,

    @SerializedName("notifications")
    NOTIFICATIONS,

    @SerializedName("subscriptions")
    SUBSCRIPTIONS,

    @SerializedName("terms_and_conditions")
    TERMS_AND_CONDITIONS,

    @SerializedName("privacy_policy")
    PRIVACY_POLICY,

    @SerializedName("logout_all_devices")
    LOGOUT_ALL_DEVICES,

    /**
     * Gson gives null for a JSON string that matches none of these names.
     */
    @SerializedName("logout")
    LOGOUT,
}
