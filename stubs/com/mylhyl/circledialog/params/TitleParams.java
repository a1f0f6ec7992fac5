// Stand-in for CircleDialog's TitleParams: the look of the dialog's title (kept, not drawn: the dialogs here have no title).
package com.mylhyl.circledialog.params;

public class TitleParams {
    public int height;
}
