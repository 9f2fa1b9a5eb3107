/*
 * Carries the two navigation arguments of the personal-information screen, a non-null
 * UserInformation and a hasPassword flag, in one private map keyed by the argument names.
 * fromBundle reads and checks a Bundle into a new instance, and toBundle writes the map back out
 * under the same keys. The nested Builder fills a map of its own and copies it into an instance on
 * build. Instances have no setters, so a change goes through Builder(original), the setters and
 * build. equals and hashCode compare the stored values key by key, so two instances with equal
 * users and the same flag are equal.
 */
package com.renretix.my_account.ui.account.personalinformation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.renretix.my_account.services.model.UserInformation;

import java.io.Serializable;
import java.util.HashMap;

public class PersonalInformationFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PersonalInformationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PersonalInformationFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the Builder that
    // supplied them do not reach it.
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PersonalInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PersonalInformationFragmentArgs __result = new PersonalInformationFragmentArgs();
    // Gives the bundle this class's loader so the stored UserInformation can be unmarshalled;
    // without it a custom class inside the bundle may not be found.
    bundle.setClassLoader(PersonalInformationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userInformation")) {
      // Only checks that the type can travel in a Bundle at all; if it cannot, reading fails with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(UserInformation.class) || Serializable.class.isAssignableFrom(UserInformation.class)) {
        UserInformation userInformation = (UserInformation) bundle.get("userInformation");
        // A key that is present but holds null is rejected as well, with a different message from
        // the missing-key case below.
        if (userInformation == null) {
          throw new IllegalArgumentException(
              "Argument \"userInformation\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("userInformation", userInformation);
      } else {
        throw new UnsupportedOperationException(UserInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"userInformation\" is missing and does not have an android:defaultValue");
    }
    // getBoolean would return false for a missing key, so presence is checked first to make the
    // flag required rather than silently false.
    if (bundle.containsKey("hasPassword")) {
      boolean hasPassword = bundle.getBoolean("hasPassword");
      __result.arguments.put("hasPassword", hasPassword);
    } else {
      throw new IllegalArgumentException("Required argument \"hasPassword\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserInformation getUserInformation() {
    return (UserInformation) arguments.get("userInformation");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasPassword() {
    // Unboxes the stored Boolean; both keys are always present here, since fromBundle requires
    // them and each Builder constructor either sets them or copies them from a complete instance.
    return (boolean) arguments.get("hasPassword");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userInformation")) {
      UserInformation userInformation = (UserInformation) arguments.get("userInformation");
      // Parcelable is tried first, so a class implementing both interfaces is written with
      // putParcelable; a null value also takes this branch.
      if (Parcelable.class.isAssignableFrom(UserInformation.class) || userInformation == null) {
        __result.putParcelable("userInformation", (Parcelable) Parcelable.class.cast(userInformation));
      } else if (Serializable.class.isAssignableFrom(UserInformation.class)) {
        __result.putSerializable("userInformation", (Serializable) Serializable.class.cast(userInformation));
      } else {
        throw new UnsupportedOperationException(UserInformation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Written under the same key that fromBundle reads, so passing the result of toBundle to
    // fromBundle reads both values back.
    if (arguments.containsKey("hasPassword")) {
      boolean hasPassword = (boolean) arguments.get("hasPassword");
      __result.putBoolean("hasPassword", hasPassword);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PersonalInformationFragmentArgs that = (PersonalInformationFragmentArgs) object;
    if (arguments.containsKey("userInformation") != that.arguments.containsKey("userInformation")) {
      return false;
    }
    // Compares users with UserInformation.equals, with two nulls counting as equal.
    if (getUserInformation() != null ? !getUserInformation().equals(that.getUserInformation()) : that.getUserInformation() != null) {
      return false;
    }
    if (arguments.containsKey("hasPassword") != that.arguments.containsKey("hasPassword")) {
      return false;
    }
    if (getHasPassword() != that.getHasPassword()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: with a user hash of h and hasPassword true, the result is 31 * (31 + h) + 1, which
    // is 962 + 31h in wrapping int arithmetic.
    result = 31 * result + (getUserInformation() != null ? getUserInformation().hashCode() : 0);
    result = 31 * result + (getHasPassword() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalInformationFragmentArgs{"
        + "userInformation=" + getUserInformation()
        + ", hasPassword=" + getHasPassword()
        + "}";
  }

  /**
   * Mutable counterpart of the arguments: the setters change its own map, and each build copies
   * that map into a new instance, so one Builder can produce several independent instances.
   */
  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PersonalInformationFragmentArgs original) {
      // Starts from an existing instance's values so single arguments can be changed with the
      // setters.
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserInformation userInformation, boolean hasPassword) {
      // Only userInformation needs a null check; hasPassword is a primitive and cannot be null.
      if (userInformation == null) {
        throw new IllegalArgumentException("Argument \"userInformation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userInformation", userInformation);
      this.arguments.put("hasPassword", hasPassword);
    }

    @NonNull
    public PersonalInformationFragmentArgs build() {
      PersonalInformationFragmentArgs result = new PersonalInformationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserInformation(@NonNull UserInformation userInformation) {
      if (userInformation == null) {
        throw new IllegalArgumentException("Argument \"userInformation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userInformation", userInformation);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHasPassword(boolean hasPassword) {
      this.arguments.put("hasPassword", hasPassword);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UserInformation getUserInformation() {
      return (UserInformation) arguments.get("userInformation");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasPassword() {
      return (boolean) arguments.get("hasPassword");
    }
  }
}
