/*
 * Shows a full-screen, frameless alert dialog whose image, question and button labels come from
 * the query parameters of a Dialog's target url, passed in as a parcelable argument. onCreate
 * reads that argument into data before any view exists. onViewCreated then wires both buttons and
 * hands the binding to the subclass, which calls bind with its own title and message. The primary
 * button emits a deep-link event for the data's redirect and then dismisses, while the secondary
 * button only dismisses.
 */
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
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.factory.Dialog
import com.renretix.alchemist.core.root.BaseBindingDialog
import com.renretix.baseui.extensions.setGone
import com.renretix.new_verticals_home.databinding.NvShoplistStateAlertDialogBinding
import com.renretix.new_verticals_home.view.extensions.verifyContextAndLoad

abstract class ShopListAlertDialog : BaseBindingDialog<NvShoplistStateAlertDialogBinding>() {
    /**
     * Set in onCreate from the DATA argument; it stays null when no arguments or no parcelable are
     * given, and then every url lookup below yields null.
     */
    private var data: Dialog? = null

    /** The "title" query parameter of the dialog's url, or null. */
    val title: String?
        get() = data?.targetUrl
            ?.toUri()
            ?.getQueryParameter(TITLE)

    /** Called once the view exists; each dialog fills it through [bind]. */
    abstract fun onViewBindingCreated(viewBinding: NvShoplistStateAlertDialogBinding)

    /**
     * The style is set before super builds the dialog because DialogFragment reads the theme when
     * it creates the Dialog, so calling setStyle afterwards would not apply.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme)
        return super.onCreateDialog(savedInstanceState)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            data = getParcelable(DATA)
        }
    }

    /**
     * Done in onStart because by then the dialog's window exists, so the layout can be stretched
     * to the whole screen with a transparent background and only the layout itself is drawn.
     */
    final override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().apply {
            buttonSecondary.setOnClickListener { dismiss() }
            buttonPrimary.setOnClickListener {
                // The redirect is opened by the host screen only when the data has one; the dialog
                // is dismissed either way.
                data?.redirect?.let { redirect ->
                    EventBusImpl.factory(requireActivity()).emit(BusEvent::class, BusEvent.DeepLinkEvent(redirect))
                }
                dismiss()
            }
        }
        // Runs after the button listeners are set, so a subclass sees a fully wired binding and
        // could still replace them.
        onViewBindingCreated(getBinding())
    }

    /**
     * Returns the url's message parameter, falling back to default only when it is absent; for
     * example, a target url ending in ?message=Closed returns "Closed" whatever default is.
     */
    fun getMessageToShow(default: String?): String? {
        return data?.targetUrl
            ?.toUri()
            ?.getQueryParameter(MESSAGE) ?: default
    }

    fun bind(title: String?, message: String?, icon: Int? = null) {
        getBinding().run {
            // A missing image parameter becomes an empty string, leaving the load to fall back to
            // the icon passed in.
            shoplistDialogImage.verifyContextAndLoad(data?.targetUrl?.toUri()?.getQueryParameter(IMAGE).orEmpty(), null, icon)
            with(shoplistDialogTitle) {
                text = title
                // A null or blank title hides the view entirely rather than leaving an empty line.
                isVisible = title.isNullOrBlank().not()
            }
            with(shoplistDialogMessage) {
                text = message
                isVisible = message.isNullOrBlank().not()
            }
            // With no question parameter the question view is hidden; with one, that text is
            // shown.
            data?.targetUrl?.toUri()?.getQueryParameter(QUESTION)?.apply {
                shoplistDialogQuestion.text = this
            } ?: run {
                shoplistDialogQuestion.setGone()
            }
            // Button labels are replaced only when the url carries them; otherwise the layout's
            // own labels stay.
            data?.targetUrl?.toUri()?.getQueryParameter(POSITIVE)?.apply {
                buttonPrimary.text = this
            }
            data?.targetUrl?.toUri()?.getQueryParameter(NEGATIVE)?.let {
                buttonSecondary.text = it
            }
        }
    }

    /**
     * DATA is the argument key under which a caller passes the Dialog; the other keys name the
     * url's query parameters.
     */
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
