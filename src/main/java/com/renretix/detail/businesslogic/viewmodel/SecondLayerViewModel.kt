/*
 * Loads a paged category list and per-category section lists through SecondLayerRepository, and
 * funnels empty results and failures into one secondLayerError stream. initViewModel must run
 * before categories is non-null and before refresh has any effect. initViewModel builds the data
 * source factory once and adds the network state as an error source. Sections arrive either in a
 * new LiveData per call (sections) or in the shared _sections stream (getSections).
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.renretix.baseui.components.paging.model.NetworkState
import com.renretix.baseui.components.paging.viewmodel.BasePagedViewModel
import com.renretix.detail.businesslogic.datasource.factory.SecondLayerDataSourceFactory
import com.renretix.detail.businesslogic.extensions.asNetworkModel
import com.renretix.detail.businesslogic.extensions.asUiModel
import com.renretix.detail.businesslogic.extensions.asValueObject
import com.renretix.detail.businesslogic.repository.SecondLayerRepository
import com.renretix.detail.entities.enums.SecondLayerError
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.ui.BaseSectionUiModel
import com.renretix.detail.entities.ui.SecondLayerUiModel

/**
 * First load asks for 20 items; later pages use PAGE_SIZE, 10.
 */
const val INITIAL_LOAD_SIZE = 20
private const val PAGE_SIZE = 10

class SecondLayerViewModel(private val repository: SecondLayerRepository) : BasePagedViewModel() {

    /**
     * Stays null until initViewModel, so refresh does nothing before that call.
     */
    private var _dataSourceFactory: SecondLayerDataSourceFactory? = null
    /**
     * Later initViewModel calls only replace secondLayerUiModel and keep the first factory and
     * list.
     */
    private var initialized = false

    val secondLayerError: LiveData<SecondLayerError>
        get() = _secondLayerError

    private val _sections = MutableLiveData<Pair<Int, List<BaseSectionUiModel>>>()
    /**
     * Only emits while observed, since MediatorLiveData listens to its sources only when active.
     */
    private val _secondLayerError = MediatorLiveData<SecondLayerError>()
    private var secondLayerUiModel: SecondLayerUiModel? = null

    val sections: LiveData<Pair<Int, List<BaseSectionUiModel>>> get() = _sections
    /**
     * Null until initViewModel runs, so observers must read it after that call.
     */
    var categories: LiveData<PagedList<BaseCategoryUiModel>>? = null

    init {
        // An empty list maps to EMPTY_SECTION; a non-empty list emits nothing, so an earlier error
        // value stays.
        _secondLayerError.addSource(_sections) {
            if (it.second.isEmpty())
                _secondLayerError.value = SecondLayerError.EMPTY_SECTION
        }
    }

    fun initViewModel(model: SecondLayerUiModel) {
        secondLayerUiModel = model

        if (!initialized) {
            initialized = true
            // The factory keeps the first model's value object until refresh swaps it.
            _dataSourceFactory = SecondLayerDataSourceFactory(model.asValueObject(), repository, viewModelScope)
            categories = pagedList(_dataSourceFactory!!, INITIAL_LOAD_SIZE, PAGE_SIZE)

            _dataSourceFactory?.let {
                initState(it)
                // A FAILED status maps to CATALOG_ERROR; other statuses are ignored.
                this.getNetworkState()?.let { state ->
                    _secondLayerError.addSource(state) {
                        if (it.status == NetworkState.Status.FAILED)
                            _secondLayerError.value = SecondLayerError.CATALOG_ERROR
                    }
                }
            }
        }
    }

    fun refresh(model: SecondLayerUiModel) {
        // Takes the current source before swapping the value object, so the new value object
        // applies to the refresh of the source in use.
        val source = _dataSourceFactory?.source?.value
       _dataSourceFactory?.secondLayerVo = model.asValueObject()
        source?.refresh()
    }

    /**
     * Each call returns its own LiveData tagged with position, so a result can be matched to its
     * row.
     */
    fun sections(position: Int, item: BaseCategoryUiModel): LiveData<Pair<Int, List<BaseSectionUiModel>>> {
        val liveData: MutableLiveData<Pair<Int, List<BaseSectionUiModel>>> = MutableLiveData()
        repository.getSecondLayerSections(
                item.asNetworkModel(),
                { response ->
                    val section = response.asUiModel(item.menuId)
                    // An empty success still emits (position, empty list) after setting the error.
                    if (section.isEmpty())
                        _secondLayerError.value = SecondLayerError.EMPTY_SECTION
                    liveData.value = Pair(position, section)
                },
                { _, _, _ ->
                    _secondLayerError.value = SecondLayerError.EXPANDED_ERROR
                    // A failure also emits an empty list, so an observer of this position still
                    // receives a value.
                    liveData.value = Pair(position, emptyList())
                }
        )
        return liveData
    }

    /**
     * Unlike sections, failures set no EXPANDED_ERROR; the empty list reaches _sections and
     * becomes EMPTY_SECTION.
     */
    fun getSections(position: Int, item: BaseCategoryUiModel) {
        repository.getSecondLayerSections(
                item.asNetworkModel(),
                { response ->
                    _sections.value = Pair(position, response.asUiModel(item.menuId))
                },
                { _, _, _ ->
                    _sections.value = Pair(position, emptyList())
                }
        )
    }

    /**
     * Any class not assignable from SecondLayerViewModel is rejected with
     * IllegalArgumentException.
     */
    class Factory(private val repository: SecondLayerRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
            modelClass.isAssignableFrom(SecondLayerViewModel::class.java) -> SecondLayerViewModel(repository) as T
            else -> throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
