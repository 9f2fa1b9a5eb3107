package com.renretix.mail_validation.views.validation.mail.exceptions

/**
 * Thrown when the screen was opened without the address to validate.
 */
class NoEmailFoundException : Exception()
