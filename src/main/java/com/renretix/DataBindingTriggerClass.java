/*
 * Declares an empty class whose only role is to carry the @BindingBuildInfo annotation.
 */
package com.renretix;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
