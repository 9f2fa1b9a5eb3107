/*
 * Each call creates a new concurrent map of keys to Long-and-callback pairs.
 */
package com.renretix.fenix.utils.impressions

import java.util.concurrent.ConcurrentHashMap

internal val visibleItemsFactory = { ConcurrentHashMap<Any, Pair<Long, () -> Unit>>() }
