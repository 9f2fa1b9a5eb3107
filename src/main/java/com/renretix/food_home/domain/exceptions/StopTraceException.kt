/*
 * Thrown when stopping a trace that was never started.
 */
package com.renretix.food_home.domain.exceptions

internal class StopTraceException :
    RuntimeException("Cannot stop trace without starting first.", null)
