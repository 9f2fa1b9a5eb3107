/*
 * Holds the personal-data screen's two required arguments, a non-null String origin and a non-null
 * PersonalDataFlow, in a map keyed by argument name. fromBundle checks origin first and then
 * personalDataFlow, and rejects a key that is missing or holds null. toBundle writes the flow as a
 * Parcelable or a Serializable depending on which interface that type implements, so fromBundle
 * can read it back with a plain get. Builder creates or copies a set, and build() snapshots its
 * map into a new instance.
 */
package com.renretix.my_account.ui.account.personaldata;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.renretix.my_account.ui.account.personaldata.util.PersonalDataFlow;

import java.io.Serializable;
import java.util.HashMap;

public class PersonalDataFragmentArgs implements NavArgs {
    /**
     * Keys are "origin" and "personalDataFlow"; fromBundle and the two-argument Builder always
     * store both.
     */
    private final HashMap arguments = new HashMap();

    private PersonalDataFragmentArgs() {
    }

    private PersonalDataFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PersonalDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PersonalDataFragmentArgs __result = new PersonalDataFragmentArgs();
        // The loader must be set before the flow value is read, because bundle.get may need to
        // unparcel or deserialize an app class.
        bundle.setClassLoader(PersonalDataFragmentArgs.class.getClassLoader());
        // Checks are nested, so origin is validated first; a bundle missing both keys reports
        // origin.
        if (bundle.containsKey("origin")) {
            String origin = bundle.getString("origin");
            if (origin != null) {
                __result.arguments.put("origin", origin);
                if (bundle.containsKey("personalDataFlow")) {
                    // The check is on the declared type and runs before the value is read, so a
                    // PersonalDataFlow implementing neither interface throws even when the key is
                    // present. A Java enum passes, because every enum is Serializable.
                    if (!Parcelable.class.isAssignableFrom(PersonalDataFlow.class) && !Serializable.class.isAssignableFrom(PersonalDataFlow.class)) {
                        throw new UnsupportedOperationException(PersonalDataFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    // get returns the stored object whether it was put as a Parcelable or a
                    // Serializable, so one cast covers both.
                    PersonalDataFlow personalDataFlow = (PersonalDataFlow) bundle.get("personalDataFlow");
                    if (personalDataFlow != null) {
                        __result.arguments.put("personalDataFlow", personalDataFlow);
                        return __result;
                    }
                    throw new IllegalArgumentException("Argument \"personalDataFlow\" is marked as non-null but was passed a null value.");
                }
                // Reached only after origin has passed, so a valid origin is never enough on its
                // own.
                throw new IllegalArgumentException("Required argument \"personalDataFlow\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getOrigin() {
        return (String) this.arguments.get("origin");
    }

    @NonNull
    public PersonalDataFlow getPersonalDataFlow() {
        return (PersonalDataFlow) this.arguments.get("personalDataFlow");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("origin")) {
            __result.putString("origin", (String) this.arguments.get("origin"));
        }
        // Keys that are absent are skipped, which happens only for an instance made by copying a
        // map that lacks them.
        if (this.arguments.containsKey("personalDataFlow")) {
            PersonalDataFlow personalDataFlow = (PersonalDataFlow) this.arguments.get("personalDataFlow");
            // A null flow takes the Parcelable branch because putParcelable accepts null, which
            // avoids a failed type check.
            if (Parcelable.class.isAssignableFrom(PersonalDataFlow.class) || personalDataFlow == null) {
                __result.putParcelable("personalDataFlow", (Parcelable) Parcelable.class.cast(personalDataFlow));
            } else if (Serializable.class.isAssignableFrom(PersonalDataFlow.class)) {
                __result.putSerializable("personalDataFlow", (Serializable) Serializable.class.cast(personalDataFlow));
            } else {
                throw new UnsupportedOperationException(PersonalDataFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PersonalDataFragmentArgs that = (PersonalDataFragmentArgs) object;
        // origin is compared by presence and value first; any mismatch returns false before the
        // flow is compared.
        if (this.arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
            return false;
        }
        if (getOrigin() != null) {
            if (!getOrigin().equals(that.getOrigin())) {
                return false;
            }
        } else if (that.getOrigin() != null) {
            return false;
        }
        if (this.arguments.containsKey("personalDataFlow") != that.arguments.containsKey("personalDataFlow")) {
            return false;
        }
        // The flow is compared with its own equals; for an enum this amounts to identity.
        if (getPersonalDataFlow() != null) {
            return getPersonalDataFlow().equals(that.getPersonalDataFlow());
        }
        return that.getPersonalDataFlow() == null;
    }

    public int hashCode() {
        int result = 1 * 31;
        // Worked example: an origin hash o and a flow hash f give (31 + o) * 31 + f, that is 961 +
        // 31o + f.
        return ((result + (getOrigin() != null ? getOrigin().hashCode() : 0)) * 31) + (getPersonalDataFlow() != null ? getPersonalDataFlow().hashCode() : 0);
    }

    public String toString() {
        return "PersonalDataFragmentArgs{origin=" + getOrigin() + ", personalDataFlow=" + getPersonalDataFlow() + "}";
    }

    /**
     * Mutable holder; the setters reject null, so a builder made from both required values cannot
     * lose them.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The copy constructor keeps every entry of the original, so only the arguments set
         * afterwards change.
         */
        public Builder(PersonalDataFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * A null origin throws before personalDataFlow is checked, matching the order fromBundle
         * uses.
         */
        public Builder(@NonNull String origin, @NonNull PersonalDataFlow personalDataFlow) {
            if (origin != null) {
                this.arguments.put("origin", origin);
                if (personalDataFlow != null) {
                    this.arguments.put("personalDataFlow", personalDataFlow);
                    return;
                }
                throw new IllegalArgumentException("Argument \"personalDataFlow\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public PersonalDataFragmentArgs build() {
            // The new instance copies the map, so later setter calls leave it unchanged.
            PersonalDataFragmentArgs result = new PersonalDataFragmentArgs(this.arguments);
            return result;
        }

        @NonNull
        public Builder setOrigin(@NonNull String origin) {
            if (origin != null) {
                this.arguments.put("origin", origin);
                return this;
            }
            throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setPersonalDataFlow(@NonNull PersonalDataFlow personalDataFlow) {
            if (personalDataFlow != null) {
                this.arguments.put("personalDataFlow", personalDataFlow);
                return this;
            }
            throw new IllegalArgumentException("Argument \"personalDataFlow\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getOrigin() {
            return (String) this.arguments.get("origin");
        }

        @NonNull
        public PersonalDataFlow getPersonalDataFlow() {
            return (PersonalDataFlow) this.arguments.get("personalDataFlow");
        }
    }
}
