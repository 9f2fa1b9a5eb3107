/*
 * Turns an image behind a content Uri into a PNG file in the app cache. When both target sizes are
 * given, getCompressedImageFile first tries a two-pass downsampled decode: one pass reads only the
 * bounds, calculateSampleSize picks a factor, and a second pass decodes at that factor. If no
 * targets are given or that path yields null, the image is decoded at full size with the decoder
 * suited to the API level before being written out.
 */
package com.renretix.groceries_product_detail.view.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.File
import java.io.FileOutputStream

import kotlin.math.roundToInt

@Instrumented
object BitmapUtils {

    /**
     * Takes the smaller of the rounded height and width ratios so neither side drops far below its
     * target; for example, 4000x3000 toward 1000x1000 gives 3 and 4, so 3. A ratio under 0.5
     * rounds to 0, which BitmapFactory treats as 1.
     */
    private fun calculateSampleSize(width: Int, height: Int, targetWidth: Int, targetHeight: Int): Int {
        var inSampleSize = 1
        if (height > targetHeight || width > targetWidth) {
            val halfHeight = (height.toFloat() / targetHeight).roundToInt()
            val halfWidth = (width.toFloat() / targetWidth).roundToInt()
            inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth
        }
        return inSampleSize
    }

    private fun downSampleBitmap(context: Context, uri: Uri, sampleSize: Int): Bitmap? {
        val options: BitmapFactory.Options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inSampleSize = sampleSize
        }
        val input = context.contentResolver.openInputStream(uri)
        val bitmap = BitmapFactoryInstrumentation.decodeStream(input, null, options)
        input?.close()
        return bitmap
    }

    private fun getBitmapDimensions(context: Context, uri: Uri): BitmapFactory.Options {
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so the stream
        // has to be reopened for the real decode.
        val options: BitmapFactory.Options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val imageStream = context.contentResolver.openInputStream(uri)
        BitmapFactoryInstrumentation.decodeStream(imageStream, null, options)
        imageStream?.close()
        return options
    }

    private fun getDownSampledBitmap(context: Context, uri: Uri, targetWidth: Int, targetHeight: Int): Bitmap? {
        return try {
            val options = getBitmapDimensions(context, uri)
            val bitmap = downSampleBitmap(context, uri, calculateSampleSize(options.outWidth, options.outHeight, targetWidth, targetHeight))
            bitmap
        } catch (ex: Exception) {
            null
        }
    }

    private fun openBitmap(context: Context, uri: Uri): Bitmap {
        val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(
                context.contentResolver,
                uri
            )
        } else {
            val source: ImageDecoder.Source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }
        return bitmap
    }

    fun getCompressedImageFile(context: Context, uri: Uri, maxTargetWidth: Int? = null, maxTargetHeight: Int? = null): File {
        val photoFile = context.createTemporalFile()
        val downSampledBitmap = if (maxTargetWidth != null && maxTargetHeight != null) {
            getDownSampledBitmap(context, uri, maxTargetWidth, maxTargetHeight)
        } else {
            null
        }
        val bitmap = downSampledBitmap ?: openBitmap(context, uri)
        // PNG is lossless, so compress ignores the quality value 90; use closes the stream even if
        // compression throws.
        FileOutputStream(photoFile).use { fst ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fst)
        }
        return photoFile
    }
}
