// Stand-in for the Alvotia SDK (com.alvotia), a vendor fraud-signal SDK that no registry here serves and
// whose classes the repo copy lacks. Plain stand-in that lets the project code run: the SDK is never
// active here, so nothing is collected or sent.
package com.alvotia;

import android.location.Address;

public final class AlvotiaTrial {
    private AlvotiaTrial() { }

    /** Without the vendor service the signup signal goes nowhere. */
    public static void trackSignupSent(String userId, Address address) {
        if (userId == null) throw new IllegalArgumentException("userId is null");
    }
}
