package com.renretix.home.ui.vo

import com.renretix.models.extensions.empty

/**
 * This Object used for displaying Strings directly in simple list in views.
 * @param title set the Strings.
 */
open class SimpleItem<T>(val title: String = String.empty(), val image: String = String.empty(), val extra: T? = null)
