package com.renretix.location_flows.commons.bus.v2

/**
 * Denotes an event for inter module flow Location.
 */
interface LocationEvent
