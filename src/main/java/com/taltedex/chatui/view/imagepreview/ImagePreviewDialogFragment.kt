package com.taltedex.chatui.view.imagepreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import coil.ImageLoader
import coil.request.ImageRequest
import com.taltedex.chatui.R

/** Shows one picture of the chat full size; its address is the "image_src" argument. Tapping it closes it. */
class ImagePreviewDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            adjustViewBounds = true
            contentDescription = getString(R.string.customer_chat_image_description)
            setOnClickListener { dismiss() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val source = requireArguments().getString("image_src") ?: return dismiss()
        ImageLoader(requireContext()).enqueue(
            ImageRequest.Builder(requireContext()).data(source).target(view as ImageView).build()
        )
    }
}
