package com.renretix.presenters.search.callbacks;

import com.renretix.presenters.base.Task;

/**
 * Outcome only; on success the addresses are already in the location repository.
 */
public interface GetUserAddressesTaskCallback extends Task.TaskCallback {

    void onAddressesSuccess();

    void onAddressesFail();
}
