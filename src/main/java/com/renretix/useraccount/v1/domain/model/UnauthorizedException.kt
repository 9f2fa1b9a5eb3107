/*
 * Throwable for unauthorized access, carrying no message or cause.
 */
package com.renretix.useraccount.v1.domain.model

class UnauthorizedException : Throwable()
