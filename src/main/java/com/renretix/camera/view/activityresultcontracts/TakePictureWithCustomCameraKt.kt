/*
 * Applies the configuration lambda to a new Builder, then returns what build gives.
 */
package com.renretix.camera.view.activityresultcontracts

inline fun pictureRequest(
    crossinline lambda: PictureRequest.Builder.() -> Unit
): PictureRequest =
    PictureRequest.Builder().apply(lambda).build()
