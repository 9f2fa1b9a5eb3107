package com.renretix.shopdetail.wrappers;

import android.content.Intent;

/**
 * One activity result of the shop detail screen (request code, result code and the returned
 * intent), as the screen hands it to its presenter.
 */
public class ShopDetailActivityResultWrapper {
    private final int requestCode;
    private final int resultCode;
    private final Intent intent;

    public ShopDetailActivityResultWrapper(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }
}
