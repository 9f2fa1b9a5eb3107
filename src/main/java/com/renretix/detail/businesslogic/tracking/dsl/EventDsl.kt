/*
 * DSL marker: inside nested blocks, an outer builder's members need an explicit receiver.
 */
package com.renretix.detail.businesslogic.tracking.dsl

@DslMarker
internal annotation class EventDsl
