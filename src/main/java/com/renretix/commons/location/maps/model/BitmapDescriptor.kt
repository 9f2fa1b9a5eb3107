/*
 * Declares an empty image handle that marker and ground overlay setters accept.
 */
package com.renretix.commons.location.maps.model

interface BitmapDescriptor
