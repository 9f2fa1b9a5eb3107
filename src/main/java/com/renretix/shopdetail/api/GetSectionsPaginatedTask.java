/*
 * Runs one paginated request for a catalogue's menu sections and hands the outcome to a
 * caller-supplied Callback. execute stores the callback, then asks the ShopMenuConnectionManager
 * taken from the provider to fetch the page, passing this task as the ConnectionCallback. Success
 * forwards the result unchanged. A failed service and an unavailable service both end in
 * onGetMenuSectionsFail, with no error detail. The callback is a single field, so a second execute
 * before the first request completes sends the first result to the newer callback.
 */
package com.renretix.shopdetail.api;

import com.renretix.models.results.GetMenuSectionsServiceResult;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;

import io.reactivex.disposables.Disposable;

public class GetSectionsPaginatedTask extends Task<GetSectionsPaginatedTask.RequestValues, GetSectionsPaginatedTask.Callback>
    implements ConnectionCallback<GetMenuSectionsServiceResult> {

    /**
     * Sent as max whenever the caller passes 0. For example, RequestValues built with max 0
     * request up to 10000 entries.
     */
    private static final int MAX = 10000;

    private ShopMenuConnectionManager connectionManager;

    public GetSectionsPaginatedTask(ConnectionManagerProvider connectionManagerProvider) {
        connectionManager = connectionManagerProvider.getMenuSectionsConnectionManager();
    }

    @Override
    public void serviceDidFail(ConnectionError connectionError) {
        // The ConnectionError is dropped, so callers cannot tell a failed service from an
        // unavailable one.
        callback.onGetMenuSectionsFail();
    }

    @Override
    public void serviceUnavailable() {
        callback.onGetMenuSectionsFail();
    }

    @Override
    public Disposable execute(RequestValues requestValues, Callback callback) {
        // Every service callback below dereferences this field, so it has to be set before the
        // request can report back.
        this.callback = callback;
        // Only a max of exactly 0 is replaced by MAX. Any other value, negatives included, is
        // passed through unchanged.
        return connectionManager.getMenuPaginated(requestValues.menuId, requestValues.partnerId, requestValues.offset, requestValues.max != 0 ? requestValues.max : MAX, requestValues.maxProducts, requestValues.branded, requestValues.excludeProducts,this);
    }


    @Override
    public void serviceDidSuccess(GetMenuSectionsServiceResult getMenuSectionsServiceResult) {
        callback.onGetMenuSectionsSuccess(getMenuSectionsServiceResult);
    }

    public static class RequestValues extends Task.RequestValues {
        Long menuId;
        Long partnerId;
        int offset;
        int maxProducts;
        int max;
        boolean excludeProducts;
        Boolean branded;
        /**
         * The constructor takes max before maxProducts, which is the reverse of the field order
         * above, so callers must follow the parameter list. branded is a nullable Boolean, while
         * excludeProducts is a primitive.
         */
        public RequestValues(Long menuId, Long partnerId, int offset, int max, int maxProducts, boolean excludeProducts, Boolean branded) {
            this.menuId = menuId;
            this.partnerId = partnerId;
            this.offset = offset;
            this.maxProducts = maxProducts;
            this.max = max;
            this.branded = branded;
            this.excludeProducts =excludeProducts;
        }
    }

    public interface Callback extends Task.TaskCallback {
        void onGetMenuSectionsFail();
        void onGetMenuSectionsSuccess(GetMenuSectionsServiceResult getMenuSectionsServiceResult);
    }
}
