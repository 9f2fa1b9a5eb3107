// Stand-in for the FunWithFlags SDK (private, not served): one flag's answer. Only the members the
// app reads.
package fwfd.com.fwfsdk.model.db;

import java.util.Map;

public class FWFResult {

    private final String key;
    private final Object variation;
    private final Boolean abtest;
    private final Map<String, String> holdoutsEvaluations;

    public FWFResult(String key, Object variation, Boolean abtest, Map<String, String> holdoutsEvaluations) {
        this.key = key;
        this.variation = variation;
        this.abtest = abtest;
        this.holdoutsEvaluations = holdoutsEvaluations;
    }

    public String getKey() {
        return key;
    }

    /** The flag's value: a Boolean, a variation name or a JSON-like object. */
    public Object getVariation() {
        return variation;
    }

    /** The variation when it is a name, else null. */
    public String getStringVariation() {
        return variation instanceof String ? (String) variation : null;
    }

    public Boolean getAbtest() {
        return abtest;
    }

    /** Holdout name to the variation the user got in it; null when the flag is in no holdout. */
    public Map<String, String> getHoldoutsEvaluations() {
        return holdoutsEvaluations;
    }
}
