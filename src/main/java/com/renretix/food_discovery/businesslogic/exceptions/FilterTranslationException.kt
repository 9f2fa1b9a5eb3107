package com.renretix.food_discovery.businesslogic.exceptions

/**
 * Custom exception for errors during filter translation.
 *
 * @param message The detail message describing the error.
 * @param cause The original cause of the exception, if any.
 */
class FilterTranslationException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
