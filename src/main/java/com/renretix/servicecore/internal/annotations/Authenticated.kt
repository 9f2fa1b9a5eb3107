package com.renretix.servicecore.internal.annotations

/**
 * Marks a call made for the signed-in user: it goes out with the user's token, which the full
 * client (the one with token refresh) adds to every call it sends. Some calls also give how long
 * (seconds) their answer may be reused online and offline, as [CacheInfo] does.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Authenticated(val lifeTimeCache: Int = 0, val lifeTimeOffline: Int = 0)
