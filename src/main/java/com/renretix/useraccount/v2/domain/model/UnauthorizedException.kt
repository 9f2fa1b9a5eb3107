/*
 * Extends Throwable directly, so handlers that catch only Exception miss it.
 */
package com.renretix.useraccount.v2.domain.model

class UnauthorizedException : Throwable()
