/*
 * Each call creates a new, empty, thread-safe set of arbitrary keys.
 */
package com.renretix.fenix.utils.impressions

import java.util.concurrent.ConcurrentHashMap

internal val sentItemsFactory = { ConcurrentHashMap.newKeySet<Any>() }
