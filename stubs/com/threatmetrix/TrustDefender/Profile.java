// Stand-in for ThreatMetrix TrustDefender (com.threatmetrix), which no registry here serves: device
// profiling for fraud checks. Plain stand-in that lets the project code run: no profile is ever made.
package com.threatmetrix.TrustDefender;

public class Profile {
    public static class Result {
        private final String sessionID;

        public Result(String sessionID) { this.sessionID = sessionID; }

        public String getSessionID() { return sessionID; }
    }
}
