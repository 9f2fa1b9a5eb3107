/*
 * Unchecked exception with a fixed message, no cause and no arguments.
 */
package com.renretix.food_discovery.businesslogic.exceptions

class StopTraceException : RuntimeException("Cannot stop trace without starting first.", null)
