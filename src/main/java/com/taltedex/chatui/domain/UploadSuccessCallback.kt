/*
 * Adapts a one-argument success callback to the shared ImageUploadResult listener by wrapping the
 * uploaded data in Success.
 */
package com.taltedex.chatui.domain

import hc.UploadedImageData
import pb.ImageUploadResult

internal class UploadSuccessCallback(
    private val callBack: (ImageUploadResult) -> Unit
) : (UploadedImageData) -> Unit {
    override fun invoke(data: UploadedImageData) = callBack(
        ImageUploadResult.Success(data)
    )
}
