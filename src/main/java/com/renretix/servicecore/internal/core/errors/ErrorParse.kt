package com.renretix.servicecore.internal.core.errors

/**
 * How an HTTP error body is read (see ErrorHandler.setParseType): as the default WSError, or as
 * the custom BasicError type given to ErrorHandler.withTypeParse.
 */
enum class ErrorParse {
    DEFAULT,
    CUSTOM,
}
