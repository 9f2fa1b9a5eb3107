/*
 * Pairs an integer code with optional payload data, defaulting to null.
 */
package com.renretix.baseui.deprecated.navigation

class NavigationEvent<T>(val code: Int, val data: T? = null)
