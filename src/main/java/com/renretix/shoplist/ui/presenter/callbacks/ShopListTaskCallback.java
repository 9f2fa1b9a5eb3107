/*
 * Retriable callback for LauncherTask, with one success call for each kind of search (launcher,
 * paging, shop list, vertical) and one call for an empty result.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.RetriableTask;
import com.renretix.shoplist.ui.presenter.tasks.LauncherTask;

public interface ShopListTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onSearchEmpty();

    void onSearchLauncherSuccess(LauncherTask.ResponseValue responseValue);

    void onSearchPagingSuccess(LauncherTask.ResponseValue responseValue);

    void onSearchShopListSuccess(LauncherTask.ResponseValue responseValue);

    void onSearchVerticalSuccess(LauncherTask.ResponseValue responseValue);

}
