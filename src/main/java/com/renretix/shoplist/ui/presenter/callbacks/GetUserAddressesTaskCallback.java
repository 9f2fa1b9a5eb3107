/*
 * Callback for a user address load, reporting failure or success without any data.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.Task;

public interface GetUserAddressesTaskCallback extends Task.TaskCallback {

    void onAddressesFail();

    void onAddressesSuccess();
}
