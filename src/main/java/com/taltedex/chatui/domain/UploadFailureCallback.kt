/*
 * Adapts a two-argument failure callback to one ImageUploadResult listener by wrapping the
 * nullable image data and error in Failure.
 */
package com.taltedex.chatui.domain

import hc.UploadedImageData
import pb.ImageUploadResult

internal class UploadFailureCallback(
    private val callBack: (ImageUploadResult) -> Unit
) : (UploadedImageData?, Throwable) -> Unit {
    override fun invoke(uploadedImageData: UploadedImageData?, error: Throwable) = callBack(
        ImageUploadResult.Failure(uploadedImageData, error)
    )
}
