package com.renretix.new_verticals_home.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.renderer.ComponentViewGroupRenderer
import com.renretix.alchemist.core.root.DataBindingActivity
import com.renretix.new_verticals_home.R
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListViewModel
import com.renretix.new_verticals_home.databinding.NvActivityShopListBinding
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.new_verticals_home.view.bottomsheet.FiltersBottomSheetDialog
import com.renretix.new_verticals_home.view.navigation.NewVerticalsFiltersArguments
import com.renretix.new_verticals_home.view.event.PagingRootState
import com.renretix.new_verticals_home.view.navigation.ReloadOptions
import com.renretix.new_verticals_home.view.navigation.ShopListArguments
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.activityScope
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The new verticals' shop list: the app bar with the server's header, the paged list of
 * components (ShopListFragment) and the server's footer. Its view model lives in this screen's
 * Koin scope, which the list fragment and the screen share.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class NewVerticalsShopListActivity :
    DataBindingActivity<NvActivityShopListBinding>(R.layout.nv_activity_shop_list), FiltersBottomSheetDialog.ErrorListener {

    private val scope: Scope by lazy { activityScope() }
    private val componentRenderer: ComponentViewGroupRenderer by inject()
    private val loggingHandler: LoggingHandler by inject()
    private var bottomSheetDialog: FiltersBottomSheetDialog? = null

    internal val viewModel: ShopListViewModel by lazy {
        scope.get { parametersOf(EventBusImpl.factory(this)) }
    }

    override fun setupViewDataBinding(binding: NvActivityShopListBinding) {
        binding.buttonBack.setOnClickListener { onBackPressed() }
        viewModel.title.observe(this) { title -> binding.textTitle.text = title }
        viewModel.state.observe(this) { state ->
            if (state is PagingRootState.Components) {
                renderHeader(state.header)
                renderFooter(state.footer)
            }
        }
        intent.loadShopList(this, ReloadOptions(isFiltersChanged = true, isCategoryChanged = true, isFirstPage = true)) { finish() }
    }

    override fun handleBusEvent(event: BusEvent) {
        // A deep link goes to the filters sheet only while it is showing, which adds the selected
        // filters to it; otherwise, or with no sheet, the base handler opens it.
        val sheet = bottomSheetDialog
        if (event is BusEvent.DeepLinkEvent && sheet != null && sheet.isVisible) {
            sheet.applyDeepLink(event)
        } else {
            super.handleBusEvent(event)
        }
    }

    override fun onError(message: String) {
        openDeepLink(message)
    }

    override fun onBackPressed() {
        // The view model cache is cleaned before leaving, through back press or the toolbar arrow.
        viewModel.cleanCache()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The screen's scope, and the view model it holds, end with the screen.
        scope.close()
    }

    private fun renderHeader(header: ComponentData?) {
        viewDataBinding.headerContainer.removeAllViews()
        header?.let { componentRenderer.render(it, viewDataBinding.headerContainer) }
    }

    private fun renderFooter(footer: ComponentData?) {
        viewDataBinding.footerContainer.removeAllViews()
        footer?.let { componentRenderer.render(it, viewDataBinding.footerContainer) }
    }

    companion object {
        const val FILTERS_BOTTOM_SHEET_TAG = "FILTERS_BOTTOM_SHEET_TAG"
        private val argumentRequired: List<String> = listOf("extra_business_type")

        fun Intent.putStartExtras(businessType: String?, command: String?, category: Long?, refresh: Boolean, searchHash: String?) {
            putExtra("extra_business_type", businessType)
            putExtra("extra_command_param", command)
            // The category is stored as a string and only when given; refresh is always stored as
            // "true" or "false".
            category?.let { putExtra("extra_category", category.toString()) }
            putExtra("extra_refresh", refresh.toString())
            putExtra("extra_search_hash", searchHash)
        }

        /**
         * Opens the shop list of [businessType]; with [refresh] from a running shop list, that
         * screen reloads in place instead, for the new category or with the filters removed.
         */
        fun start(context: Activity, businessType: String?, category: Long?, command: String?, refresh: Boolean, searchHash: String?, removeFilters: Boolean) {
            if (refresh && context is NewVerticalsShopListActivity) {
                val intent = Intent()
                intent.putStartExtras(businessType, command, category, refresh, searchHash)
                if (removeFilters) intent.putExtra("extra_filter_params", "")
                intent.loadShopList(context, ReloadOptions(isFiltersChanged = removeFilters, isCategoryChanged = true, isFirstPage = true))
            } else {
                val intent = Intent(context, NewVerticalsShopListActivity::class.java)
                intent.putStartExtras(businessType, command, category, refresh, searchHash)
                context.startActivity(intent)
            }
        }

        /** Shows the filters sheet of [businessType] over a running shop list. */
        fun showBottomSheet(source: Activity, businessType: String, searchHash: String?) {
            val activity = source as? NewVerticalsShopListActivity ?: return
            val bottomSheetDialogFragment = FiltersBottomSheetDialog(activity).apply {
                arguments = Bundle().apply {
                    putParcelable("extra_shop_list_filters_args", NewVerticalsFiltersArguments(businessType, searchHash))
                }
            }
            activity.bottomSheetDialog = bottomSheetDialogFragment
            bottomSheetDialogFragment.show(activity.supportFragmentManager, FILTERS_BOTTOM_SHEET_TAG)
        }

        /**
         * Dismisses the filters sheet; the list is reloaded only when the result carries filter
         * params.
         */
        fun closeBottomSheet(source: Activity, intent: Intent) {
            val activity = source as? NewVerticalsShopListActivity ?: return
            activity.bottomSheetDialog?.dismiss()
            activity.bottomSheetDialog = null
            intent.getStringExtra("extra_filter_params")?.let {
                intent.loadShopList(activity, ReloadOptions(isFiltersChanged = true, isFirstPage = true))
            }
        }

        /** Shows the dialog that the "dialog" deep link names, with [redirect] for its button. */
        fun showDialog(source: Activity, deepLink: String, redirect: String) {
            (source as? DataBindingActivity<*>)?.handleBusEvent(BusEvent.DialogEvent(deepLink, redirect))
        }

        /**
         * When a required extra is absent, the error is recorded and the callback runs instead of
         * loading; the first load passes finish(), so the screen closes.
         */
        private fun Intent?.loadShopList(activity: NewVerticalsShopListActivity, reloadOptions: ReloadOptions, callback: () -> Unit = {}) {
            try {
                val arguments = ShopListArguments.Builder(this)
                    .apply { requireArguments(argumentRequired) }
                    .build()
                activity.viewModel.loadShoplist(arguments, reloadOptions)
            } catch (e: ShopListArguments.ShopListArgumentsRequired) {
                activity.loggingHandler.logException(Exception(e), emptyList(), false)
                callback()
            }
        }
    }
}
