/*
 * Supplies the spacer row's view type, 6, which is above the 0 to 5 used by the item classes.
 */
package com.evrivik.light.adapter;

class ViewTypes {

  public static int getSpacerViewType() {
    return 6;
  }
}
