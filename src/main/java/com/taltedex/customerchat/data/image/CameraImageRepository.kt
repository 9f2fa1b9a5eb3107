package com.taltedex.customerchat.data.image

import java.io.File

/**
 * The interface has interfaces methods to get image file info.
 */
interface CameraImageRepository {
    /**
     * Get image file info from local machine.
     * @return File if exists otherwise return null.
     */
    fun getImageFile(): File?

    /**
     * Get edited image file info from local machine.
     * @return File if exists otherwise return null
     */
    fun getEditedImageFile(quality: Int, isAutoRotated: Boolean): File?

    /**
     * Cache image file info for further request.
     */
    fun cacheImageInfo(imageAbsolutePath: String)
}
