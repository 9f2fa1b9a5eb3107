/*
 * Renders collapsible category rows for SectionUiModel items. initViewModel builds a
 * SectionViewModel from the repository and records the current lifecycle owner. create makes a
 * CollapseCategoryView and passes both to it, and bind stores the model and forwards it to the
 * view. initViewModel must run before create, because create reads both lateinit fields.
 */
package com.renretix.detail.views.cell.secondlayer.collapse

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.renretix.detail.businesslogic.repository.SecondLayerRepository
import com.renretix.detail.businesslogic.viewmodel.SectionViewModel
import com.renretix.detail.entities.ui.BaseSectionUiModel
import com.renretix.detail.entities.ui.SectionUiModel
import com.renretix.detail.views.cell.secondlayer.simple.BaseCategoryRender
import com.renretix.detail.views.viewmodel.ViewModelInject
import com.renretix.detail.views.viewmodel.ViewModelProvidersSupport
import com.renretix.di.core.PeyaKoinComponent

import javax.inject.Inject

import org.koin.core.component.inject

internal class CollapseCategoryRender @Inject constructor() : BaseCategoryRender<SectionUiModel, CollapseCategoryView>(SectionUiModel::class), ViewModelInject<ViewModelProvidersSupport>, PeyaKoinComponent {

    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Koin resolves this lazily, so the lookup happens on the first read inside initViewModel, not
     * when the renderer is constructed.
     */
    private val repository: SecondLayerRepository by inject()

    override fun <T : BaseSectionUiModel> getModel(): T {
        // Returns the model from the most recent bind, cast without a check to whatever T the
        // caller asks for. It throws if no bind has happened yet, because model is lateinit.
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

    override fun bind(view: CollapseCategoryView, model: SectionUiModel, position: Int) {
        this.model = model
        view.bind(model)
    }

    override fun create(parent: ViewGroup): CollapseCategoryView {
        val view = CollapseCategoryView(parent.context)
        view.setViewModel(viewModel, lifecycleOwner)
        return view
    }

}
