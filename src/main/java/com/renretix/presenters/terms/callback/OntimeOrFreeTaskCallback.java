/*
 * Callback for a retriable task that hands back an OntimeOrFree result when it succeeds.
 */
package com.renretix.presenters.terms.callback;

import com.renretix.models.models.campaign.OntimeOrFree;
import com.renretix.presenters.base.RetriableTask;

public interface OntimeOrFreeTaskCallback extends RetriableTask.RetriableTaskCallback {
    void onOnTimeOrFreeSuccess(OntimeOrFree ontimeOrFree);
}
