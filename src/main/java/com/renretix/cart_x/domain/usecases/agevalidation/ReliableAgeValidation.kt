package com.renretix.cart_x.domain.usecases.agevalidation

import android.content.SharedPreferences
import com.google.gson.annotations.SerializedName
import com.renretix.cart_x.services.apiclient.AlchemistBackendApi

/**
 * Whether the user already passed the reliable (document) age check; null before any check.
 */
class ReliableValidationChecker(private val preferences: SharedPreferences) {
    operator fun invoke(): Boolean? =
        if (preferences.contains(RELIABLE_VALIDATION_KEY)) preferences.getBoolean(RELIABLE_VALIDATION_KEY, false) else null
}

/**
 * Keeps the outcome of the user's reliable age check for the next checkouts.
 */
class SaveReliableValidationUseCase(private val preferences: SharedPreferences) {
    operator fun invoke(isValid: Boolean) {
        preferences.edit().putBoolean(RELIABLE_VALIDATION_KEY, isValid).apply()
    }
}

/**
 * Sends the user's document number and birthdate to the cart's reliable age-validation endpoint
 * ([callback], a path the cart gives) and returns its verdict.
 */
class ValidateReliableAgeUseCase(private val api: AlchemistBackendApi) {
    suspend operator fun invoke(dni: String, birthdate: String, callback: String): ReliableAgeValidationResponse =
        api.validateReliableAge(callback, ReliableAgeValidationRequest(dni, birthdate))
}

data class ReliableAgeValidationRequest(
    @SerializedName("dni") val dni: String,
    @SerializedName("birthdate") val birthdate: String,
)

/**
 * The verdict: on success the deeplink checkout goes on with, else the error to show.
 */
data class ReliableAgeValidationResponse(
    @SerializedName("success") val isSuccessful: Boolean,
    @SerializedName("data") val data: ReliableAgeValidationData,
)

data class ReliableAgeValidationData(
    @SerializedName("deeplink") val deeplink: String = "",
    @SerializedName("errorDetails") val errorDetails: ReliableAgeValidationErrorDetails? = null,
)

data class ReliableAgeValidationErrorDetails(
    @SerializedName("message") val message: String? = null,
    @SerializedName("defaultMessage") val defaultMessage: String? = null,
)

private const val RELIABLE_VALIDATION_KEY = "cart_x_reliable_age_validation"
