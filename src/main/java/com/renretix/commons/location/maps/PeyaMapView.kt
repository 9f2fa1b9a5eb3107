/*
 * Marks a map view type as a MapViewWrapper with no added members.
 */
package com.renretix.commons.location.maps

interface PeyaMapView : MapViewWrapper {
}
