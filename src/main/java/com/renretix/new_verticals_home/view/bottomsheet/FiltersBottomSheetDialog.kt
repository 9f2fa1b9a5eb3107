package com.renretix.new_verticals_home.view.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.firebase_auth_api.m5_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.lifecycle.lifecycleHolder
import com.renretix.alchemist.ui.view.ViewState
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListFiltersViewModel
import com.renretix.new_verticals_home.services.utils.ComponentContext
import com.renretix.new_verticals_home.services.utils.LocalComponentContext
import com.renretix.new_verticals_home.view.navigation.NewVerticalsFiltersArguments
import com.renretix.performance.PerformanceTracer
import componentlist.ComponentListAdapter
import databinding.NvBottomSheetFiltersBinding
import filterheader.HeaderComponent
import filterpage.PageComponents
import kotlin.LazyThreadSafetyMode
import logging.LoggingHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rendering.ComponentRenderer
import screen.usableScreenSize
import tracing.Trace
import z3.a_2

@SuppressLint("ClickableViewAccessibility")
class FiltersBottomSheetDialog(private val callback: ErrorListener) : BottomSheetDialogFragment() {

    val viewModel: ShopListFiltersViewModel by viewModel { m5_2.v(lifecycleHolder(this)) }
    private val listAdapter: ComponentListAdapter by inject()
    val loggingHandler: LoggingHandler by inject()
    private var filtersTrace: Trace? = null
    private var filtersLoaderTrace: Trace? = null
    private val componentGenerator: ComponentContext by inject(qualifier = m5_2.t(LocalComponentContext.FILTERS))
    private val componentRenderer: ComponentRenderer by inject()

    private lateinit var binding: NvBottomSheetFiltersBinding

    override fun getTheme(): Int = R.style.BDUIBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filtersTrace = PerformanceTracer.newTrace(FILTERS_TRACE_NAME)
        filtersTrace?.start()

        // Success stops the filters trace before hiding the loader, while the fallback branch
        // hides the loader first; either way both traces end up stopped and null.
        viewModel.state.i(this) { viewState: ViewState ->
            when (viewState) {
                is ViewState.Loading -> showLoader()
                is ViewState.Success -> {
                    loggingHandler.logTrace("TRACE_COMPONENTS_LOADED")
                    renderComponents(viewState.data)
                    stopFiltersTrace(true)
                    hideLoader()
                }
                is ViewState.Error -> {
                    // On Error the loader stays visible and neither trace is stopped here; they
                    // are closed as errors in onPause.
                    callback.onError(viewState.message)
                }
                else -> {
                    loggingHandler.logTrace("TRACE_UNEXPECTED_RESULT")
                    // Any state other than Loading, Success or Error renders locally generated
                    // filter components instead of leaving the sheet empty, and is recorded as a
                    // failed load.
                    renderComponents(componentGenerator.generate())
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
        // Nulling after stopping keeps a later hideLoader or onPause from stopping the same loader
        // trace a second time.
        filtersLoaderTrace = null
        stopFiltersTrace(success)
        loggingHandler.pause(
            if (success) {
                "SUCCESS_ShopListBDUI"
            } else {
                "ERROR_ShopListBDUI"
            },
            false,
            emptyList(),
        )
    }

    override fun onResume() {
        super.onResume()
        loggingHandler.resume()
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

    private fun setupBottomSheet() = with(binding) {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.y1(LinearLayoutManager.VERTICAL)
        recyclerView.apply {
            adapter = listAdapter
            layoutManager = linearLayoutManager
            h(BottomSheetScrollListener(linearLayoutManager, this@FiltersBottomSheetDialog))
        }

        val bottomSheetDialog = dialog as? BottomSheetDialog

        bottomSheetDialog?.behavior?.apply {
            t(BottomSheetCallback(this@FiltersBottomSheetDialog))
            // The sheet opens half expanded until a footer is rendered.
            E(BottomSheetBehavior.STATE_HALF_EXPANDED)
        }

        dialog?.window?.setBackgroundDrawable(
            a_2.c_2.b(
                root.context,
                R.color.fenix_grape_75
            ),
        )
    }

    private fun renderComponents(data: ComponentData) {
        // A null or absent page leaves the current header, list and footer untouched.
        val pageData = data.value as PageComponents?
        pageData?.run {
            // Containers are cleared first so a repeated Success does not stack a second header or
            // footer.
            binding.headerContainer.removeAllViews()
            binding.footerContainer.removeAllViews()
            val componentModel = header
            componentModel?.run {
                val component = content as HeaderComponent?
                component?.title?.let { binding.titleText.text = it }
                component?.rightButton?.let { componentRenderer.render(it, binding.rightButton) }
            }
            componentModel?.let { componentRenderer.render(it, binding.headerContainer) }
            body?.let { listAdapter.submitList(it.children) }
            footer?.let {
                componentRenderer.render(
                    component = it,
                    viewGroup = binding.footerContainer,
                    // Once the footer is laid out, collapse the sheet to most of the usable screen height
                    listener = {
                        (dialog as? BottomSheetDialog)
                            ?.behavior
                            ?.apply {
                                // For example, a usable height of 2000 px gives a peek height of
                                // 1600 px.
                                D((binding.bottomSheetLayout.context.usableScreenSize().y * 0.8).toInt())
                                E(BottomSheetBehavior.STATE_COLLAPSED)
                            }
                    },
                )
            }
        }
    }

    fun stopFiltersTrace(isSuccess: Boolean) {
        stopTrace(filtersTrace, VALUE_ERROR, isSuccess = isSuccess)
        // Clearing the field makes later calls no-ops, so the trace is stopped and tagged only
        // once even though Success, the fallback branch and onPause all call this.
        filtersTrace = null
    }

    fun stopTrace(trace: Trace?, error: String, isSuccess: Boolean) {
        trace?.let {
            // Only failures are logged; the trace still receives both attributes in either case.
            if (!isSuccess) {
                loggingHandler.logTrace(error)
            }
            trace?.putAttribute(KEY_USER_PARAMS, loggingHandler.userParams().toString())
            trace?.putAttribute(KEY_RESULT, if (isSuccess) VALUE_SUCCESS else VALUE_ERROR)
            trace?.stop()
        }
    }

    private fun showLoader() = with(binding) {
        // The loader trace uses the same name as the filters trace, so both appear under one trace
        // name.
        filtersLoaderTrace = PerformanceTracer.newTrace(FILTERS_LOADER_TRACE_NAME)
        filtersLoaderTrace?.start()
        loaderView.show()
    }

    private fun hideLoader() = with(binding) {
        loaderView.visibility = View.GONE
        // Hiding the loader always reports it as successful, including from the fallback branch.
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
        private const val OFFSET_VISIBLE_HEIGHT = 100
        private const val ARGUMENTS_EXCEPTION = "Parcelable argument extra_shop_list_filters_args is not present"
    }

    interface ErrorListener {
        fun onError(message: String)
    }
}
