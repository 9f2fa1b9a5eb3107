/*
 * Base dialog fragment for the shop list alert dialogs. A subclass passes a Dialog in through the
 * DATA argument, and onCreate reads it back into data. The subclass's binding hook then calls bind
 * to set the image, title and message. The title usually comes from getMessage, which parses the
 * Dialog's targetUrl. The cancel button only dismisses. The continue button sends the redirect
 * deep link to the shared ShopListViewModel, then dismisses. If DATA is missing, data stays null,
 * so there is no message and no navigation.
 */
package com.renretix.shoplist.view.component.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.factory.Dialog
import com.renretix.shoplist.alchemist.core.lifecycle.getEventBus
import com.renretix.shoplist.alchemist.core.root.DataBindingDialogFragment
import com.renretix.shoplist.businesslogic.viewmodels.ShopListViewModel
import com.renretix.shoplist.databinding.ShoplistStateAlertDialogBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

@FlowPreview
@ExperimentalCoroutinesApi
internal abstract class ShopListAlertDialog : DataBindingDialogFragment<ShoplistStateAlertDialogBinding>(R.layout.shoplist_state_alert_dialog) {

    /**
     * sharedViewModel takes the view model from the host activity's scope, so other fragments
     * there share it. The event bus is passed as a construction parameter.
     */
    private val viewModel: ShopListViewModel by sharedViewModel(parameters = {
        parametersOf(getEventBus())
    })

    private var data: Dialog? = null

    companion object {
        const val DATA = "arg_data"
        private const val MESSAGE = "message"
    }

    protected fun bind(title: String, message: String, @DrawableRes image: Int) {
        viewDataBinding.shoplistDialogImage.apply {
            setImageResource(image)
        }
        viewDataBinding.shoplistDialogTitle.apply {
            setTextOrHide(title)
        }
        viewDataBinding.shoplistDialogMessage.apply {
            setTextOrHide(message)
        }
    }

    protected fun getMessage() = data?.targetUrl?.let { Uri.parse(it) }?.getQueryParameter(MESSAGE)

    protected fun navigate(deepLink: String) = viewModel.navigate(deepLink)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments?.getParcelable(DATA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        viewDataBinding.buttonCancel.setOnClickListener {
            dismiss()
        }

        viewDataBinding.buttonContinue.setOnClickListener {
            // When redirect is null nothing is navigated, but the dialog is still dismissed.
            data?.redirect?.let { navigate(it) }
            dismiss()
        }
    }
}
