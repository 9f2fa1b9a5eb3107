// Stand-in for the FunWithFlags SDK (private, not served): receives the answers of several flags,
// keyed by flag name.
package fwfd.com.fwfsdk.manager.callback;

import fwfd.com.fwfsdk.model.db.FWFResult;
import java.util.Map;

public interface FWFFeaturesCallback {
    void onResult(Map<String, FWFResult> results);
}
