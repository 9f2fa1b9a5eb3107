/*
 * A dialog fragment that shows a title, a description and an optional icon, all passed in an
 * arguments bundle built by newInstance. The getters read the bundle on each access, so the values
 * come back after the fragment is recreated. When the icon flag is true, it reports a modal-loaded
 * event once the view is set up and a modal-closed event on dismiss. That closed event carries
 * clickLocation, which tells whether the close button or some other path ended the dialog.
 */
package com.renretix.orderstatus.view.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.renretix.baseui.dialogs.BaseDialogFragment
import com.renretix.baseui.views.PeyaButton
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.tracking.ClickLocation
import com.renretix.orderstatus.businesslogic.tracking.ModalType
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.extensions.setVisibility

import org.koin.core.component.inject

class DeliveryByDialog : BaseDialogFragment(), PeyaKoinComponent {
    private val description: String?
        get() = arguments?.getString(ARG_DESCRIPTION)

    /**
     * Reads with a default of false, so a missing key gives false; the result is null only when
     * there are no arguments at all.
     */
    private val showImage: Boolean?
        get() = arguments?.getBoolean(ARG_SHOW_IMAGE, false)

    private val title: String?
        get() = arguments?.getString(ARG_TITLE)

    private val trackingHandler: OrderStatusTrackingHandler by inject()
    /**
     * Stays OUTSIDE unless the close button sets BUTTON first, so any other way of dismissing is
     * reported as OUTSIDE.
     */
    private var clickLocation = ClickLocation.OUTSIDE

    /**
     * Removes the title bar and makes the window background transparent, so only the inflated
     * layout's own background shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        return inflater.inflate(R.layout.order_status_modal_layout, container, false)
    }

    /**
     * Tracks only when showImage is true; false or null sends no event, which matches the
     * condition for the load event in initUI.
     */
    override fun onDismiss(dialog: DialogInterface) {
        showImage.takeIf { it.isBooleanAndTrue() }?.let {
            trackingHandler.sendModalClosed(ModalType.MEANING, clickLocation)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        val view = requireView()
        view.findViewById<View>(R.id.iv_modal_icon).setVisibility(showImage)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<AppCompatTextView>(R.id.tv_description).text = description
        view.findViewById<PeyaButton>(R.id.iv_close).setOnClickListener {
            // This must be set before dismiss(), because dismissing leads to onDismiss, which
            // reads clickLocation when it sends the closed event.
            clickLocation = ClickLocation.BUTTON
            dismiss()
        }
        showImage.takeIf { it.isBooleanAndTrue() }?.let {
            trackingHandler.sendModalLoaded(ModalType.MEANING)
        }
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_SHOW_IMAGE = "arg_show_image"

        /**
         * showImage defaults to false, so a dialog built without it shows no icon and sends no
         * tracking events.
         */
        fun newInstance(
            title: String,
            description: String,
            showImage: Boolean = false
        ) : DeliveryByDialog {
            val dialog = DeliveryByDialog()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)
            args.putBoolean(ARG_SHOW_IMAGE, showImage)
            dialog.arguments = args
            return dialog
        }
    }
}
