package com.renretix.alert_system.services.dtos

import com.google.gson.annotations.SerializedName

/** The alert service's answer for a user: the priority alert, if any, and the summary of the alerts enabled. */
data class AlertsResponse(
    @SerializedName(value = "priority_alert")
    val priorityAlert: PriorityAlert?,
    @SerializedName(value = "alert_summary")
    val alertSummary: AlertSummary?,
)

/** The alerts enabled: the primary one (the [AlertSummary.primary] names and value) and the secondary ones by name. */
data class AlertSummary(
    @SerializedName(value = "primary")
    val primary: PrimaryAlertSummary,
    @SerializedName(value = "secondary")
    val secondary: Map<String, SecondaryAlert>?,
)

/** The names of the primary alert and the value its availability answers with. */
data class PrimaryAlertSummary(
    @SerializedName(value = "names")
    val names: List<String>,
    @SerializedName(value = "value")
    val value: Any,
)

/** A secondary alert: the value its availability answers with, and what it shows when enabled. */
data class SecondaryAlert(
    @SerializedName(value = "value")
    val value: Any?,
    @SerializedName(value = "data")
    val data: AlertData,
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "style")
    val style: String?,
)

/** What the alert repository keeps of the service's answer. */
data class CachedAlerts(
    val priority: PriorityAlert,
    val alertSummary: AlertSummary?,
)

/** The user the alerts are asked for. */
data class AlertDataRequest(
    @SerializedName(value = "user")
    val user: UserDataAlert,
)

data class UserDataAlert(
    @SerializedName(value = "user_data")
    val userData: LocationData,
)

/** Where the user is: the user's address id, point, city and country. */
data class LocationData(
    @SerializedName(value = "user_id")
    val userId: String,
    @SerializedName(value = "user_latitude")
    val userLatitude: Double,
    @SerializedName(value = "user_longitude")
    val userLongitude: Double,
    @SerializedName(value = "city_id")
    val cityId: Int?,
    @SerializedName(value = "country_id")
    val countryId: Long,
)
