/*
 * Receives the outcome of the cities task: its response value on success, or an error signal that
 * carries no detail.
 */
package com.renretix.presenters.useraddresses.callbacks;

import com.renretix.presenters.base.Task;
import com.renretix.presenters.useraddresses.UserAddressesCitiesTask;

public interface UserAddressesCitiesTaskCallback extends Task.TaskCallback {
    void onSuccessCities(UserAddressesCitiesTask.ResponseValue responseValue);

    void onErrorCities();
}
