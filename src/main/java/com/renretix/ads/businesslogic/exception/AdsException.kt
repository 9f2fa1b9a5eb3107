/*
 * Exception for ads failures; message defaults to empty and cause to null.
 */
package com.renretix.ads.businesslogic.exception

class AdsException(message: String = "", cause: Throwable? = null) : Exception(message, cause)
