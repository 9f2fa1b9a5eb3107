/*
 * Hosts a web page under a toolbar with a back button. The launching intent must carry a title and
 * a path extra. The title goes to the toolbar and the path goes to the view model. Each URL the
 * view model then publishes is shown by adding a new WebViewFragment, with its listener attached,
 * into the content container.
 */
package com.renretix.compliance.view.web

import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.compliance.domain.models.exceptions.NonFoundTabTitleException
import com.renretix.compliance.domain.models.exceptions.NonFoundWebPathException
import dagger.hilt.android.AndroidEntryPoint
import qh0.R
import th0.ComplianceWebViewBinding
import vi0.ComplianceWebViewListener

@AndroidEntryPoint
class ComplianceWebViewActivity : BaseActivity<ComplianceWebViewBinding>(),
    CustomPrimaryToolbar.OnNavigationClickListener {
    companion object {
        private const val TITLE = "title"
        private const val PATH = "path"
    }

    private val viewModel: ComplianceWebViewModel by viewModels()

    override fun createViewBinding(): ComplianceWebViewBinding {
        return ComplianceWebViewBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // A missing extra throws here during setup rather than falling back to a default.
        binding.toolbar.setTitle(intent.getStringExtra(TITLE) ?: throw NonFoundTabTitleException())
        binding.toolbar.setNavigationClickListener(this)
        viewModel.loadUrl(intent.getStringExtra(PATH) ?: throw NonFoundWebPathException())
        viewModel.url.observe(this) { url ->
            supportFragmentManager.commit {
                // Uses add, so every emission puts another fragment into the container without
                // removing earlier ones.
                add(R.id.content, createFragment(url), null)
            }
        }
    }

    private fun createFragment(url: String): WebViewFragment {
        val fragment = WebViewFragment.ConfigBuilder()
            .newFragmentInstance(url)
        fragment.setWebViewListener(ComplianceWebViewListener())
        return fragment
    }
}
