/*
 * Exception that carries a required message and an optional cause.
 */
package com.renretix.servicecore.internal.utils

class ApiResultException(override val message: String, override val cause: Throwable?) : Exception()
