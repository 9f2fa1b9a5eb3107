/*
 * Retriable callback for ShopListFilteredTask. It mirrors SearchFilteredTaskCallback, except that
 * the empty call carries no search criteria.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.RetriableTask;
import com.renretix.shoplist.ui.presenter.tasks.ShopListFilteredTask;

public interface ShopListFilteredTaskCallback extends RetriableTask.RetriableTaskCallback {
    void onSearchEmpty();

    void onSearchSuccess(ShopListFilteredTask.ResponseValue responseValue);

    void onFilteredSearchInitialDataSuccess(ShopListFilteredTask.ResponseValue responseValue);
}
