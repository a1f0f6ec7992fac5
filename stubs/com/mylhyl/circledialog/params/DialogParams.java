// Stand-in for CircleDialog's DialogParams: the dialog's frame (kept, not drawn: the stand-in uses the platform's dialog frame).
package com.mylhyl.circledialog.params;

public class DialogParams {
    public int radius;
    public int[] mPadding;
}
