/*
 * Receives the outcome of the locations task through the base task callback: its response value on
 * success, or an error signal that carries no detail.
 */
package com.renretix.presenters.useraddresses.callbacks;

import com.renretix.presenters.base.Task;
import com.renretix.presenters.useraddresses.UserAddressesLocationsTask;

public interface UserAddressesLocationsTaskCallback extends Task.TaskCallback {
    void onSuccessLocations(UserAddressesLocationsTask.ResponseValue responseValue);

    void onErrorLocations();
}
