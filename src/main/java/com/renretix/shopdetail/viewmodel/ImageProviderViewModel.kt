/*
 * Downloads an image from a URL off the main thread, clips it to rounded corners and publishes the
 * outcome through imageData. getImage launches a task that runs doInBackground on the IO
 * dispatcher. That calls downloadUrl, which decodes the HTTP stream and hands the bitmap to
 * getRoundedCornerBitmap. onPostExecute then posts either a BitmapImage or Error. Exceptions
 * caught in either stage are printed and passed to reportHandler instead of propagating.
 */
package com.renretix.shopdetail.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import kotlinx.coroutines.withContext
import com.renretix.shopdetail.viewmodel.providers.DisplayMetricsProvider

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers

@Instrumented
class ImageProviderViewModel(
    private val reportHandler: ReportHandlerInterface,
    private val displayMetricsProvider: DisplayMetricsProvider
) : ViewModel() {
    val imageData: LiveData<ImageData>
        get() = _imageData

    /**
     * Only this class writes the value; observers read it through the read-only imageData.
     */
    private val _imageData = MutableLiveData<ImageData>()

    private suspend fun doInBackground(url: String): Bitmap? =
        withContext(Dispatchers.IO) {
            // Stays null when an exception is caught, and onPostExecute then posts Error because
            // the result is null.
            var outb: Bitmap? = null
            try {
                outb = downloadUrl(url)
            } catch (e: Exception) {
                e.printStackTrace()
                this@ImageProviderViewModel.reportHandler.logExceptionHandler(e)
            }

            outb
        }

    private fun downloadUrl(strUrl: String): Bitmap {
        var bitmap: Bitmap? = null
        var iStream: InputStream? = null
        try {
            val url = URL(strUrl)
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.connect()
            iStream = urlConnection.inputStream
            // BitmapFactory returns null rather than throwing when the bytes are not a decodable
            // image, so bitmap can still be null below.
            bitmap = BitmapFactory.decodeStream(iStream)

        } catch (e: Exception) {

            e.printStackTrace()
            this@ImageProviderViewModel.reportHandler.logExceptionHandler(e)

        } finally {
            // Runs whether decoding succeeded or threw, so the connection stream is closed before
            // the rounding step.
            iStream?.close()
        }
        // The radius is given in dip and scaled by density once, by applyDimension. For
        // example, density 3 gives 1 dip * 3 = 3 px.
        return getRoundedCornerBitmap(
            bitmap,
            sizeBorderGlobal
        )
    }

    private fun getRoundedCornerBitmap(bitmap: Bitmap?, pixels: Int): Bitmap {
        // ARGB_8888 gives the output an alpha channel, which is what lets the clipped corners
        // become transparent.
        val output = Bitmap.createBitmap(
            bitmap?.width.toNotNullable() , bitmap?.height.toNotNullable(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        // Converting 0 dip yields 0 px at every density, so the stroke drawn at the end has width
        // 0.
        val px0 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0f,
            displayMetricsProvider.getDisplayMetrics()
        ).toInt()
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, pixels.toFloat(),
            displayMetricsProvider.getDisplayMetrics()
        ).toInt()


        val color = 0xffffffff.toInt()
        val paint = Paint()
        val rect = Rect(
            0,
            0,
            bitmap?.width.toNotNullable(),
            bitmap?.height.toNotNullable()
        )
        val rectF = RectF(rect)

        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.FILL
        // Clears the canvas to fully transparent, then paints an opaque white rounded rectangle
        // that acts as a mask, with px as the corner radius on both axes.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, px.toFloat(), px.toFloat(), paint)

        // SRC_IN keeps the source bitmap only where the mask is opaque, so pixels outside the
        // rounded rectangle stay transparent. The source and destination rects are equal, so the
        // bitmap is copied without scaling.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        bitmap?.let { canvas.drawBitmap(it, rect, rect, paint) }

        paint.color = Color.TRANSPARENT
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = px0.toFloat()
        canvas.drawRoundRect(rectF, px.toFloat(), px.toFloat(), paint)
        return output
    }

    private fun onPostExecute(result: Bitmap?) {
        if (result != null) {
            _imageData.postValue(ImageData.BitmapImage(result))
        } else {
            _imageData.postValue(ImageData.Error)
        }
    }

    /**
     * Each call starts its own task, and its result reaches imageData only through onPostExecute.
     */
    fun getImage(url: String) {
        launchTaskViewModel {
            val bitmap = doInBackground(url)
            onPostExecute(bitmap)
        }
    }

    companion object {
        /**
         * Corner radius in dip, converted to pixels inside getRoundedCornerBitmap.
         */
        private const val sizeBorderGlobal = 1
    }
}
