/*
 * Holds the two arguments the account screen receives, a boolean isPushed and a non-null String
 * origin, in a map keyed by argument name. fromBundle reads and checks them from a Bundle, and
 * toBundle writes them back under the same keys, so a round trip gives an equal instance. Builder
 * lets callers create a new set or copy an existing one, and build() snapshots its map into a new
 * instance. Equality, hash code and text form are all derived from the two stored values.
 */
package com.renretix.my_account.ui.account.myaccount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyAccountFragmentArgs implements NavArgs {
    /**
     * Maps "isPushed" to a boxed Boolean and "origin" to a String; fromBundle and both Builder
     * constructors put both keys, so the getters find them.
     */
    private final HashMap arguments = new HashMap();

    private MyAccountFragmentArgs() {
    }

    /**
     * putAll copies the entries, so setter calls on a Builder after build() do not change the
     * instance already built.
     */
    private MyAccountFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static MyAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MyAccountFragmentArgs __result = new MyAccountFragmentArgs();
        // The class loader is set before any value is read, so values of app classes in the bundle
        // can be unparcelled.
        bundle.setClassLoader(MyAccountFragmentArgs.class.getClassLoader());
        // Arguments are checked in order, isPushed and then origin; the first one that fails
        // throws, so a bundle with neither key reports isPushed.
        if (bundle.containsKey("isPushed")) {
            boolean isPushed = bundle.getBoolean("isPushed");
            __result.arguments.put("isPushed", Boolean.valueOf(isPushed));
        } else {
            throw new IllegalArgumentException("Required argument \"isPushed\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("origin")) {
            String origin = bundle.getString("origin");
            // A present key whose value is null is rejected with its own message, separately from
            // a missing key.
            if (origin != null) {
                __result.arguments.put("origin", origin);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue");
    }

    public boolean getIsPushed() {
        return ((Boolean) this.arguments.get("isPushed")).booleanValue();
    }

    @NonNull
    public String getOrigin() {
        return (String) this.arguments.get("origin");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys that are present are written, using the same names fromBundle reads.
        if (this.arguments.containsKey("isPushed")) {
            __result.putBoolean("isPushed", ((Boolean) this.arguments.get("isPushed")).booleanValue());
        }
        if (this.arguments.containsKey("origin")) {
            __result.putString("origin", (String) this.arguments.get("origin"));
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
        MyAccountFragmentArgs that = (MyAccountFragmentArgs) object;
        // Presence and value of isPushed and presence of origin are compared before origin's
        // content.
        if (this.arguments.containsKey("isPushed") != that.arguments.containsKey("isPushed") || getIsPushed() != that.getIsPushed() || this.arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
            return false;
        }
        if (getOrigin() != null) {
            return getOrigin().equals(that.getOrigin());
        }
        return that.getOrigin() == null;
    }

    public int hashCode() {
        // Worked example: isPushed true and an origin hash h give (31 + 1) * 31 + h = 992 + h;
        // with isPushed false it is 961 + h.
        int result = 1 * 31;
        return ((result + (getIsPushed() ? 1 : 0)) * 31) + (getOrigin() != null ? getOrigin().hashCode() : 0);
    }

    public String toString() {
        return "MyAccountFragmentArgs{isPushed=" + getIsPushed() + ", origin=" + getOrigin() + "}";
    }

    /**
     * Mutable holder whose setters return the same builder for chaining; nothing is validated at
     * build time beyond the setters' null checks.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's values, so one argument can be changed and the rest
         * kept.
         */
        public Builder(MyAccountFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(boolean isPushed, @NonNull String origin) {
            this.arguments.put("isPushed", Boolean.valueOf(isPushed));
            if (origin != null) {
                this.arguments.put("origin", origin);
                return;
            }
            throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public MyAccountFragmentArgs build() {
            // Each build copies the map, so one builder can produce several independent instances.
            MyAccountFragmentArgs result = new MyAccountFragmentArgs(this.arguments);
            return result;
        }

        @NonNull
        public Builder setIsPushed(boolean isPushed) {
            this.arguments.put("isPushed", Boolean.valueOf(isPushed));
            return this;
        }

        @NonNull
        public Builder setOrigin(@NonNull String origin) {
            if (origin != null) {
                this.arguments.put("origin", origin);
                return this;
            }
            throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
        }

        public boolean getIsPushed() {
            return ((Boolean) this.arguments.get("isPushed")).booleanValue();
        }

        @NonNull
        public String getOrigin() {
            return (String) this.arguments.get("origin");
        }
    }
}
