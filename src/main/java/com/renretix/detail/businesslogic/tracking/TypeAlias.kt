/*
 * Gives TrackingEventParams the shorter name Params inside this module.
 */
package com.renretix.detail.businesslogic.tracking

internal typealias Params = TrackingEventParams
