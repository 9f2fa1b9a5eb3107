/*
 * Has no fields; instances of this class are what FilterHelpRenderer is registered to draw.
 */
package com.renretix.shoplist.cells.filterhelp

class FilterHelpModel
