/*
 * Shows an order detail page in a web view fragment loaded from the ORDER_DETAIL_URL intent extra.
 * The base activity inflates the layout and then calls setUpView. setUpView registers this
 * activity on the injected web view interface and hands that interface to the fragment, so page
 * events come back here. A page action either closes the screen or opens its URL externally. A PDF
 * download is written under the app's external files directory and then offered to other apps
 * through a FileProvider URI.
 */
package com.renretix.orderstatus.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.commit
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.ext.inject
import com.renretix.orderstatus.R
import com.renretix.orderstatus.databinding.OrderDetailBinding
import com.renretix.orderstatus.view.fragments.v2.OrderStatusWebViewFragment
import com.renretix.orderstatus.webview.GenericWebViewInterface
import com.renretix.orderstatus.webview.OrderStatusWebViewListener
import com.renretix.orderstatus.webview.PdfDownload
import com.renretix.orderstatus.webview.PdfDownloadListener
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBinding
import java.io.File
import java.io.IOException

@AndroidEntryPoint
class OrderDetailActivity :
    OrderStatusBaseActivity<OrderDetailBinding>(),
    OrderStatusWebViewListener,
    PdfDownloadListener,
    CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    /**
     * The same injected instance receives both listeners and is given to the fragment, linking the
     * page's callbacks to this activity.
     */
    private val genericInterface: GenericWebViewInterface by inject()

    override fun getLayoutId(): Int = R.layout.order_detail_activity

    /**
     * A null URL is ignored, and the string WEBVIEW_CLOSE acts as a close signal rather than a
     * link.
     */
    override fun onWebViewAction(url: String?) {
        url?.let {
            if (url == "WEBVIEW_CLOSE") {
                finish()
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
    }

    override fun setUpView(binding: ViewBinding) {
        with(binding as OrderDetailBinding) {
            // The toolbar stays visible unless the HIDE_NAVIGATION extra is explicitly true.
            toolbarOrderDetail.setVisible(!intent.getBooleanExtra("HIDE_NAVIGATION", false))
            val orderDetailUrl = intent.getStringExtra("ORDER_DETAIL_URL")
            // A missing URL extra is passed on as an empty string.
            val fragment: OrderStatusWebViewFragment = WebViewFragment.ConfigBuilder().newFragmentInstance(
                orderDetailUrl ?: "",
                OrderStatusWebViewFragment::class.java
            ) as OrderStatusWebViewFragment
            genericInterface.setWebViewListener(this@OrderDetailActivity)
            genericInterface.setPdfDownloadListener(this@OrderDetailActivity)
            fragment.setGenericInterface(genericInterface)

            // replace swaps out any fragment already in the container, so a recreated activity
            // ends up with one web view fragment.
            supportFragmentManager.commit {
                replace(
                    R.id.fragment_container,
                    fragment
                )
            }
            // The base class assigns this binding field before calling setUpView, so it is the
            // same object as the parameter.
            this@OrderDetailActivity.binding.toolbarOrderDetail.setNavigationClickListener(this@OrderDetailActivity)
        }
    }

    override fun onNavigationIconClick() {
        finish()
    }

    @Throws(IOException::class)
    override fun onPdfDownload(pdf: PdfDownload) {
        // getExternalFilesDir(null) is the app's external files root, and the leading slash in
        // DOCUMENTS still produces a child folder named documents.
        val root = File(getExternalFilesDir(null), DOCUMENTS)
        if (!root.exists()) {
            root.mkdirs()
        }

        val file = File(root, pdf.document.fileName ?: "")
        // Comparing canonical paths keeps the file inside root. For example, "../a.pdf" resolves
        // outside the folder. A null or empty name resolves to root itself, which lacks the
        // trailing separator. Both cases throw.
        if (!file.canonicalPath.startsWith(root.canonicalPath + File.separator)) {
            throw IOException("Invalid file name")
        }
        // An existing file with the same name is overwritten, and null content writes an empty
        // file.
        file.writeBytes(pdf.document.content ?: byteArrayOf())
        // The authority matches the FileProvider declared under the app's package name
        val uri: Uri = FileProvider.getUriForFile(
            this@OrderDetailActivity,
            "$packageName.$BROADCAST_RECEIVER",
            file
        )
        val intentPdf = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, pdf.document.mimeType ?: "")
            // The read grant lets the chosen viewer open the content URI without storage
            // permission.
            flags = @SuppressLint(value = ["WrongConstant"]) Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        startActivity(Intent.createChooser(intentPdf, getString(R.string.open_pdf_file)))
    }

    companion object {
        private const val DOCUMENTS = "/documents"
        private const val BROADCAST_RECEIVER = "broadcastreceiver"
    }
}
