package com.renretix.home_bdui.services.exceptions

import rw1.ServiceError

/**
 * Exception that will be thrown when the received response is a failure.
 */
class ResponseException(val serviceError: ServiceError) : RuntimeException("${serviceError.message()} - RC: ${serviceError.responseCode()} - IC: ${serviceError.internalCode()} - ER: ${serviceError.errorMessage()}")
