/*
 * Retriable callback for SearchFilteredTask. An empty search passes its search criteria, and two
 * success calls separate an ordinary result from the initial filtered data.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.RetriableTask;
import com.renretix.shoplist.ui.presenter.tasks.SearchFilteredTask;

public interface SearchFilteredTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onSearchEmpty(String searchCriteria);

    void onSearchSuccess(SearchFilteredTask.ResponseValue responseValue);

    void onFilteredSearchInitialDataSuccess(SearchFilteredTask.ResponseValue responseValue);
}
