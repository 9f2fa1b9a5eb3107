// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker), which no registry here serves. Own small
// implementation: opens the system picker and hands back the chosen file.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {
    companion object {
        const val REQUEST_CODE = 2404
        const val EXTRA_FILE_PATH = "extra.file_path"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity, null)

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment.requireActivity(), fragment)

        /** The picked file: the path the picker put in the result, or the result's file uri. */
        @JvmStatic
        fun getFile(data: Intent?): File? {
            val path = data?.getStringExtra(EXTRA_FILE_PATH)
            if (path != null) return File(path)
            val uri: Uri = data?.data ?: return null
            return if (uri.scheme == "file") uri.path?.let { File(it) } else null
        }
    }

    class Builder(private val activity: Activity, private val fragment: Fragment?) {
        private var galleryOnly = false
        private var maxSizeKb = 0L

        fun galleryOnly(): Builder = apply { galleryOnly = true }

        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize.toLong() }

        fun createIntent(): Intent =
            Intent(if (galleryOnly) Intent.ACTION_PICK else Intent.ACTION_GET_CONTENT).setType("image/*")

        fun start() {
            if (fragment != null) fragment.startActivityForResult(createIntent(), REQUEST_CODE)
            else activity.startActivityForResult(createIntent(), REQUEST_CODE)
        }
    }
}
