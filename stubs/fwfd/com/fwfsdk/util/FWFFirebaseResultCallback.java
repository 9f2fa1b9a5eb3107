// Stand-in for the FunWithFlags SDK (private, not served): the end of the region database sign-in.
package fwfd.com.fwfsdk.util;

public interface FWFFirebaseResultCallback<T> {
    void onResponse(T result);

    void onError(String error);

    void onBackground();
}
