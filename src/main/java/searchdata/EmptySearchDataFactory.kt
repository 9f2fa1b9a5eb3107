package searchdata

import com.renretix.food_discovery.view.uimodels.SearchDataUiModel

/** The search data of a search screen before anything is typed: the pre-search. */
internal object EmptySearchDataFactory {
    fun create(): SearchDataUiModel = SearchDataUiModel()
}
