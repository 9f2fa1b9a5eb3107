/*
 * Layout size markers, where -1 and -2 match Android's LayoutParams constants.
 */
package com.renretix.core.backendframework.adapter.base

internal const val MATCH_PARENT = -1

internal const val WRAP_CONTENT = -2

internal const val NOT_DEFINED = -3
