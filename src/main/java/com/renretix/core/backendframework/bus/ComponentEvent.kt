/*
 * Common base type for every event the bus can carry.
 */
package com.renretix.core.backendframework.bus

open class ComponentEvent
