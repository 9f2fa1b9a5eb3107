/*
 * Bottom sheet with two legal buttons, each asking the view model to build a URL; the fragment
 * never opens pages directly, but opens in a web view activity whatever URL the view model's
 * legalUrl LiveData then emits, so observation set up in onViewCreated is what makes clicks take
 * effect.
 */
package com.renretix.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.R
import com.renretix.baseui.views.PeyaButton
import com.renretix.base_webview.ui.WebViewActivity
import com.renretix.di.ext.inject
import com.renretix.models.extensions.empty

class LegalInfoBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * The view model comes from the dependency injector rather than a ViewModel provider, so its
     * instance and lifetime are whatever the injection setup supplies.
     */
    private val viewModel: LegalInfoViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.legal_info_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<PeyaButton>(R.id.legals_terms_and_conditions_button).setOnClickListener {
            openTermsAndConditions()
        }

        view.findViewById<PeyaButton>(R.id.legals_privacy_terms_button).setOnClickListener {
            openPrivacyTerms()
        }

        observeLegalUrl()
    }

    private fun observeLegalUrl() {
        // LiveData hands a new observer its latest value, so a URL published before this call
        // opens again as soon as observation starts.
        viewModel.legalUrl onChange { legalUrl ->
            openLegalUrl(legalUrl)
        }
    }

    /**
     * Uses the fragment itself as lifecycle owner, so actions run only while the fragment is at
     * least started and stop when it is destroyed.
     */
    private infix fun <T> LiveData<T>.onChange(action: (t: T) -> Unit) =
        this.observe(this@LegalInfoBottomSheetFragment) { action(it) }

    private fun openLegalUrl(legalUrl: LegalInfoViewModel.LegalUrl) {
        // When the fragment is detached the context is null and nothing opens.
        context?.let { context ->
            context.startActivity(
                WebViewActivity.getIntent(
                    context,
                    String.empty(),
                    legalUrl.url
                )
            )
        }
    }

    private fun openPrivacyTerms() {
        viewModel.onLegalButtonClick(LegalInfoViewModel.LegalType.PRIVACY_POLICY)
    }

    private fun openTermsAndConditions() {
        viewModel.onLegalButtonClick(LegalInfoViewModel.LegalType.TERMS_AND_CONDITIONS)
    }

    /**
     * Shows the sheet under the fixed TAG so the manager can find it by that tag.
     */
    fun show(supportFragmentManager: FragmentManager) {
        super.show(supportFragmentManager, TAG)
    }

    companion object {
        const val TAG: String = "legal-info-bottom-sheet"

        @JvmStatic
        fun newInstance(): LegalInfoBottomSheetFragment {
            return LegalInfoBottomSheetFragment()
        }
    }
}
