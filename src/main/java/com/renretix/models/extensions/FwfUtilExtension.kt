/*
 * Null-tolerant reads of FwfUtil flags, where a null receiver or missing result yields false.
 */
package com.renretix.models.extensions

import com.renretix.models.models.utils.FwfUtil

fun FwfUtil?.isEnable(): Boolean = this?.fwfResult?.isEnabled ?: false

fun FwfUtil?.trackState(): Boolean = this?.trackingState ?: false
