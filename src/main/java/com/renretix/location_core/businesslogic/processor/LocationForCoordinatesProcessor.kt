/*
 * Marker type for a ResolveLocationFlowProcessor chain link; it adds no members.
 */
package com.renretix.location_core.businesslogic.processor

interface LocationForCoordinatesProcessor : ResolveLocationFlowProcessor
