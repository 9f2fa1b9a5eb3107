// Stand-in for ThreatMetrix TrustDefender (com.threatmetrix), which no registry here serves: device
// profiling for fraud checks. Plain stand-in that lets the project code run: no profile is ever made.
package com.threatmetrix.TrustDefenderMobile;

import com.threatmetrix.TrustDefender.Profile;

public class TrustDefenderMobile {
    private final String orgId;
    private Config config;

    public TrustDefenderMobile(String orgId) { this.orgId = orgId; }

    public void init(Config config) { this.config = config; }

    /** Without the profiling service no profile is made, so {@link #getResult()} stays null. */
    public void doProfileRequest() { }

    public Profile.Result getResult() { return null; }
}
