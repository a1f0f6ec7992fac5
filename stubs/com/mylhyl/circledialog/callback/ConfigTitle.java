// Stand-in for CircleDialog's ConfigTitle: lets the caller set the title's params.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}
