/*
 * Shows a bottom sheet that loads a server-driven component by URL and optional suffix, then
 * renders it with a view factory supplied by the caller. newInstance stores the arguments and the
 * factory. onCreate starts observing the view model and triggers the load. setupDialog shows the
 * loader and requests the data again once the dialog exists. Each emitted component replaces the
 * container's content. A null result, a missing URL, a missing factory or a factory that yields no
 * view dismisses the sheet.
 */
package com.renretix.home_bdui.view.customviews.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UIView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.home_bdui.businesslogic.customviews.GenericBottomSheetViewModel
import com.renretix.home_bdui.databinding.GenericBottomSheetBinding

open class BDUIGenericBottomSheet : BaseBottomSheetDialogFragment<GenericBottomSheetBinding, BaseBottomSheetDialogFragment.OnBottomSheetInteraction>(), PeyaKoinComponent {

    private val viewModel by inject<GenericBottomSheetViewModel>()
    private var url: String? = null
    private var componentSuffix: String? = null

    protected lateinit var viewBinding: GenericBottomSheetBinding
    /**
     * Builds the content view inside the container; only newInstance sets it, and it is not stored
     * in the arguments bundle.
     */
    protected var viewToInflate: (((LinearLayout) -> UIView<*>?)?) = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAttrFromArgument()
    }

    fun setAttrFromArgument() {
        (arguments ?: Bundle()).let {
            // A null component is treated as a failed load: the loader is hidden and the sheet
            // closes.
            viewModel.getData().observe(viewLifecycleOwner) { component ->
                if (component == null) {
                    viewBinding.bottomsheetLoader.setGone()
                    dismiss()
                } else {
                    render(component)
                    viewBinding.bottomsheetLoader.setGone()
                }
            }
            // Without a URL key the sheet closes without requesting anything; the suffix may be
            // null.
            if (it.containsKey(URL)) {
                url = it.getString(URL, null)
                componentSuffix = it.getString(COMPONENT_SUFFIX, null)
                viewModel.getData(url, componentSuffix)
            } else {
                dismiss()
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        viewBinding.run {
            // The container stays hidden behind the loader until render makes it visible.
            containerGeneric.setGone()
            bottomsheetLoader.setVisible()
        }
        viewModel.getData(url, componentSuffix)
    }

    private fun render(component: Component) {
        // Guards against an emission that arrives before inflateLayout has created the binding.
        if (::viewBinding.isInitialized) {
            viewBinding.run {
                // Clearing first means each new emission replaces the previous content rather than
                // stacking under it.
                containerGeneric.removeAllViews()
                containerGeneric.setVisible()
                viewToInflate?.let {
                    // If the factory returns null, the inner let yields null; like a null factory,
                    // this reaches the elvis branch and dismisses the sheet.
                    it.invoke (containerGeneric)?.let { view ->
                    @Suppress("UNCHECKED_CAST")
                    (view as UIView<Component>).renderer(component)
                    containerGeneric.addView(view.root)
                    } }
                    ?: run {
                        viewBinding.bottomsheetLoader.setGone()
                        dismiss()
                    }
            }
        } else {
            dismiss()
        }
    }

    override fun inflateLayout(): GenericBottomSheetBinding {
        // The binding is kept here because the base class calls this while building the dialog,
        // before setupDialog uses it.
        viewBinding = GenericBottomSheetBinding.inflate(inflater,null,false)
        return viewBinding
    }

    /**
     * Observers are tied to the fragment's own lifecycle, since the content lives in the dialog
     * rather than in a fragment view.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    companion object {
        const val URL = "url"
        const val COMPONENT_SUFFIX = "component_suffix"

        fun newInstance(url: String? = null, componentSuffix: String? = null, inflatableView: (LinearLayout) -> UIView<*>?): BDUIGenericBottomSheet {
            val fragment = BDUIGenericBottomSheet()
            Bundle().apply {
                putString(URL, url)
                putString(COMPONENT_SUFFIX, componentSuffix)
            }.also { fragment.arguments = it }
            fragment.viewToInflate = inflatableView
            return fragment
        }

    }
}
