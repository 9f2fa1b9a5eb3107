package com.renretix.location.utils

/**
 * Wrapper<T> implements the delegation pattern around a [com.google.android.gms.maps] object.
 */
abstract class Wrapper<T>(open val original: T?)
