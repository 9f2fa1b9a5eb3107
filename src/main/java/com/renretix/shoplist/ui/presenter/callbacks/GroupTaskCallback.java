/*
 * Retriable callback for a group load; both the empty call and the success call receive the
 * GroupsResultNode.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.models.results.GroupsResultNode;
import com.renretix.presenters.base.RetriableTask;

public interface GroupTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onGroupEmpty(GroupsResultNode groupsResult);

    void onGroupSuccess(GroupsResultNode groupsResult);
}
