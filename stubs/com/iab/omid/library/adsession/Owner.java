// Stand-in for the partner build of the IAB Open Measurement SDK (com.iab.omid.library.*), which no
// registry here serves: ad viewability measurement. Plain stand-in with the value types the ad code names.
package com.iab.omid.library.adsession;

public enum Owner { NATIVE, JAVASCRIPT, NONE }
