package com.pelredor.clds.ythcxy.constract.serch;

import com.pelredor.clds.ythcxy.model.HomeTopImages;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SaveTyreHcxyFragmentContract {

    public interface View extends BaseView {
        void loadTopImageSuccess(List<HomeTopImages> data);  //banner图片获取成功
        void loadTopImageFail();  //banner图片获取失败

        void GetGetOilgasImageSuccess(List<Image> Image);

        void GetLeubProductImageSuccess(List<Image> Image);

        void GetProductImageSuccess(List<Image> Image);
    }

    /**
     * Every request takes ResourcePlatform second; loadTopImage takes SourceNum first and the
     * others take SourceType. Only loadTopImage has a dedicated failure callback, loadTopImageFail.
     */
    public interface Presenter extends RxPresenter<View> {

        void loadTopImage(String SourceNum,String ResourcePlatform);

        void GetOilgasImage(String SourceType,String ResourcePlatform);

        void GetLubeImage(String SourceType,String ResourcePlatform);

        void GetProductImage(String SourceType,String ResourcePlatform);
    }
}
