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
     * Every request takes the same pdlx and ProductId pair. Only loadTopImage has a dedicated
     * failure callback, loadTopImageFail.
     */
    public interface Presenter extends RxPresenter<View> {

        void loadTopImage(String pdlx,String ProductId);

        void GetOilgasImage(String pdlx,String ProductId);

        void GetLubeImage(String pdlx,String ProductId);

        void GetProductImage(String pdlx,String ProductId);
    }
}
