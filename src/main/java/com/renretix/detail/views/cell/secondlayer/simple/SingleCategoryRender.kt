/*
 * Renders plain category rows for SingleSectionUiModel items. initViewModel creates a
 * SectionViewModel from the Koin-provided repository and records the lifecycle owner. create
 * builds a SingleCategoryView wired to both and to the click callback, and bind stores the model
 * and forwards it. initViewModel must run before create, because create reads both lateinit
 * fields.
 */
package com.renretix.detail.views.cell.secondlayer.simple

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.renretix.detail.businesslogic.repository.SecondLayerRepository
import com.renretix.detail.businesslogic.viewmodel.SectionViewModel
import com.renretix.detail.entities.ui.BaseSectionUiModel
import com.renretix.detail.entities.ui.SingleSectionUiModel
import com.renretix.detail.views.viewmodel.ViewModelInject
import com.renretix.detail.views.viewmodel.ViewModelProvidersSupport
import com.renretix.di.core.PeyaKoinComponent

import javax.inject.Inject

import org.koin.core.component.inject

internal class SingleCategoryRender @Inject constructor() : BaseCategoryRender<SingleSectionUiModel, SingleCategoryView>(SingleSectionUiModel::class), ViewModelInject<ViewModelProvidersSupport>, PeyaKoinComponent {

    private lateinit var lifecycleOwner: LifecycleOwner
    private val repository: SecondLayerRepository by inject()

    override fun <T : BaseSectionUiModel> getModel(): T {
        // Unchecked cast of the most recently bound model to the caller's T. It throws if called
        // before any bind, because model is lateinit.
        return model as T
    }

    private lateinit var viewModel: SectionViewModel

    override fun initViewModel(viewModelSupport: ViewModelProvidersSupport) {
        this.lifecycleOwner = viewModelSupport.currentLifecycleOwner()
        this.viewModel = viewModelSupport.create(
            SectionViewModel::class.java,
            SectionViewModel.Factory(repository)
        )
    }

    override fun bind(view: SingleCategoryView, model: SingleSectionUiModel, position: Int) {
        this.model = model
        view.bind(model)
    }

    override fun create(parent: ViewGroup): SingleCategoryView {
        val view = SingleCategoryView(parent.context)
        view.setViewModel(viewModel, lifecycleOwner)
        // The lambda reads onClickAction when the click happens, not when the view is created. So
        // a later setOnClick on the renderer still reaches views that already exist.
        view.setOnClick { onClickAction(it) }
        return view
    }

}
