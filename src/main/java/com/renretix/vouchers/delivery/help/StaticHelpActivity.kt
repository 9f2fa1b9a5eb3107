/*
 * Shows a static help layout under a toolbar whose close icon finishes the activity, and asks the
 * view model to track a view on creation.
 */
package com.renretix.vouchers.delivery.help

import android.os.Bundle
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.vouchers.databinding.StaticHelpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import com.renretix.di.context.PeyaGlobalContext
import org.koin.core.component.KoinComponent

/**
 * Static help screen with a closable toolbar.
 */
class StaticHelpActivity : BaseMVVMActivity(), KoinComponent, CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
    private val viewModel: StaticHelpViewModel by viewModel<StaticHelpViewModel>()
    private lateinit var binding: StaticHelpBinding

    override fun getKoin(): Koin = PeyaGlobalContext.get().koin

    /**
     * The toolbar's navigation callback lands here because onCreate registers this activity as its
     * listener.
     */
    override fun onNavigationIconClick() = finish()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the toolbar listener and icon
        // are set.
        binding = StaticHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationClickListener(this)
        binding.toolbar.setNavigationIcon(R.drawable.close_icon_black)
        // Runs on every onCreate, so recreation, such as after rotation, tracks again.
        viewModel.trackView()
    }
}
