/*
 * Adds a readable and writable float zIndex to any map overlay.
 */
package com.renretix.commons.location.maps.model

interface ZOrderable : MapOverlay {
    var zIndex: Float
}
