// Stand-in for the FunWithFlags SDK (private, not served): device facts sent with flag requests.
package fwfd.com.fwfsdk.util;

import android.os.Build;

public final class FWFHelper {

    public static final String fwfOSVersion = Build.VERSION.RELEASE;

    private FWFHelper() {
    }
}
