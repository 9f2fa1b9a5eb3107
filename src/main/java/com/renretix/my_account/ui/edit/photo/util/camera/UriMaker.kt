/*
 * Builds a FileProvider content Uri for a fixed temp_photo.jpg file in the app's external Pictures
 * directory. Every call points at the same file, so each capture overwrites the previous one.
 */
package com.renretix.my_account.ui.edit.photo.util.camera

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File

internal class UriMaker {
    private fun createAuthority(context: Context) =
        "${context.applicationContext.packageName}.broadcastreceiver"

    private fun createPhotoFile(context: Context) = File(
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        "$TEMP_PHOTO_FILE_NAME.$TEMP_PHOTO_FILE_EXTENSION"
    )

    private fun createUriForPhotoFile(context: Context): Uri = FileProvider.getUriForFile(
        context,
        createAuthority(context),
        createPhotoFile(context)
    )

    fun createTemporalPhotoUri(context: Context): Uri = createUriForPhotoFile(context)

    companion object {
        private const val TEMP_PHOTO_FILE_NAME = "temp_photo"
        private const val TEMP_PHOTO_FILE_EXTENSION = "jpg"
    }
}
