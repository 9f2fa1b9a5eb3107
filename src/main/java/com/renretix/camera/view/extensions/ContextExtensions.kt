/*
 * Creates a uniquely named temporary PNG file in the app cache directory, marked for deletion when
 * the JVM exits.
 */
package com.renretix.camera.view.extensions

import android.content.Context
import java.io.File

fun Context.createTemporalFile(): File {
    val imageFileName = "tmp_image_file"
    val storageDir = this.cacheDir

    val file = File.createTempFile(
        imageFileName,
        ".png",
        storageDir
    )

    file.createNewFile()
    file.deleteOnExit()
    return file
}
