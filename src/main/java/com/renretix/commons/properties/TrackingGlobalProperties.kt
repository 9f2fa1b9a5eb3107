package com.renretix.commons.properties

/**
 * Interface for sharing global tracking properties across all features.
 *
 * @see NOT_YET Contains the value when data was not updated.
 */
@Deprecated(
    message = "This must be used only until all squads start handling their variables globally",
)
/**
 * Every method has a default body, so an implementer overrides only the values it knows and the
 * rest report NOT_YET. Every value is a String, including the sign-in flag and the coordinates.
 */
interface TrackingGlobalProperties {
    /**
     * Get the current user id, represented as String.
     *
     * @return The user id as String or "not_yet"
     */
    fun userId(): String = NOT_YET

    /**
     * User is signed in.
     *
     * @return Whether the user is signed in, "false" by default
     */
    fun isUserSignedIn(): String = FALSE

    /**
     * Get the legacy device id.
     *
     * @return The legacy device id or "not_yet"
     */
    fun deviceIdLegacy(): String = NOT_YET

    /**
     * Get the device id.
     *
     * @return The device id or "not_yet"
     */
    fun deviceId(): String = NOT_YET

    /**
     * Get the selected country name
     *
     * @return The name of the current saved country or "not_yet"
     */
    fun locationCountry(): String = NOT_YET

    /**
     * Get the current city name.
     *
     * @return The name of current city or "not_yet"
     */
    fun locationCity(): String = NOT_YET

    /**
     * Get the readable address name.
     *
     * @return The address name or "not_yet"
     */
    fun locationAddress(): String = NOT_YET

    /**
     * Get the location latitude.
     *
     * @return The latitude as String or "not_yet"
     */
    fun locationLatitude(): String = NOT_YET

    /**
     * Get the location longitude.
     *
     * @return The longitude as String or "not_yet"
     */
    fun locationLongitude(): String = NOT_YET

    /**
     * Get the current location used method.
     *
     * @return The location method as String or "not_yet"
     */
    fun locationMethod(): String = NOT_YET

    /**
     * Currency code represents the amounts of money of the order.
     * Examples: PYG, BRL, MXN, PEN
     *
     * @return the currency code or "not_yet"
     */
    fun currencyCode(): String = NOT_YET

    /**
     * NOT_YET is public so callers can check whether a value was set. FALSE is private and used
     * only as the isUserSignedIn default.
     */
    companion object {
        const val NOT_YET = "not_yet"
        private const val FALSE = "false"
    }
}
