/*
 * Defines a DSL marker, which limits nested builder lambdas to their nearest receiver.
 */
package com.renretix.camera.view.activityresultcontracts

@DslMarker
annotation class PictureRequestDsl
