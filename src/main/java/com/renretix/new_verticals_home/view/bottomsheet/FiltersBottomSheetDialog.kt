package com.renretix.new_verticals_home.view.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.adapters.UiComponentListAdapter
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.renderer.ComponentViewGroupRenderer
import com.renretix.alchemist.core.root.DataBindingActivity
import com.renretix.alchemist.ui.component.header.HeaderContent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.new_verticals_home.R
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListFiltersViewModel
import com.renretix.new_verticals_home.databinding.NvBottomSheetFiltersBinding
import com.renretix.new_verticals_home.services.utils.LocalComponentContext
import com.renretix.new_verticals_home.services.utils.LocalComponentGenerator
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.new_verticals_home.view.event.ViewState
import com.renretix.new_verticals_home.view.navigation.NewVerticalsFiltersArguments
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * The shop list's filters sheet: the filters page of the business type its arguments name, drawn
 * with the server's header, filter groups and footer. A deep link sent while it shows (the apply
 * button) is opened with the selected filters added as its filterQuery parameter. A sheet the
 * system recreates gets back its arguments but not its error listener.
 */
@SuppressLint("ClickableViewAccessibility")
class FiltersBottomSheetDialog(private val callback: ErrorListener? = null) : BottomSheetDialogFragment() {

    internal val viewModel: ShopListFiltersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get { parametersOf(EventBusImpl.factory(requireActivity())) }
    }
    private val listAdapter: UiComponentListAdapter<ComponentData> by inject()
    val loggingHandler: LoggingHandler by inject()
    private var filtersTrace: PeyaTrace? = null
    private var filtersLoaderTrace: PeyaTrace? = null
    private val componentGenerator: LocalComponentGenerator by inject(qualifier = named(LocalComponentContext.FILTERS))
    private val componentRenderer: ComponentViewGroupRenderer by inject()

    /** The deep link whose query the filter query is built on, kept until that query arrives. */
    private var pendingDeepLink: String? = null

    private lateinit var binding: NvBottomSheetFiltersBinding

    override fun getTheme(): Int = R.style.BDUIBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filtersTrace = PeyaPerformance.newTrace(FILTERS_TRACE_NAME)
        filtersTrace?.start()

        viewModel.state.observe(this) { viewState: ViewState ->
            when (viewState) {
                is ViewState.Loading -> showLoader()
                is ViewState.Filters -> {
                    loggingHandler.addTrace("TRACE_COMPONENTS_LOADED")
                    renderComponents(viewState.component)
                    stopFiltersTrace(true)
                    hideLoader()
                }
                is ViewState.FilterQuery -> openWithFilterQuery(viewState.query)
                is ViewState.Empty -> {
                    loggingHandler.addTrace("TRACE_UNEXPECTED_RESULT")
                    // No filters page renders the locally generated message instead of leaving the
                    // sheet empty, and is recorded as a failed load.
                    listAdapter.submitList(listOf(componentGenerator.generateEmptyMessage()))
                    hideLoader()
                    stopFiltersTrace(false)
                }
            }
        }

        // A missing arguments bundle or a missing parcelable both throw, so the dialog cannot be
        // created without NewVerticalsFiltersArguments.
        arguments?.run {
            getParcelable<NewVerticalsFiltersArguments>("extra_shop_list_filters_args")?.let {
                viewModel.setArguments(it)
            } ?: error(ARGUMENTS_EXCEPTION)
        } ?: error(ARGUMENTS_EXCEPTION)
    }

    override fun onPause() {
        super.onPause()
        // Loading counts as successful only when both traces were already stopped
        val success = filtersTrace == null && filtersLoaderTrace == null
        stopTrace(filtersLoaderTrace, KEY_LOADER_ERROR, success)
        filtersLoaderTrace = null
        stopFiltersTrace(success)
        loggingHandler.logMessage(success)
    }

    override fun onResume() {
        super.onResume()
        loggingHandler.initHandler()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here rather than in onCreateView because the dialog is built
        // from the root's context, and onCreateView then returns that same root.
        binding = NvBottomSheetFiltersBinding.inflate(LayoutInflater.from(context))
        return BottomSheetDialog(binding.root.context, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheet()
    }

    /**
     * Builds the filter query of the current selection on [deepLink]; the link is then opened
     * with it as its filterQuery parameter.
     */
    fun applyDeepLink(deepLink: BusEvent.DeepLinkEvent) {
        pendingDeepLink = deepLink.deepLink
        viewModel.buildFilterQuery(deepLink)
    }

    private fun openWithFilterQuery(query: String) {
        val deepLink = pendingDeepLink ?: return
        pendingDeepLink = null
        val link = Uri.parse(deepLink).buildUpon().encodedQuery(query).build().toString()
        (activity as? DataBindingActivity<*>)?.openDeepLink(link)
    }

    private fun setupBottomSheet() = with(binding) {
        listOfComponents.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // The sheet opens half expanded until a footer is rendered.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    private fun renderComponents(data: Component) {
        // The page's header, body and footer are its first, second and third children.
        binding.headerContainer.removeAllViews()
        binding.footerContainer.removeAllViews()
        val children = data.children.orEmpty()
        val header = children.getOrNull(0)
        val body = children.getOrNull(1)
        val footer = children.getOrNull(2)
        header?.let { component ->
            (component.content as? HeaderContent)?.title?.let { binding.txtTitle.text = it }
            componentRenderer.render(component, binding.headerContainer)
        }
        body?.let { listAdapter.submitList(it.children) }
        footer?.let {
            componentRenderer.render(it, binding.footerContainer, afterAdd = {
                // Once the footer is laid out, collapse the sheet to most of the screen height.
                (dialog as? BottomSheetDialog)?.behavior?.apply {
                    peekHeight = (resources.displayMetrics.heightPixels * PEEK_HEIGHT_RATIO).toInt()
                    state = BottomSheetBehavior.STATE_COLLAPSED
                }
            })
        }
    }

    fun stopFiltersTrace(isSuccess: Boolean) {
        stopTrace(filtersTrace, VALUE_ERROR, isSuccess = isSuccess)
        // Clearing the field makes later calls no-ops, so the trace is stopped and tagged only
        // once even though several paths call this.
        filtersTrace = null
    }

    fun stopTrace(trace: PeyaTrace?, error: String, isSuccess: Boolean) {
        trace?.let {
            // Only failures are logged; the trace still receives both attributes in either case.
            if (!isSuccess) {
                loggingHandler.addTrace(error)
            }
            it.putAttribute(KEY_USER_PARAMS, loggingHandler.logMap().toString())
            it.putAttribute(KEY_RESULT, if (isSuccess) VALUE_SUCCESS else VALUE_ERROR)
            it.stop()
        }
    }

    private fun showLoader() = with(binding) {
        filtersLoaderTrace = PeyaPerformance.newTrace(FILTERS_LOADER_TRACE_NAME)
        filtersLoaderTrace?.start()
        progressBar.setVisible()
    }

    private fun hideLoader() = with(binding) {
        progressBar.setGone()
        // Hiding the loader always reports it as successful.
        stopTrace(filtersLoaderTrace, KEY_LOADER_ERROR, true)
        filtersLoaderTrace = null
    }

    companion object {
        private const val FILTERS_TRACE_NAME = "PYShopListFiltersBDUITrace"
        private const val FILTERS_LOADER_TRACE_NAME = "PYShopListFiltersBDUITrace"

        private const val KEY_LOADER_ERROR = "LOADER_ERROR_ShopListFiltersBDUI"
        private const val VALUE_ERROR = "ERROR_ShopListFiltersBDUI"
        private const val VALUE_SUCCESS = "SUCCESS_ShopListFiltersBDUI"
        private const val KEY_USER_PARAMS = "USER_PARAMS_ShopListFiltersBDUI"
        private const val KEY_RESULT = "RESULT_ShopListFiltersBDUI"
        private const val PEEK_HEIGHT_RATIO = 0.8
        private const val ARGUMENTS_EXCEPTION = "Parcelable argument extra_shop_list_filters_args is not present"
    }

    interface ErrorListener {
        fun onError(message: String)
    }
}
