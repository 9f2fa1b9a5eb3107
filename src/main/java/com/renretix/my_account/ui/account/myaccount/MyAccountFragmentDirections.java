/*
 * Describes the single navigation from the account screen to personal information, carrying a
 * non-null UserInformation and a hasPassword flag. The static factory creates the action object,
 * whose setters replace values in a map keyed by argument name. getArguments turns that map into a
 * Bundle, and getActionId supplies the action's resource id; these are the two things a
 * NavController reads from a NavDirections when it navigates.
 */
package com.renretix.my_account.ui.account.myaccount;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renretix.my_account.R;
import com.renretix.my_account.services.model.UserInformation;

import java.io.Serializable;
import java.util.HashMap;

public class MyAccountFragmentDirections {
    /**
     * The constructor is private because the class has no state; the static factory is the only
     * entry point.
     */
    private MyAccountFragmentDirections() {
    }

    @NonNull
    public static MyAccountToPersonalInformationAction myAccountToPersonalInformationAction(@NonNull UserInformation userInformation, boolean hasPassword) {
        return new MyAccountToPersonalInformationAction(userInformation, hasPassword);
    }

    /**
     * Mutable action; setters change the map in place and return this, so one object can be
     * adjusted before navigation.
     */
    public static class MyAccountToPersonalInformationAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private MyAccountToPersonalInformationAction(@NonNull UserInformation userInformation, boolean hasPassword) {
            // A null userInformation throws before anything is stored, so a constructed action
            // always holds both keys.
            if (userInformation != null) {
                this.arguments.put("userInformation", userInformation);
                this.arguments.put("hasPassword", Boolean.valueOf(hasPassword));
                return;
            }
            throw new IllegalArgumentException("Argument \"userInformation\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public MyAccountToPersonalInformationAction setUserInformation(@NonNull UserInformation userInformation) {
            if (userInformation != null) {
                this.arguments.put("userInformation", userInformation);
                return this;
            }
            throw new IllegalArgumentException("Argument \"userInformation\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public MyAccountToPersonalInformationAction setHasPassword(boolean hasPassword) {
            this.arguments.put("hasPassword", Boolean.valueOf(hasPassword));
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("userInformation")) {
                UserInformation userInformation = (UserInformation) this.arguments.get("userInformation");
                // How the value is stored is decided by UserInformation's declared type, not by
                // the instance: as a Parcelable if that type implements Parcelable, or when the
                // value is null; otherwise as a Serializable. A type that is neither makes every
                // call throw UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(UserInformation.class) || userInformation == null) {
                    __result.putParcelable("userInformation", (Parcelable) Parcelable.class.cast(userInformation));
                } else if (Serializable.class.isAssignableFrom(UserInformation.class)) {
                    __result.putSerializable("userInformation", (Serializable) Serializable.class.cast(userInformation));
                } else {
                    throw new UnsupportedOperationException(UserInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // hasPassword is unboxed and stored as a plain boolean under the name the receiving
            // screen reads.
            if (this.arguments.containsKey("hasPassword")) {
                __result.putBoolean("hasPassword", ((Boolean) this.arguments.get("hasPassword")).booleanValue());
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The resource id of this action in the navigation graph, so it fixes the destination.
            return R.id.my_account_to_personal_information_action;
        }

        @NonNull
        public UserInformation getUserInformation() {
            return (UserInformation) this.arguments.get("userInformation");
        }

        public boolean getHasPassword() {
            return ((Boolean) this.arguments.get("hasPassword")).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyAccountToPersonalInformationAction that = (MyAccountToPersonalInformationAction) object;
            // userInformation is compared by presence and then by its own equals, and null counts
            // as equal only to null.
            if (this.arguments.containsKey("userInformation") != that.arguments.containsKey("userInformation")) {
                return false;
            }
            if (getUserInformation() != null) {
                if (!getUserInformation().equals(that.getUserInformation())) {
                    return false;
                }
            } else if (that.getUserInformation() != null) {
                return false;
            }
            // Beyond the arguments, the action id must also match, so two actions with the same
            // values but different ids would differ.
            if (this.arguments.containsKey("hasPassword") != that.arguments.containsKey("hasPassword") || getHasPassword() != that.getHasPassword() || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = 1 * 31;
            // Worked example: a userInformation hash u, hasPassword true and action id a give ((31
            // + u) * 31 + 1) * 31 + a, that is 29822 + 961u + a, wrapping on int overflow.
            return ((((result + (getUserInformation() != null ? getUserInformation().hashCode() : 0)) * 31) + (getHasPassword() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "MyAccountToPersonalInformationAction(actionId=" + getActionId() + "){userInformation=" + getUserInformation() + ", hasPassword=" + getHasPassword() + "}";
        }
    }
}
