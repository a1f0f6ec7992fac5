/*
 * Declares the hot-search contract: loadHotData asks for entries by SourceNum and
 * ResourcePlatform, and the View gets them in loadHotDataSuccess or a message in noData.
 */
package com.pelredor.clds.ythcxy.constract.serch;

import com.pelredor.clds.ythcxy.model.HotData;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchMainContract {
    public interface View extends BaseView{
        void loadHotDataSuccess(List<HotData> data);    //获取热搜数据成功
        void noData(String msg);    //数据为空
    }

    public interface Presenter extends RxPresenter<View>{
        /**
         * CurrentPage and PageSize are Strings here, not ints as in the list searches.
         */
        void loadHotData(String SourceNum, String ResourcePlatform, boolean IsPage, String CurrentPage, String PageSize);   //获取热搜数据
    }
}
