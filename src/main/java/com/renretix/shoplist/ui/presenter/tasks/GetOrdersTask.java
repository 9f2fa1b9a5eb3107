/*
 * Groups the request and response types for fetching orders: a request carries a country id and,
 * as strings, a latitude and longitude, and a response carries the list of repeatable orders; the
 * class itself has no execute logic.
 */
package com.renretix.shoplist.ui.presenter.tasks;

import com.renretix.models.models.shopping.RepeatOrderBasicInfo;
import com.renretix.presenters.base.Task;

import java.util.List;

public class GetOrdersTask {

    //region RequestValues
    public static class RequestValues extends Task.RequestValues {

        private long countryId;
        /**
         * Coordinates are kept as the strings the caller passed, without parsing.
         */
        private String latitude;
        private String longitude;

        public RequestValues(long countryId, String latitude, String longitude) {
            this.countryId = countryId;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public long getCountryId() {
            return countryId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
    //endregion

    //region Response Values
    public static class ResponseValue extends Task.ResponseValue {

        private List<RepeatOrderBasicInfo> repeatableOrders;

        /**
         * The list is kept by reference, as given.
         */
        public ResponseValue(List<RepeatOrderBasicInfo> repeatableOrders) {
            this.repeatableOrders = repeatableOrders;
        }

        public List<RepeatOrderBasicInfo> getRepeatableOrders() {
            return repeatableOrders;
        }
    }
    //endregion
}
