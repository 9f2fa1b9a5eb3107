/*
 * Shows a component fetched from a URL in a bottom sheet, drawing it with a view factory given to
 * newInstance. The URL is kept in the fragment arguments and the factory in a field. onCreate and
 * onCreateDialog read the URL and subscribe to the view model's data. onCreateDialog then inflates
 * the layout, and setupDialog starts the request and shows the loader. A result replaces the
 * container's content, while a null result or a missing URL closes the sheet.
 */
package com.renretix.home.ui.component.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.databinding.LayoutVerticalsBottomSheetBinding
import org.koin.core.component.inject

/**
 * Renders a bottom sheet that renders close to the bottom.
 */
internal class GenericBottomSheet :
    BaseBottomSheetDialogFragment<LayoutVerticalsBottomSheetBinding, BaseBottomSheetDialogFragment.OnBottomSheetInteraction>(),
    PeyaKoinComponent {
    companion object {
        private const val URL = "url"
        /**
         * The factory gets the sheet's container and returns a UIView whose root is added to that
         * container by render. It is stored in a field, not in the arguments.
         */
        fun newInstance(
            url: String,
            inflatableView: (LinearLayout) -> UIView<*>,
        ): GenericBottomSheet {
            val bs = GenericBottomSheet()

            val args = Bundle()
            args.putString(URL, url)
            bs.arguments = args
            bs.viewToInflate = inflatableView
            return bs
        }
    }

    private lateinit var verticalsBinding: LayoutVerticalsBottomSheetBinding
    private var viewToInflate: ((LinearLayout) -> UIView<*>)? = null
    private var url: String = ""

    private val viewModel: GenericBottomSheetViewModel by inject()

    override fun inflateLayout(): LayoutVerticalsBottomSheetBinding {
        verticalsBinding = LayoutVerticalsBottomSheetBinding.inflate(inflater, null, false)
        return verticalsBinding
    }

    /**
     * Clears the container first, so each result shows only one view. If the binding was never
     * inflated, or the factory is unset or returns null, the loader stops and the sheet is
     * dismissed.
     */
    private fun render(component: com.renretix.core.backendframework.entities.domain.Component) {
        if (this::verticalsBinding.isInitialized) {
            verticalsBinding.containerGeneric.removeAllViews()
            verticalsBinding.containerGeneric.setVisible()
            viewToInflate?.invoke(verticalsBinding.containerGeneric)
                ?.apply {
                    @Suppress("UNCHECKED_CAST")
                    (this as UIView<com.renretix.core.backendframework.entities.domain.Component>).renderer(component)
                    verticalsBinding.containerGeneric.addView(this.root)
                } ?: run {
                verticalsBinding.bottomsheetLoader.cancelLoader()
                this.dismiss()
            }
        } else {
            this.dismiss()
        }
    }

    private fun setAttrFromArgument() {
        val data = arguments ?: Bundle()
        // Observed with the fragment as lifecycle owner. A null value, which the view model posts
        // on error, stops the loader and closes the sheet.
        viewModel.data.observe(this) {
            if (it != null) {
                render(it)
                verticalsBinding.bottomsheetLoader.cancelLoader()
            } else {
                verticalsBinding.bottomsheetLoader.cancelLoader()
                this.dismiss()
            }
        }
        // Without a URL entry the sheet is dismissed, and url stays empty.
        if (data.containsKey(URL)) {
            url = data.getString(URL, "")
        } else {
            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAttrFromArgument()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setAttrFromArgument()
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * verticalsBinding has already been set here by inflateLayout, called from onCreateDialog. The
     * request starts only after the loader is set up, and the container stays hidden until render
     * shows it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        viewModel.getData(url)
        verticalsBinding.containerGeneric.setGone()
        verticalsBinding.bottomsheetLoader.setVisible()
        verticalsBinding.bottomsheetLoader.animateLoader()
    }
}
