/*
 * Receives the results of the repeat-order view-building task: the built ResponseValue, plus hooks
 * for the menu button, the total, a note, the confirm button text as an int, and three
 * notification flags.
 */
package com.renretix.presenters.repeatorderdetail.callbacks;

import com.renretix.presenters.base.Task;
import com.renretix.presenters.repeatorderdetail.RepeatOrderCreateViewTask;

public interface RepeatOrderCreateViewTaskCallback extends Task.TaskCallback {

    void createViewSuccess(RepeatOrderCreateViewTask.ResponseValue responseValue);

    void showMenuButton();

    void showTotal(double total);

    void shouldShowNotification(boolean showThisDayDialog, boolean showThisWeekDialog, boolean isShown);

    void showConfirmButton(int buttonText);

    void shouldShowNote(String note);

}
