/*
 * Callback for the repeat-order cart-creation task: it reports a MenuProduct that still needs
 * configuring, or delivers the task's ResponseValue on success.
 */
package com.renretix.presenters.repeatorderdetail.callbacks;

import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.repeatorderdetail.RepeatOrderCreateCartTask;

public interface RepeatOrderCreateCartTaskCallback extends Task.TaskCallback {

    void needConfigureSomeProduct(MenuProduct menuProduct);

    void createCartSuccess(RepeatOrderCreateCartTask.ResponseValue responseValue);
}
