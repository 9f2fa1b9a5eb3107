/*
 * Shows the bill-payment page in a WebView and turns a download started from that page into a file
 * saved in the public Downloads folder, followed by a notification. The WebView reports downloads
 * to onDownloadStart, which stores the URL in downloadUrl and, once storage permissions are in
 * place, decodes the base64 payload after the first comma, writes it to a timestamp-named file and
 * posts a notification that opens the system downloads list. When permissions are missing, they
 * are requested and the work resumes from onRequestPermissionsResult using the stored URL.
 * Instances are built through newInstance.
 */
package com.renretix.wallet_npo.bills.delivery.pay

import android.Manifest
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.webkit.DownloadListener
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.renretix.baseui.views.webview.WebViewFragment
import com.renretix.baseui.views.webview.client.CustomWebViewClient
import com.renretix.wallet_npo.R
import java.io.File
import java.io.IOException

class PayBillWebViewFragment : WebViewFragment(), DownloadListener {

    /**
     * Kept as a field because, when permissions must first be requested, the file is built later
     * in onRequestPermissionsResult; it must be set by onDownloadStart before
     * createReceiptAndNotify runs.
     */
    private lateinit var downloadUrl: String

    companion object {

        private const val CONFIG = "config"
        /**
         * Request code that links requestPermissions to the matching branch in
         * onRequestPermissionsResult.
         */
        private const val REQUEST = 112
        private const val CHANNEL_ID = "wallet_npo_channel"
        private const val CHANNEL_NAME = "wallet_npo"
        private const val NOTIFICATION_ID = 285

        @Suppress("SameParameterValue")
        fun newInstance(
            url: String? = null,
            webViewClient: CustomWebViewClient
        ): PayBillWebViewFragment {

            // The builder is put into the arguments Bundle under CONFIG, so it is kept when the
            // fragment is recreated.
            val builder = ConfigBuilder(url)
                .enableNavigationWebView(true)
                .enableDeeplinkRouting(true)
                .enableFwf(true)
                .enableTracking(true)
                .enableRefreshToken(true)
                .enableLogException(true)

            val fragment = PayBillWebViewFragment()

            val arguments = Bundle().apply {
                putParcelable(CONFIG, builder)
            }

            fragment.arguments = arguments
            // Unlike the config, the client is assigned directly on the instance rather than
            // stored in the arguments.
            fragment.webViewClient = webViewClient

            return fragment
        }
    }

    override fun setWebViewSetting() {
        // Base settings are applied first, then this fragment is registered so WebView downloads
        // reach onDownloadStart.
        super.setWebViewSetting()
        webView?.setDownloadListener(this)
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Stored before the permission check so that the deferred path can still reach the URL.
        downloadUrl = url!!
        // When this returns false a permission request is in flight, and the file is created only
        // if the user grants it.
        if (checkPermissions()) {
            createReceiptAndNotify()
        }
    }

    private fun checkPermissions(): Boolean {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Below Android M permissions are granted at install time, so the check passes without
        // asking.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermissions(context, *permissions)) {
            requestPermissions(
                permissions,
                REQUEST
            )
            false
        } else true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST -> {
                // An empty result array counts as denial, and only the first entry decides the
                // outcome.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    createReceiptAndNotify()
                } else {
                    Toast.makeText(context, getString(R.string.npo_receipt_allow_permissions), Toast.LENGTH_LONG).show()
                }
                // Any other request code falls through to the base handling only.
                return
            }
        }
    }

    private fun createReceiptAndNotify() {
        // A null result means writing failed and the error toast was already shown, so no
        // notification is posted.
        createAndSaveFileFromBase64Url()?.let {
            notifyDownloadCompleted(it)
        }
    }

    private fun notifyDownloadCompleted(destinationFile: File) {
        val notificationManager = activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels are required from Android O onward; creating one with an
            // existing ID does not add a second channel.
            createNotificationChannel(notificationManager!!)
        }

        val intent = createNotificationIntent(destinationFile)

        val notification = NotificationCompat
            .Builder(requireContext(), CHANNEL_ID)
            .setContentTitle(getString(R.string.npo_receipt_succesfully_downloaded))
            .setSmallIcon(R.drawable.ic_peya_logo_mini)
            .setContentIntent(intent)
            .build().apply {
                // Auto-cancel dismisses the notification once the user taps it.
                flags = flags or NotificationCompat.FLAG_AUTO_CANCEL
            }

        // The fixed ID means a later download replaces the previous notification instead of adding
        // another.
        notificationManager!!.notify(NOTIFICATION_ID, notification)
    }

    private fun createNotificationIntent(destinationFile: File): PendingIntent {
        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        // The intent opens the system list of downloads rather than the file itself;
        // FLAG_IMMUTABLE keeps the intent from being altered by whoever fires it.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationManager: NotificationManager) {
        val channelDescription = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        notificationManager.createNotificationChannel(channelDescription)
    }

    /**
     * A null context, or an API level below M, is treated as granted; for an empty permission
     * list, all returns true.
     */
    private fun hasPermissions(context: Context?, vararg permissions: String): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    } else true

    private fun createAndSaveFileFromBase64Url(): File? {
        val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // Expects a data URL such as "data:application/pdf;base64,...", where the text between the
        // first "/" and the next ";" becomes the extension, giving "pdf". Without a ";" after the
        // "/", everything after the first "/" is used.
        val extension = downloadUrl.substringAfter("/").substringBefore(";")
        // A millisecond timestamp gives each download its own name, for example
        // "1700000000000.pdf".
        val fileName = "${System.currentTimeMillis()}.${extension}"
        val file = File(downloadsFolder, fileName)
        try {
            // Resolving the canonical path rejects a name whose extension text contains path
            // segments that would place the file outside the Downloads folder.
            if (file.canonicalFile.parentFile != downloadsFolder.canonicalFile) {
                throw IOException("Invalid file name $fileName")
            }
            if (!downloadsFolder.exists()) {
                downloadsFolder.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }

            // For "data:application/pdf;base64,JVBE" this takes "JVBE", the text after the first
            // comma; if there is no comma, indexOf returns -1 and the whole URL is used.
            val fis = downloadUrl.substring(downloadUrl.indexOf(",") + 1)
            // Flag 0 is Base64.DEFAULT.
            val pdfAsBytes: ByteArray = Base64.decode(fis, 0)
            file.writeBytes(pdfAsBytes)
            return file
        } catch (e: IOException) {
            Log.w("ExternalStorage", "Error writing $file", e)
            Toast.makeText(context, getString(R.string.npo_receipt_download_error), Toast.LENGTH_LONG).show()
        }
        return null
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
