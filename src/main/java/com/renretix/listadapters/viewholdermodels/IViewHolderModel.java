/*
 * An empty marker type. Components cast it back to the concrete model they expect.
 */
package com.renretix.listadapters.viewholdermodels;

public interface IViewHolderModel {
}
