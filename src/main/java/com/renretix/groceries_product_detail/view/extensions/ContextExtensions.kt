/*
 * Context helpers for image files: creating a cache temp file, exposing it through a FileProvider,
 * and resolving content or document Uris to filesystem paths through MediaStore's DATA column.
 * getTemporalFileUri builds on createTemporalFile. getRealPathFromImageContentURI adds path
 * rewriting for raw and primary document Uris when the MediaStore lookup gives nothing.
 */
package com.renretix.groceries_product_detail.view.extensions

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log

import androidx.core.content.FileProvider

import com.renretix.groceries_product_detail.view.uimodels.TempFileUris

import java.io.File

fun Context.createTemporalFile(): File {
    return File.createTempFile(
        "tmp_image_file",
        ".png",
        cacheDir
    ).apply {
        createNewFile()
        // File.createTempFile puts a random part between prefix and suffix; deleteOnExit registers
        // removal at VM exit, and until then the file stays in cacheDir.
        deleteOnExit()
    }
}

fun Context.getRealPathForTemporalFile(uri: Uri): String? {
    var filePath: String? = null

    if (DocumentsContract.isDocumentUri(this, uri)) {
        val wholeId: String = DocumentsContract.getDocumentId(uri)
        // Document ids take the form type:id, so "image:42" gives "42"; an id without a colon
        // makes this index throw.
        val id: String = wholeId.split(":".toRegex()).toTypedArray()[1]
        val column = arrayOf(MediaStore.Images.Media.DATA)
        val sel = MediaStore.Images.Media._ID + "=?"
        val cursor: Cursor? = this.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            column, sel, arrayOf(id), null
        )
        cursor?.let {
            val columnIndex: Int = it.getColumnIndex(column[0])
            if (it.moveToFirst()) {
                filePath = it.getString(columnIndex)
            }
            it.close()
        }
    }

    return filePath
}

fun Context.getRealPathFromImageContentURI(uri: Uri?): String? {
    if (uri == null || uri.path == null) return null

    var filePath = String()
    val queryUri: Uri
    val selection: String?
    val selectionArgs: Array<String>?

    if (uri.path.orEmpty().contains("/document/image:")) { // files selected from "Documents"
        // Document-picker images are looked up in MediaStore by their numeric id, while any other
        // Uri is queried directly.
        queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        selectionArgs = arrayOf(DocumentsContract.getDocumentId(uri).split(":")[1])
        selection = MediaStore.Images.Media._ID + "=?"
    } else {
        queryUri = uri
        selection = null
        selectionArgs = null
    }

    try {
        val column = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = contentResolver.query(queryUri, column, selection, selectionArgs, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                filePath = it.getString(columnIndex)
            }
            it.close()
        }
    } catch (e: Exception) {
        Log.i("GetFileUri Exception:", e.message ?: "")
    }

    // Fallback when the query gave no path: "/document/raw:/sdcard/a.png" becomes "/sdcard/a.png",
    // "/document/primary:DCIM/a.png" becomes "/storage/emulated/0/DCIM/a.png", and anything else
    // returns null.
    if (filePath.isEmpty()) {
        filePath = if (uri.path!!.contains("/document/raw:")) {
            uri.path!!.replace("/document/raw:", "")
        } else if (uri.path!!.contains("/document/primary:")) {
            uri.path!!.replace("/document/primary:", "/storage/emulated/0/")
        } else {
            return null
        }
    }

    return filePath
}

fun Context.getTemporalFileUri(): TempFileUris {
    val photoFile = this.createTemporalFile()
    // The authority must match a FileProvider declared for this package whose paths cover the
    // cache file; otherwise getUriForFile throws.
    val photoURI: Uri = FileProvider.getUriForFile(
        applicationContext,
        applicationContext.packageName + ".product.configuration.file.provider", photoFile
    )
    return TempFileUris(fileAbsolutePath = photoFile.absolutePath, contentUri = photoURI)
}
