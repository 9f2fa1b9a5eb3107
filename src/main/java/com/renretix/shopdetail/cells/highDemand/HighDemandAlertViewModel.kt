/*
 * An empty model type whose class lets the renderer match high-demand alert rows.
 */
package com.renretix.shopdetail.cells.highDemand

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class HighDemandAlertViewModel()
