/*
 * Callbacks for the two buttons of the market place help dialog.
 */
package com.renretix.activities.orderstatus.detail.dialog;

public interface MarketPlaceHelpDialogListener {
    void onClickCallMarketPlace();
    void onClickHelpLine();
}
