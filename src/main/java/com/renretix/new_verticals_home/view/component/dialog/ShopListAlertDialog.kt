package com.renretix.new_verticals_home.view.component.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.gms.internal.firebase_auth_api.m5_2
import com.renretix.alchemist.core.factory.Dialog
import com.renretix.alchemist.core.lifecycle.fragmentLifecycleOf
import com.renretix.alchemist.core.root.BaseBindingDialog
import com.renretix.baseui.extensions.gone
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListViewModel
import com.renretix.new_verticals_home.view.extensions.verifyContextAndLoad
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import shoplistbinding.ShopListDialogBinding
import shoplistevents.ShopListEvent

/**
 * Reads its title, message, image, question and button labels from query parameters of the dialog
 * data's targetUrl, so every field is optional.
 */
abstract class ShopListAlertDialog : BaseBindingDialog<ShopListDialogBinding>() {
    private var data: Dialog? = null
    /**
     * Shared with the host activity, so a Redirect event sent here reaches the same
     * ShopListViewModel the list screen uses.
     */
    private val viewModel: ShopListViewModel by sharedViewModel(parameters = {
        m5_2.v(fragmentLifecycleOf(this))
    })

    final override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // STYLE_NO_FRAME with a full theme removes the default dialog frame so the layout can fill
        // the screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        return super.onCreateDialog(savedInstanceState)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Stays null when no arguments or no DATA entry exist; every reader then falls back to
            // defaults or hides views.
            data = getParcelable(DATA)
        }
    }

    final override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is shown embedded rather than as a dialog, so there is
        // no window to size.
        if (dialog != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().apply {
            negativeButton.setOnClickListener { dismiss() }
            positiveButton.setOnClickListener {
                // The Redirect event is sent only when the data has a redirect; the dialog is
                // dismissed either way.
                data?.redirect?.apply {
                    viewModel.sendEvent(ShopListEvent.Redirect(this))
                }
                dismiss()
            }
        }
    }

    /**
     * The "message" query parameter wins over default; default is used only when targetUrl or the
     * parameter is missing.
     */
    fun resolveMessage(default: String?): String? {
        return data?.targetUrl
            ?.toUri()
            ?.getQueryParameter(MESSAGE) ?: default
    }

    fun resolveTitle(): String? {
        return data?.targetUrl
            ?.toUri()
            ?.getQueryParameter(TITLE)
    }

    fun showContent(title: String?, message: String?, image: Int?): Unit? {
        return getBinding().run {
            // A missing image parameter becomes an empty string, leaving the load to fall back to
            // the image resource passed in.
            shoplistDialogImage.verifyContextAndLoad(data?.targetUrl?.toUri()?.getQueryParameter(IMAGE).orEmpty(), null, image)
            with(shoplistDialogTitle) {
                text = title
                isVisible = title.isNullOrBlank().not()
            }
            with(shoplistDialogMessage) {
                text = message
                isVisible = message.isNullOrBlank().not()
            }
            // Without a question parameter the question view is gone rather than left with empty
            // text.
            data?.targetUrl?.toUri()?.getQueryParameter(QUESTION)?.apply {
                shoplistDialogQuestion.text = this
            } ?: run {
                shoplistDialogQuestion.gone()
            }
            // Button labels keep their layout text unless the URL overrides them.
            data?.targetUrl?.toUri()?.getQueryParameter(POSITIVE)?.apply {
                positiveButton.text = this
            }
            // Non-null only when a negative label was applied
            data?.targetUrl?.toUri()?.getQueryParameter(NEGATIVE)?.let {
                negativeButton.text = it
            }
        }
    }

    companion object {
        const val DATA = "arg_data"
        private const val IMAGE = "image"
        const val TITLE = "title"
        private const val MESSAGE = "message"
        const val QUESTION = "question"
        const val NEGATIVE = "negative"
        const val POSITIVE = "positive"
    }
}
