/*
 * An empty class with no members or annotations of its own.
 */
package com.renretix.location_flows.deeplinks

class LocationFlowsDeeplinkModule
