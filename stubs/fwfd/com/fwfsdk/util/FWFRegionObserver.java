// Stand-in for the FunWithFlags SDK (private, not served): told how resolving the API region ends.
package fwfd.com.fwfsdk.util;

public interface FWFRegionObserver {
    void onBackground();

    void onError();

    void onFinish(String region);
}
