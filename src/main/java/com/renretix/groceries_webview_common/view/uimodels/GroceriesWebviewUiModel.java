package com.renretix.groceries_webview_common.view.uimodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a groceries-webview deeplink hands to its web view screen: the host, the path and query of the
 * link and its parsed query parameters; the screen's options are read from those parameters.
 */
public class GroceriesWebviewUiModel implements Parcelable {

    private static final String PARTNER_ID_PARAM = "partner_id";
    private static final String SHOW_NAV_BAR_PARAM = "show_navbar";
    private static final String TITLE_PARAM = "title";
    private static final String START_CART_PARAM = "start_cart";
    private static final String OVERRIDE_BACK_PARAM = "override_back";

    private final String host;
    private final String path;
    private final String query;
    private final Map<String, String> queryParams;
    private Boolean ageValidated;

    public GroceriesWebviewUiModel(String host, String path, String query, Map<String, String> queryParams) {
        this.host = host;
        this.path = path;
        this.query = query;
        this.queryParams = queryParams;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public String getQuery() {
        return query;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    /** Null until the age check answered; the web page gets it as a URL parameter. */
    public Boolean getAgeValidated() {
        return ageValidated;
    }

    public void setAgeValidated(Boolean ageValidated) {
        this.ageValidated = ageValidated;
    }

    public String getTitle() {
        return param(TITLE_PARAM);
    }

    public String partnerId() {
        return param(PARTNER_ID_PARAM);
    }

    public Boolean showNavigationBar() {
        return flag(SHOW_NAV_BAR_PARAM);
    }

    public Boolean startCart() {
        return flag(START_CART_PARAM);
    }

    public Boolean overrideBack() {
        return flag(OVERRIDE_BACK_PARAM);
    }

    private String param(String key) {
        return queryParams == null ? null : queryParams.get(key);
    }

    /** "true" in any case is true, any other value false; a missing parameter is null. */
    private Boolean flag(String key) {
        String value = param(key);
        return value == null ? null : Boolean.valueOf(value);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(host);
        out.writeString(path);
        out.writeString(query);
        out.writeValue(ageValidated);
        if (queryParams == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(queryParams.size());
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroceriesWebviewUiModel> CREATOR = new Creator<GroceriesWebviewUiModel>() {
        @Override
        public GroceriesWebviewUiModel createFromParcel(Parcel in) {
            String host = in.readString();
            String path = in.readString();
            String query = in.readString();
            Boolean ageValidated = (Boolean) in.readValue(Boolean.class.getClassLoader());
            int size = in.readInt();
            Map<String, String> params = null;
            if (size >= 0) {
                params = new LinkedHashMap<>(size);
                for (int i = 0; i < size; i++) {
                    params.put(in.readString(), in.readString());
                }
            }
            GroceriesWebviewUiModel model = new GroceriesWebviewUiModel(host, path, query, params);
            model.setAgeValidated(ageValidated);
            return model;
        }

        @Override
        public GroceriesWebviewUiModel[] newArray(int size) {
            return new GroceriesWebviewUiModel[size];
        }
    };
}
