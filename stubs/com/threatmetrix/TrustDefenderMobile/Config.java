// Stand-in for ThreatMetrix TrustDefender (com.threatmetrix), which no registry here serves: device
// profiling for fraud checks. Plain stand-in that lets the project code run: no profile is ever made.
package com.threatmetrix.TrustDefenderMobile;

import android.content.Context;

public class Config {
    private Context context;
    private boolean disableOkHttp;

    public Config setContext(Context context) { this.context = context; return this; }
    public Config setDisableOkHttp(boolean disable) { this.disableOkHttp = disable; return this; }
    public Context getContext() { return context; }
}
