/*
 * Requests a single menu product by shop id and category menu id and relays the outcome to a
 * caller-supplied callback. getProductByIdData stores the callback, builds the request values and
 * schedules the task on the task scheduler. The task reports back through this object's callback
 * methods, each of which forwards only if a callback is set.
 */
package com.renretix.shopdetail.presenter;

import androidx.annotation.Nullable;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.shopdetail.api.product.GetProductByIdTask;

public class ProductDataManager implements GetProductByIdTask.Callback {

    private final TaskScheduler taskScheduler;
    private final GetProductByIdTask getProductByIdTask;
    /**
     * Replaced on every getProductByIdData call, so any result arriving afterwards goes to the
     * newest callback.
     */
    private Callback callback;

    public ProductDataManager() {
        taskScheduler = PeyaKoinJavaComponent.get(TaskScheduler.class);
        getProductByIdTask = PeyaKoinJavaComponent.get(GetProductByIdTask.class);
    }

    private GetProductByIdTask.RequestValues getProductByIdRequestValues(Long shopId, Long categoryMenuId) {
        return new GetProductByIdTask.RequestValues(shopId, categoryMenuId);
    }

    private void invokeGetProductById(Long shopId, Long categoryMenuId) {
        taskScheduler.add(getProductByIdTask.execute(getProductByIdRequestValues(shopId, categoryMenuId), this));
    }

    public void clear() {
        taskScheduler.clear();
    }

    public void getProductByIdData(Long shopId, Long categoryMenuId, Callback callback) {
        this.callback = callback;
        invokeGetProductById(shopId, categoryMenuId);
    }

    @Override
    public void onGetProductByIdFail() {
        if (callback != null) {
            callback.onGetProductByIdFailed();
        }
    }

    @Override
    public void onGetProductByIdSuccess(@Nullable MenuProduct result) {
        if (callback != null) {
            callback.onGetProductByIdSuccess(result);
        }
    }

    @Override
    public void processUnavailableError() {
        if (callback != null) {
            callback.onDataManagerFail();
        }
    }

    public interface Callback {

        void onDataManagerFail();

        void onGetProductByIdFailed();

        void onGetProductByIdSuccess(MenuProduct result);

    }
}
