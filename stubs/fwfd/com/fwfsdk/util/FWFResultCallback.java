// Stand-in for the FunWithFlags SDK (private, not served): the answer of a database read.
package fwfd.com.fwfsdk.util;

public interface FWFResultCallback<T> {
    void onResponse(T result);

    void onError(String error);
}
