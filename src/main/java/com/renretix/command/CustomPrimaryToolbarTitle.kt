/*
 * Wraps one toolbar title string, which may be null.
 */
package com.renretix.command

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class CustomPrimaryToolbarTitle(val title: String?)
