// Stand-in for CircleDialog's ButtonParams: the look of a dialog button.
package com.mylhyl.circledialog.params;

public class ButtonParams {
    /** Text colour; 0 keeps the theme's. */
    public int textColor;
}
