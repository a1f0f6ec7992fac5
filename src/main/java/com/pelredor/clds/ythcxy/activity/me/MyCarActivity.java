/*
 * Shows the cars of MyApplication.user as a paged list with pull-to-refresh and load-more. From
 * the list the user can make a car the default, delete a car that is not the default after
 * confirming, edit a car, or add a new one. Two presenters carry the requests: one loads pages and
 * sets the default car, the other deletes, and both report back to this activity's callbacks. A
 * refresh resets start to 1 and replaces the adapter data, while a load-more increments start and
 * appends. A successful set-default or delete triggers a new refresh. limit, fixed at 10, is sent
 * as the page size.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.MyCarAdapter;
import com.pelredor.clds.ythcxy.constract.me.DeleteCarContract;
import com.pelredor.clds.ythcxy.constract.me.MyCarContract;
import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.clds.ythcxy.presenter.me.DeleteCarPresenter;
import com.pelredor.clds.ythcxy.presenter.me.MyCarPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

public class MyCarActivity extends BaseActivity implements MyCarContract.View , DeleteCarContract.View{


    MyCarContract.Presenter mPresenter;
    DeleteCarContract.Presenter deleteCarPresenter;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.sixRefreshLayout)
    SixRefreshLayout sixRefreshLayout;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    MyCarAdapter myCarAdapter;
    private List<MyCar> contacts=new ArrayList<>();
    /**
     * This is the 1-based number of the last requested page: refresh sets it to 1, load-more
     * raises it before the request, and a failed load-more lowers it again.
     */
    private int start = 1;
   private int limit = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_car);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        // When this activity comes back to the foreground, for example after AddCarActivity
        // closes, page 1 is reloaded so that added or edited cars appear.
        sixRefreshLayout.autoRefresh();
        super.onRestart();
    }

    @Override
    protected void initDatas() {
        mPresenter= new MyCarPresenter();
        mPresenter.takeView(this);
        deleteCarPresenter = new DeleteCarPresenter();
        deleteCarPresenter.takeView(this);

    }
    @Override
    protected void initViews() {

        myCarAdapter = new MyCarAdapter();
        sixRefreshLayout.setAdapter(myCarAdapter);
        // For example, after two load-mores start is 3, and a refresh sets it back to 1 so the
        // request asks for page 1 with 10 rows.
        sixRefreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyCarInfo(MyApplication.user.getUserId() +"",true,start+"",limit+"","");
        });
        sixRefreshLayout.setLoadMoreListener(() -> {
            start++;
            mPresenter.GetMyCarInfo(MyApplication.user.getUserId() +"",true,start+"",limit+"","");
        });
        // The loading layout shows while the first request runs. GetMyCarInfoSuccess later swaps
        // in the empty layout, and a failed refresh shows the error layout.
        sixRefreshLayout.setEmptyView(R.layout.loading_view);
        sixRefreshLayout.autoRefresh();
        myCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
              // The tapped row's car is read from the adapter's data, and the id of the tapped
              // child view decides which action runs.
              MyCar model = (MyCar)adapter.getData().get(position);
                if (view.getId() == R.id.default_car){
                    mPresenter.SetDefaultCar(model.getI_ui_identifier()+"",model.getI_ch_identifier() +"");

                }else if (view.getId() == R.id.tv_delete) {
                    // A default car is never sent for deletion; the user only sees a toast.
                    if (model.is_default()){
                        Toast.makeText(mContext,"默认车辆无法删除",Toast.LENGTH_SHORT).show();
                    }else {
                        new CircleDialog.Builder(MyCarActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("是否删除该车辆？")
                                .setWidth(0.7f)
                                .setNegative("取消",null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // model is captured when the row is tapped, so the car
                                        // deleted is the one whose delete button was pressed.
                                        deleteCarPresenter.DeleteCarHcxy(model.getI_ch_identifier()+"");
                                    }
                                })
                                .show();
                    }

                }else if (view.getId() == R.id.tv_update){
                    MyCar myCar = (MyCar) adapter.getData().get(position);
                    Intent intent = new Intent(MyCarActivity.this, AddCarActivity.class);
                    intent.putExtra("mmycar", myCar);
                    // The car to edit goes along as the mmycar extra. The list is reloaded by
                    // onRestart's refresh when this activity comes back.
                    startActivityForResult(intent,0);
                }
            }
        });
    }

    @Override
    public void GetMyCarInfoSuccess(List<MyCar> data) {
        // From now on an empty result shows the empty layout instead of the loading one.
        sixRefreshLayout.setEmptyView(R.layout.empty_view1);
        // Refresh and load-more replies arrive at this same callback, so isRefreshing decides
        // whether to replace the list or append to it.
        if (sixRefreshLayout.isRefreshing()) {
            myCarAdapter.setNewData(data);
            sixRefreshLayout.setRefreshing(false);
        } else {
            // A load-more response appends its cars and completes. A short page ends paging, so no
            // further load-more is triggered.
            myCarAdapter.addData(data);
            myCarAdapter.loadMoreComplete();
            if (data.size() < limit) {
                myCarAdapter.loadMoreEnd();
            }
        }


    }
    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A failed refresh stops the spinner and shows the error layout. A failed load-more marks
        // the footer as failed so the user can retry.
        if (sixRefreshLayout.isRefreshing()) {
            sixRefreshLayout.setRefreshing(false);
            sixRefreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            if (myCarAdapter.isLoading()) {
                // The page counter steps back only while a load-more is in flight, so a retry asks
                // for the same page again. For example, if page 3 fails, start returns to 2 and
                // the next load-more asks for 3 again.
                start--;
            }
            myCarAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // The list state is reset through onError before the message and code are passed on to the
        // base class.
        onError(msg);
        super.onErrorInfo(msg, code);
    }


    @Override
    public void SetDefaultCarSuccess() {
        // Page 1 is reloaded so the default mark shows on the newly chosen car.
        sixRefreshLayout.autoRefresh();
    }


    @Override
    public void DeleteCarSuccess() {
        sixRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.toolbar_return,R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_right:
               // Adding opens AddCarActivity with no car extra, which distinguishes it from the
               // edit path that passes mmycar.
               Intent intent = new Intent(MyCarActivity.this,AddCarActivity.class);
               startActivity(intent);
                break;
        }
    }

}
