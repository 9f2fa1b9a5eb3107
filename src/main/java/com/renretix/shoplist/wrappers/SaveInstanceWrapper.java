/*
 * Holds the Bundle given at construction and writes the current vertical into it under the key
 * "current_vertical" as a Serializable value.
 */
package com.renretix.shoplist.wrappers;

import android.os.Bundle;

import com.renretix.home.network.Vertical;

public class SaveInstanceWrapper {

    private Bundle outBundle;

    public SaveInstanceWrapper(Bundle outBundle) {
        this.outBundle = outBundle;
    }

    public Bundle getOutBundle() {
        return outBundle;
    }

    public void saveData(Vertical currentVertical) {
        // A second save overwrites the earlier value under the same key; a null vertical is stored
        // as null.
        outBundle.putSerializable("current_vertical", currentVertical);
    }
}
