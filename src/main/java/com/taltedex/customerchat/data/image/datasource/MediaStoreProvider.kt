package com.taltedex.customerchat.data.image.datasource

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.taltedex.customerchat.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * [MediaStoreProvider] is used to get a Uri that points to an image.
 * From the image Uri, the image data can be retrieved.
 * [MediaStoreProvider] uses Context to get ContentResolver,
 * which is Android built-in class to manage the stored data that is shared between apps, including images.
 *
 * @property context General interface to global information about an application environment and used for getting ContentResolver.
 */
@Instrumented
internal class MediaStoreProvider(
        private val context: Context
) {
    /**
     * Save image to MediaStore with a temporary title and generate a Uri based on the temporary title.
     *
     */
    fun saveTempImageUri(imageUri: Uri): Uri {

        // The ContentResolver will process the content provided through
        // a ContentProvider. In this use case, we use ContentResolver which
        // is managed by context to provide access to a set of ContentProvider objects.
        val contentResolver = context.contentResolver

        // Provide read/write access to an open ParcelFileDescriptor's file descriptor for the assigned Content URI,
        // returns an input stream that allows you to read a byte stream from the data for non-file Uri.
        // Returns an input stream that allows you to read a byte stream from the data with the UriColumns.DATA field stored in database.
        // If nothing stored in database, returns a new input stream for file path of the input image Uri with a file separator /.
        val input = contentResolver?.openInputStream(imageUri)

        //The final Uri of the image. If saving the image to database failed, it returns a default Uri which is an empty Uri.
        var uri = Uri.EMPTY

        // Only save the image to database if the input image is retrieved success.
        if (input != null) {
            val stream = ByteArrayOutputStream()
            // The input stream is closed once decoded, and a decode failure yields null rather than an
            // exception.
            val bitmap = input.use { BitmapFactoryInstrumentation.decodeStream(it) }
            if (bitmap != null) {
                // Quality 100 is the maximum JPEG quality, but the stream it writes into is never
                // read; the Uri comes from the bitmap itself.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                //  Insert all the metadata information included in the bitmap to the MediaStore to get the corresponding Uri associated with this image and save the Uri to the column UriColumns.DATA in the database.
                uri = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bitmap,
                        context.getString(R.string.customer_chat_image_title),
                        context.getString(R.string.customer_chat_image_description)
                )?.let { Uri.parse(it) } ?: Uri.EMPTY
            }
        }
        // Callers get Uri.EMPTY when the stream could not be opened or the bytes did not decode to
        // a bitmap.
        return uri
    }

    /**
     * Save the image to the gallery and scan this file to make it searchable.
     *
     */
    fun saveToGallery(file: File) {
        // Decoding returns null for an unreadable or non-image file; that null bitmap is still
        // passed to insertImage below.
        val bitmap = BitmapFactoryInstrumentation.decodeFile(file.absolutePath)
        val contentUri = Uri.fromFile(file)
        // The scan request targets the original file path, separate from the copy inserted into
        // MediaStore.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri)

        // The file name becomes the gallery title, so saving the same file twice adds a second
        // entry.
        MediaStore.Images.Media.insertImage(
            context.contentResolver,
            bitmap,
            file.name,
            context.getString(R.string.customer_chat_image_description)
        )

        // Broadcast the Intent.
        context.sendBroadcast(mediaScanIntent)
    }
}
