package com.taltedex.customerchat.data.image.datasource

import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * The interface has interfaces methods to create image file.
 */
interface ImageFileProvider {

    /**
     * Create image file with the image file name input.
     * @return File.
     */
    @Throws(IOException::class)
    fun createImageFile(imageFileName: String): File

    /**
     * Convert the image file to the Uri format which defines a generic resource that can be accessed by all applications.
     * @return Uri.
     */
    fun getImageFileUri(imageFile: File): Uri

    /**
     * Use the camera file path and image setting to compress the current image.
     *
     * @return File.
     */
    fun getEditedImageFile(cameraFilePath: String, quality: Int, isAutoRotated: Boolean): File?

    /**
     * Check the target file exist
     *
     * @return Boolean.
     */
    fun isFileExisted(path: String): Boolean
}
