/*
 * Callback for the repeat-order restaurant task, with a no-argument error hook and a success hook
 * carrying the task's ResponseValue.
 */
package com.renretix.presenters.repeatorderdetail.callbacks;

import com.renretix.presenters.base.Task;
import com.renretix.presenters.repeatorderdetail.RepeatOrderRestaurantTask;

public interface RepeatOrderRestaurantTaskCallback extends Task.TaskCallback {

    void onErrorRestaurant();

    void onSuccessRestaurant(RepeatOrderRestaurantTask.ResponseValue responseValue);
}
