/*
 * Describes the navigation from the personal-information screen to the personal-data screen, which
 * takes two required arguments: an origin string and a PersonalDataFlow. The static factory
 * creates the action object, whose setters replace arguments in a private map. The navigation
 * library reads getActionId and getArguments from it. getArguments builds a fresh Bundle from the
 * map on each call, so setter calls made afterwards change what the next call returns. equals and
 * hashCode take in the action id as well as both arguments.
 */
package com.renretix.my_account.ui.account.personalinformation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renretix.my_account.R;
import com.renretix.my_account.ui.account.personaldata.util.PersonalDataFlow;

import java.io.Serializable;
import java.util.HashMap;

public class PersonalInformationFragmentDirections {
  /**
   * Private constructor: the class is never instantiated and only holds the static factory and the
   * nested action class.
   */
  private PersonalInformationFragmentDirections() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PersonalInformationToPersonalDataAction personalInformationToPersonalDataAction(
      @NonNull String origin, @NonNull PersonalDataFlow personalDataFlow) {
    // Both arguments must be non-null; the constructor throws IllegalArgumentException otherwise.
    return new PersonalInformationToPersonalDataAction(origin, personalDataFlow);
  }

  public static class PersonalInformationToPersonalDataAction implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private PersonalInformationToPersonalDataAction(@NonNull String origin,
        @NonNull PersonalDataFlow personalDataFlow) {
      // If a null check fails, the constructor throws and the action is never returned to the
      // caller.
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
      if (personalDataFlow == null) {
        throw new IllegalArgumentException("Argument \"personalDataFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("personalDataFlow", personalDataFlow);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PersonalInformationToPersonalDataAction setOrigin(@NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PersonalInformationToPersonalDataAction setPersonalDataFlow(
        @NonNull PersonalDataFlow personalDataFlow) {
      if (personalDataFlow == null) {
        throw new IllegalArgumentException("Argument \"personalDataFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("personalDataFlow", personalDataFlow);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("origin")) {
        String origin = (String) arguments.get("origin");
        __result.putString("origin", origin);
      }
      if (arguments.containsKey("personalDataFlow")) {
        PersonalDataFlow personalDataFlow = (PersonalDataFlow) arguments.get("personalDataFlow");
        // Parcelable wins over Serializable when the type implements both. The choice uses the
        // declared class, not the runtime value, and a null value also goes to putParcelable.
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

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id of the navigation action, the same for every instance; equals and
      // hashCode also include it.
      return R.id.personal_information_to_personal_data_action;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrigin() {
      return (String) arguments.get("origin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PersonalDataFlow getPersonalDataFlow() {
      return (PersonalDataFlow) arguments.get("personalDataFlow");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PersonalInformationToPersonalDataAction that = (PersonalInformationToPersonalDataAction) object;
      if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
        return false;
      }
      // Compares the strings by content, with two nulls counting as equal.
      if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
        return false;
      }
      if (arguments.containsKey("personalDataFlow") != that.arguments.containsKey("personalDataFlow")) {
        return false;
      }
      if (getPersonalDataFlow() != null ? !getPersonalDataFlow().equals(that.getPersonalDataFlow()) : that.getPersonalDataFlow() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
      result = 31 * result + (getPersonalDataFlow() != null ? getPersonalDataFlow().hashCode() : 0);
      // Example: with an origin hash of o, a flow hash of f and action id a, the result is 31 *
      // (31 * (31 + o) + f) + a, computed in wrapping int arithmetic.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "PersonalInformationToPersonalDataAction(actionId=" + getActionId() + "){"
          + "origin=" + getOrigin()
          + ", personalDataFlow=" + getPersonalDataFlow()
          + "}";
    }
  }
}
