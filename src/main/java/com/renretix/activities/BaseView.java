/*
 * View contract that is handed its presenter, typed to a BasePresenter.
 */
package com.renretix.activities;

public interface BaseView<T extends BasePresenter> {
    void setPresenter(T presenter);
}
