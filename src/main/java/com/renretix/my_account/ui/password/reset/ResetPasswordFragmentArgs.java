/*
 * Holds the single argument of the reset-password screen, a non-null userHash string, in a private
 * map. fromBundle checks a Bundle and builds an instance from it, and toBundle writes the value
 * back under the same key. The nested Builder creates or edits instances, copying its map on each
 * build. Instances are read-only, so changing the hash means Builder(original), then setUserHash,
 * then build.
 */
package com.renretix.my_account.ui.password.reset;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResetPasswordFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ResetPasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ResetPasswordFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ResetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ResetPasswordFragmentArgs __result = new ResetPasswordFragmentArgs();
    // Sets the class loader the same way as the other argument readers, even though the only value
    // here is a String.
    bundle.setClassLoader(ResetPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userHash")) {
      String userHash;
      // getString returns null both for a missing key and for a key holding null; containsKey
      // above tells the two apart, and both end in IllegalArgumentException with different
      // messages.
      userHash = bundle.getString("userHash");
      if (userHash == null) {
        throw new IllegalArgumentException("Argument \"userHash\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userHash", userHash);
    } else {
      throw new IllegalArgumentException("Required argument \"userHash\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserHash() {
    return (String) arguments.get("userHash");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances made by fromBundle or a Builder always hold the key, so the returned bundle always
    // contains userHash.
    if (arguments.containsKey("userHash")) {
      String userHash = (String) arguments.get("userHash");
      __result.putString("userHash", userHash);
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
    ResetPasswordFragmentArgs that = (ResetPasswordFragmentArgs) object;
    if (arguments.containsKey("userHash") != that.arguments.containsKey("userHash")) {
      return false;
    }
    // Compares the strings by content, so two instances holding equal hashes are equal.
    if (getUserHash() != null ? !getUserHash().equals(that.getUserHash()) : that.getUserHash() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: for a userHash whose String hash is 7, the result is 31 * 1 + 7 = 38.
    result = 31 * result + (getUserHash() != null ? getUserHash().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetPasswordFragmentArgs{"
        + "userHash=" + getUserHash()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ResetPasswordFragmentArgs original) {
      // Copies all entries, so editing the builder afterwards leaves the original instance
      // untouched.
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userHash) {
      if (userHash == null) {
        throw new IllegalArgumentException("Argument \"userHash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userHash", userHash);
    }

    @NonNull
    public ResetPasswordFragmentArgs build() {
      // Each build copies the current map, so instances built earlier keep their value after later
      // setUserHash calls.
      ResetPasswordFragmentArgs result = new ResetPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserHash(@NonNull String userHash) {
      if (userHash == null) {
        throw new IllegalArgumentException("Argument \"userHash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userHash", userHash);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getUserHash() {
      return (String) arguments.get("userHash");
    }
  }
}
