package com.renretix.detail.views.cell.secondlayer

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.ui.SecondLayerUiModel
import com.renretix.detail.views.viewmodel.ViewModelInject
import com.renretix.detail.views.viewmodel.ViewModelProvidersSupport
import javax.inject.Inject

/**
 * Renders a shop's second layer (its menu's categories) in the menu's list: each view gets its
 * view model from the host's [ViewModelProvidersSupport] and hands a chosen category to the
 * host's listeners.
 */
class SecondLayerRender @Inject constructor() :
    ViewRenderer<SecondLayerUiModel, SecondLayerView>(SecondLayerUiModel::class),
    ViewModelInject<ViewModelProvidersSupport> {

    private lateinit var viewModelSupport: ViewModelProvidersSupport
    private var onShowAction: (BaseCategoryUiModel) -> Unit = {}
    private var onAgeValidationAction: (BaseCategoryUiModel) -> Unit = {}

    override fun initViewModel(viewModelSupport: ViewModelProvidersSupport) {
        this.viewModelSupport = viewModelSupport
    }

    fun setOnShow(action: (BaseCategoryUiModel) -> Unit) {
        onShowAction = action
    }

    fun setOnAgeValidationRequired(action: (BaseCategoryUiModel) -> Unit) {
        onAgeValidationAction = action
    }

    override fun create(parent: ViewGroup): SecondLayerView =
        SecondLayerView(parent.context).apply {
            initViewModel(viewModelSupport)
            setOnShow { onShowAction(it) }
            setOnAgeValidationRequired { onAgeValidationAction(it) }
        }

    override fun bind(view: SecondLayerView, model: SecondLayerUiModel, position: Int) {
        view.bind(model)
    }
}
