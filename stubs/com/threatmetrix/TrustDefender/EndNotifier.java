// Stand-in for ThreatMetrix TrustDefender (com.threatmetrix), which no registry here serves: device
// profiling for fraud checks. Plain stand-in that lets the project code run: no profile is ever made.
package com.threatmetrix.TrustDefender;

public interface EndNotifier {
    void complete(Profile.Result result);
}
