/*
 * Runs a rescue-request screen where the user picks one of their cars and one fault tag, adds an
 * optional description, then publishes a request with their user id and MyApplication's longitude
 * and latitude. PublicHelpPresenter loads the car list through GetMyCarInfoSuccess and reports
 * publishing through PublishHelpSuccess. GetRescueInforPresenter reports existing requests so
 * GetRescueInforSuccess can count them into msg. Id, FailureCause and car hold the current
 * selection that onViewClicked checks before publishing, and isPublic blocks a second publish
 * until a callback arrives. The request count is refreshed on resume and when the hidden state
 * changes, and the car list on hidden changes and after a car is added.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.help.HelpRecordActivity;
import com.pelredor.clds.ythcxy.activity.me.AddCarActivity;
import com.pelredor.clds.ythcxy.activity.publish.PublishRescueSuccessActivity;
import com.pelredor.clds.ythcxy.adapter.index.HelpAdapter;
import com.pelredor.clds.ythcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.ythcxy.constract.help.PublishHelpContract;
import com.pelredor.clds.ythcxy.model.MyCar;
import com.pelredor.clds.ythcxy.model.RescueInfor;
import com.pelredor.clds.ythcxy.presenter.help.GetRescueInforPresenter;
import com.pelredor.clds.ythcxy.presenter.help.PublicHelpPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 救援求助页面
 */
public class HelpFragment extends BaseFragment implements GetRescueInforContract.View, PublishHelpContract.View {

    Unbinder unbinder;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.help_flow_layout)
    FlowTagLayout helpFlowLayout;
    @BindView(R.id.miaoshu)
    EditText miaoshu;
    @BindView(R.id.save_miaoshu)
    Button saveMiaoshu;
    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.msg_text)
    TextView msgText;
    @BindView(R.id.close_msg)
    ImageView closeMsg;
    @BindView(R.id.click_msg)
    RelativeLayout clickMsg;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Supplies the fault tags to helpFlowLayout. Its items are filled once by initHelpData, and
     * their order fixes the indexes the select listener receives.
     */
    private HelpAdapter<String> mAdapter;
    private OptionPicker optionPicker;
    private String[] constellations = {"", "", "\u53d1\u52a8\u673a\u65e0\u673a\u6cb9\u538b\u529b",
            "\u53d8\u901f\u7bb1\u5f02\u54cd", "\u53d8\u901f\u7bb1\u6ca1\u6709\u6863", "\u4f20\u52a8\u8f74\u8131\u843d", "\u6ca1\u6709\u79bb\u5408", "\u5236\u52a8\u6c14\u538b\u5f02\u5e38",
            "\u65e0\u65b9\u5411", "\u8f66\u8f6e\u62b1\u6b7b", "\u9a71\u52a8\u6865\u53d1\u54cd", "\u5168\u8f66\u65e0\u7535", "\u8f66\u8f6e\u7206\u80ce", "\u5176\u4ed6"};
    private int constellationPosition = 0;
    /**
     * Created in initViews. onHiddenChanged, onResume and onActivityResult use it without a null
     * check, so they rely on onCreateView having run first.
     */
    PublishHelpContract.Presenter mPresenter;
    /**
     * Null means no car is selected, and publishing then shows a toast instead of sending.
     */
    private String Id;//车辆Id
    private String FailureCause;//故障类型
    private String Details;//车辆详情

    /**
     * These paging values are only read, so every GetMyCarInfo call asks for page "1" with page
     * size "5".
     */
    private boolean IsPage = true;
    private String CurrentPage = "1";
    private String PageSize = "5";
    /**
     * Replaced as a whole by GetMyCarInfoSuccess. The car picker's index maps straight into this
     * list.
     */
    private List<MyCar> mData = new ArrayList<>();
    /**
     * The MyCar passed as an extra to the success screen. It is set from the default car or from
     * the picker.
     */
    private MyCar car;

    GetRescueInforContract.Presenter rescueInfoPresenter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public HelpFragment() {
    }

    public static HelpFragment newInstance(String param1, String param2) {
        HelpFragment fragment = new HelpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // Binding has to come before initViews, which uses helpFlowLayout.
        ButterKnife.bind(this, view);
        initViews();
        initHelpData();
        // Focus is moved to the scroll view, so it starts there rather than on the miaoshu
        // EditText.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again, it is scrolled back to the top.
        if (!hidden) {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            scrollView.scrollTo(0, 0);
        }
        // Both lists are refreshed on any hidden-state change, whether hiding or showing, as long
        // as a user is logged in.
        if (MyApplication.user != null) {
            rescueInfoPresenter.GetMyRescueHcxy(MyApplication.user.getUserId() + "", null, false, null, null);
            mPresenter.GetMyCarInfo(MyApplication.user.getUserId() + "", IsPage, CurrentPage, PageSize, null);
        }


    }


    /**
     * False while a publish request is in flight. PublishHelpSuccess or a failed request sets it
     * back to true.
     */
    private boolean isPublic = true;//发请求前判断

    @Override
    public void onResume() {
        // On resume only the rescue count is reloaded, not the car list.
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        scrollView.scrollTo(0, 0);
        if (MyApplication.user != null) {
            rescueInfoPresenter.GetMyRescueHcxy(MyApplication.user.getUserId() + "", null, false, null, null);
        }
        super.onResume();
    }

    public void initViews() {
        // Each presenter takes this view before it is used, so its callbacks reach this fragment.
        mPresenter = new PublicHelpPresenter();
        mPresenter.takeView(this);
        rescueInfoPresenter = new GetRescueInforPresenter();
        rescueInfoPresenter.takeView(this);
        mPresenter.GetMyCarInfo(MyApplication.user.getUserId() + "", IsPage, CurrentPage, PageSize, null);
        mAdapter = new HelpAdapter<>(mContext);
        // 单选模式
        helpFlowLayout.setTagCheckedMode(1);
        helpFlowLayout.setAdapter(mAdapter);
        // Builds FailureCause by joining the texts of the selected tags with no separator. In
        // single-choice mode the list holds one index, so [3] gives the fourth tag's text. A null
        // or empty selection sets it back to null, which blocks publishing.
        helpFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedList) {
                        sb.append(parent.getAdapter().getItem(i));
                    }
                    FailureCause = sb.toString();
                } else {
                    FailureCause = null;//故障类型
                }

            }
        });

    }

    private void initHelpData() {
        List<String> dataSource = new ArrayList<>();
        dataSource.add("\u53d1\u52a8\u673a\u6c34\u6e29\u9ad8");
        dataSource.add("\u53d1\u52a8\u673a\u65e0\u6cd5\u542f\u52a8");
        dataSource.add("\u53d1\u52a8\u673a\u65e0\u673a\u6cb9\u538b\u529b");
        dataSource.add("\u53d8\u901f\u7bb1\u5f02\u54cd");
        dataSource.add("\u53d8\u901f\u7bb1\u6ca1\u6709\u6863");
        dataSource.add("\u4f20\u52a8\u8f74\u8131\u843d");
        dataSource.add("\u6ca1\u6709\u79bb\u5408");
        dataSource.add("\u5236\u52a8\u6c14\u538b\u5f02\u5e38");
        dataSource.add("\u65e0\u65b9\u5411");
        dataSource.add("\u8f66\u8f6e\u62b1\u6b7b");
        dataSource.add("\u9a71\u52a8\u6865\u53d1\u54cd");
        dataSource.add("\u5168\u8f66\u65e0\u7535");
        dataSource.add("\u8f66\u8f6e\u7206\u80ce");
        dataSource.add("\u5176\u4ed6");
        mAdapter.onlyAddAll(dataSource);

    }

    @OnClick({R.id.toolbar_right_text, R.id.car_name, R.id.save_miaoshu, R.id.close_msg, R.id.click_msg})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.save_miaoshu://一键发布
                // Checks run in order: a request already in flight, then the car, then the fault,
                // then the count limit. Only when all pass is isPublic cleared and the request
                // sent. The description may be empty.
                if (isPublic) {
                    if (Id == null) {
                        Toast.makeText(mContext, "\u8bf7\u5148\u6dfb\u52a0\u8f66\u8f86", Toast.LENGTH_SHORT).show();
                    }else if(FailureCause==null){
                        Toast.makeText(mContext, "\u8bf7\u9009\u62e9\u6545\u969c\u7c7b\u578b", Toast.LENGTH_SHORT).show();
                    } else if (msg >= 10) {
                        Toast.makeText(mContext, "\u5df2\u8fbe\u5230\u53d1\u5e03\u4e0a\u9650\uff0c\u8bf7\u64a4\u9500\u5df2\u53d1\u5e03\u7684\u6551\u63f4\u4fe1\u606f\u518d\u5c1d\u8bd5\u3002", Toast.LENGTH_SHORT).show();
                    } else {
                        isPublic = false;
                        // The coordinates are read from MyApplication at click time.
                        mPresenter.PublishHelp(MyApplication.user.getUserId() + "", Id + "", FailureCause, miaoshu.getText().toString(), MyApplication.longitude + "", MyApplication.latitude + "");
                    }
                } else {
                    Toast.makeText(mContext, "\u53d1\u5e03\u4e2d", Toast.LENGTH_SHORT).show();
                }


                break;
            // The banner and the toolbar text both open the record screen.
            case R.id.click_msg:
            case R.id.toolbar_right_text:
                startActivity(new Intent(mContext, HelpRecordActivity.class));
                break;
            case R.id.close_msg:
                // msgClosed keeps the banner hidden through later GetRescueInforSuccess calls.
                msgClosed = true;
                clickMsg.setVisibility(View.GONE);
                break;
            case R.id.car_name://车名字
                // Plate numbers are collected in mData order, so picker index i refers to
                // mData.get(i).
                if (mData.size() > 0) {
                    String[] CarType = new String[mData.size()];
                    for (int i = 0; i < mData.size(); i++) {
                        CarType[i] = mData.get(i).getNvc_car_plate_number();
                    }
                    onOptionPicker(CarType);
                    optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                        @Override
                        public void onItemPicked(int index, String item) {
                            // Id, the label and car are updated together from the same picked
                            // entry.
                            Id = mData.get(index).getI_ci_identifier() + "";
                            carName.setText("\u5f53\u524d\u8f66\u8f86\uff1a" + mData.get(index).getNvc_car_plate_number());
                            car = mData.get(index);
                        }
                    });
                } else if (mData.size() == 0) {
                    Intent intent = new Intent(mContext, AddCarActivity.class);
                    startActivityForResult(intent, 1003);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The car list is reloaded only for result code 1004 on request 1003. Every result is
        // still passed to super.
        switch (resultCode) {
            case 1004://添加车辆回调
                if (requestCode == 1003) {
                    mPresenter.GetMyCarInfo(MyApplication.user.getUserId() + "", IsPage, CurrentPage, PageSize, null);
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a new picker on each call, starting at index 0, without cycling and without a cancel
     * button. Touching outside the picker closes it.
     */
    public void onOptionPicker(String[] CarType) {
        optionPicker = new OptionPicker(mContext, CarType);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0.0F);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("\u5b8c \u6210");
        optionPicker.show();
    }

    @Override
    public void PublishHelpSuccess() {//发布成功
        // Publishing is unlocked, the description and tag selection are cleared, and the success
        // screen opens with FailureCause and car as extras.
        isPublic = true;
        miaoshu.setText("");
        helpFlowLayout.clearAllOption();
        Intent intent = new Intent(mContext, PublishRescueSuccessActivity.class);
        intent.putExtra("FailureCause", FailureCause);
        intent.putExtra("car", car);
        startActivityForResult(intent, 0);

    }

    @Override
    public void onError(String message) {
        // Unlocks publishing so a failed request does not leave every later tap on the in-flight
        // toast.
        isPublic = true;
        super.onError(message);
    }

    @Override
    public void onErrorInfo(String message, int code) {
        isPublic = true;
        super.onErrorInfo(message, code);
    }

    @Override
    public void GetMyCarInfoSuccess(List<MyCar> data) {//获取车辆信息成功

        // The loop does not break, so if several cars are marked default the last one wins. If
        // none is default, Id, car and the label keep their previous values.
        mData = data;

        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).is_default()) {
                    car = data.get(i);
                    carName.setText("\u5f53\u524d\u8f66\u8f86\uff1a" + data.get(i).getNvc_car_plate_number());
                    Id = data.get(i).getI_ci_identifier() + "";
                    Details = data.get(i).getNvc_brand_name() + "/" + data.get(i).getNvc_load_weight() + "/" + data.get(i).getNvc_car_long();
                }
            }
        } else if (data.size() == 0) {//没有车辆信息
            // Clearing Id makes the next publish attempt show the add-car toast.
            Id = null;
            carName.setText("\u8bf7\u6dfb\u52a0\u8f66\u8f86");
        }
    }

    /**
     * The number of state-1 entries from the last rescue report, read by the publish limit check.
     */
    private int msg;
    /** Set when the user closes the banner; it then stays hidden. */
    private boolean msgClosed;

    @Override
    public void GetRescueInforSuccess(List<RescueInfor> data) {
        // This local list hides the mData field and keeps only entries whose state is 1. States
        // [1, 2, 1] give msg = 2.
        List<RescueInfor> mData = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getI_state() == 1) {
                mData.add(data.get(i));
            }
        }

        msg = mData.size();
        // At zero the banner is hidden; above zero it is shown again unless the user closed it.
        // The text is always updated.
        if (msg == 0) {
            clickMsg.setVisibility(View.GONE);
        } else if (!msgClosed) {
            clickMsg.setVisibility(View.VISIBLE);
        }
        msgText.setText("\u60a8\u6709" + msg + "\u6761\u6551\u63f4\u4fe1\u606f\u53d1\u5e03\u4e2d");
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
