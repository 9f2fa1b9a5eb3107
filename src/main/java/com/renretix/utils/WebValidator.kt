package com.renretix.utils

import android.util.Patterns

/**
 * Checks what the user types in the sign-in and registration forms, and the addresses of the icons
 * the server sends.
 */
object WebValidator {

    private const val MIN_PASSWORD_LENGTH = 6

    /** Letters (any alphabet, with accents), spaces, apostrophes, dots and hyphens. */
    private val NAME_PATTERN = Regex("^[\\p{L}][\\p{L} '.-]*$")

    @JvmStatic
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    @JvmStatic
    fun isValidNameOrLastname(name: String?): Boolean =
        !name.isNullOrBlank() && NAME_PATTERN.matches(name.trim())

    @JvmStatic
    fun isValidPassword(password: String?): Boolean =
        password != null && password.length >= MIN_PASSWORD_LENGTH && password.isNotBlank()

    @JvmStatic
    fun isValidURL(url: String?): Boolean =
        !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url).matches()
}
