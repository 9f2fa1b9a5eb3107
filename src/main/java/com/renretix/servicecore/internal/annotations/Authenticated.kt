package com.renretix.servicecore.internal.annotations

/**
 * Marks a call made for the signed-in user: it goes out with the user's token, which the full
 * client (the one with token refresh) adds to every call it sends.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Authenticated
