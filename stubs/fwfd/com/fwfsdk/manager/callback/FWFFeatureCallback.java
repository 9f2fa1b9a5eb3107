// Stand-in for the FunWithFlags SDK (private, not served): receives one flag's answer.
package fwfd.com.fwfsdk.manager.callback;

import fwfd.com.fwfsdk.model.db.FWFResult;

public interface FWFFeatureCallback {
    void onResult(FWFResult result);
}
