/*
 * Produces the output URI for a temporary camera photo. When external storage is mounted, it
 * returns a FileProvider URI for a fixed file name in that storage. Otherwise it returns a fixed
 * content URI and creates no file.
 */
package com.renretix.my_account.info.photo.infrastructure.camera

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import java.io.File

/**
 * Utility class for creating a Uri for a temporal photo.
 *
 * */
class UriMaker {

    /**
     * Creates the temporal photo file, on external storage when it is mounted.
     *
     * */
    private fun createFile(activity: Activity): File {
        val externalDir = if (isExternalStorageAvailable())
            Environment.getExternalStorageDirectory()
        else
            activity.filesDir

        return File(externalDir, TEMP_PHOTO_FILE_NAME)
    }

    private fun createUriForFile(activity: Activity): Uri {
        // getUriForFile throws IllegalArgumentException if no provider is configured with this
        // authority, or if the file lies outside that provider's configured paths.
        return FileProvider.getUriForFile(activity, creteAuthority(activity), createFile(activity))
    }

    private fun creteAuthority(activity: Activity): String {
        return activity.applicationContext.packageName + ".broadcastreceiver"
    }

    private fun isExternalStorageAvailable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    fun createTemporalPhotoUri(activity: Activity): Uri {
        // Mounting is checked here first, so createFile's filesDir branch is not reached through
        // this method.
        return if (isExternalStorageAvailable())
            createUriForFile(activity)
        else
            Uri.parse(CONTENT_URI)
    }

    companion object {
        const val CONTENT_URI = "content://com.renretix/"
        const val TEMP_PHOTO_FILE_NAME = "temp_photo.jpg"
    }
}
