// Stand-in for the FunWithFlags SDK (private, not served): the fallback value and where the SDK may
// look for a flag's value. Only the members the app calls.
package fwfd.com.fwfsdk.model.db;

public class FWFFallback {

    public enum FallbackTypes {
        /** The value last stored for the flag, else this fallback's value. */
        FROM_DB,
        /** This fallback's value. */
        FROM_VALUE,
        /** The value last stored for the flag, else this fallback's value, which is then stored. */
        FROM_DB_FALLBACK_OVERRIDE
    }

    private final Object value;
    private final FallbackTypes type;

    public FWFFallback(Object value, FallbackTypes type) {
        this.value = value;
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public FallbackTypes getType() {
        return type;
    }
}
