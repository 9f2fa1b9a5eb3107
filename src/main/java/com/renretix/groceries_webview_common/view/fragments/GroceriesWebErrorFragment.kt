/*
 * Shows an error screen whose restore button closes the hosting activity instead of retrying
 * anything inside this fragment.
 */
package com.renretix.groceries_webview_common.view.fragments

import android.os.Bundle
import com.renretix.alchemist.core.root.DataBindingFragment
import com.renretix.groceries_webview_common.R
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewErrorFragmentBinding

class GroceriesWebErrorFragment : DataBindingFragment<GroceriesWebviewErrorFragmentBinding>(R.layout.groceries_webview_error_fragment) {
    override fun onViewCreated(viewDataBinding: GroceriesWebviewErrorFragmentBinding, savedInstanceState: Bundle?) {
        viewDataBinding.restoreButton.setOnClickListener {
            // The activity is null once the fragment is detached, so a late click then does
            // nothing.
            activity?.finish()
        }
    }
}
