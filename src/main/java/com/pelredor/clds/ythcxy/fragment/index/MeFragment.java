/*
 * Fragment for the signed-in user's profile menu: a header image, a company name, and rows that
 * open other screens, a support phone dialog or a share panel. It reads the shared
 * MyApplication.user, which is null when signed out, and asks GetUserInfoPresenter for fresh user
 * data. The presenter reports back through getUserSuccess or onErrorInfo. The host must implement
 * OnFragmentInteractionListener, and onCreateView must run before onActivityCreated and onResume
 * because it binds the views and creates the presenter they use.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.LoginActivity;
import com.pelredor.clds.ythcxy.activity.me.FeedbackActivity;
import com.pelredor.clds.ythcxy.activity.me.ForUsActivity;
import com.pelredor.clds.ythcxy.activity.me.InformainActivity;
import com.pelredor.clds.ythcxy.activity.me.MeCollectionActivity;
import com.pelredor.clds.ythcxy.activity.me.MePublishActivity;
import com.pelredor.clds.ythcxy.activity.me.MyCarActivity;
import com.pelredor.clds.ythcxy.activity.me.MyFollowActivity;
import com.pelredor.clds.ythcxy.activity.me.VersionHistoryListActivity;
import com.pelredor.clds.ythcxy.constract.me.GetUserInfoContract;
import com.pelredor.clds.ythcxy.model.Users;
import com.pelredor.clds.ythcxy.presenter.me.GetUserInfoPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.glide.GlideApp;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的
 *
 * Use the {@link MeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MeFragment extends BaseFragment implements GetUserInfoContract.View {
    /**
     * Bundle keys under which newInstance stores its two string arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.head_sculpture)
    CircleImageView headSculpture;
    @BindView(R.id.my_company_name)
    TextView myCompanyName;
    @BindView(R.id.release_goods)
    LinearLayout releaseGoods;
    @BindView(R.id.relese_line)
    LinearLayout releseLine;
    @BindView(R.id.my_collect)
    LinearLayout myCollect;
    @BindView(R.id.line1)
    LinearLayout collectionLine;
    @BindView(R.id.feedback)
    LinearLayout feedback;
    @BindView(R.id.cus_phone)
    LinearLayout cusPhone;
    @BindView(R.id.for_our)
    LinearLayout forOur;
    @BindView(R.id.high_opinion)
    LinearLayout highOpinion;
    @BindView(R.id.haoping)
    LinearLayout haoping;
    /**
     * Set from the host context in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.shareware)
    LinearLayout shareware;
    Unbinder unbinder;
    @BindView(R.id.colophon)
    LinearLayout colophon;
    @BindView(R.id.image_fabu)
    ImageView imageFabu;
    @BindView(R.id.text_fabu)
    TextView textFabu;
    /**
     * Created in onCreateView; onActivityCreated and onResume assume it is already set.
     */
    GetUserInfoContract.Presenter mPresenter;

    public MeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MeFragment.
     */
    public static MeFragment newInstance(String param1, String param2) {
        // Arguments go through setArguments so they are kept with the fragment's saved state
        // rather than in fields.
        MeFragment fragment = new MeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Fills every @BindView field through the generated binder; the views touched below are
        // null until this runs.
        ButterKnife.bind(this, view);
        mPresenter = new GetUserInfoPresenter();
        // Registers this fragment as the presenter's view so request results arrive at
        // getUserSuccess or onErrorInfo.
        mPresenter.takeView(this);
        if (MyApplication.user!=null) {
            // User type "2" relabels the publish row and swaps its icon; getUserSuccess and the
            // release_goods click apply the same check.
            if (MyApplication.user.getUserType().equals("2")) {
                textFabu.setText("我的车辆");
                imageFabu.setImageResource(R.mipmap.mine_fabu_che);
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (MyApplication.user != null) {
            // Appending "" turns the user id into the String the presenter expects.
            mPresenter.getUserInfo(MyApplication.user.getUserId()+"",MyApplication.user.getUserName(),"hcxy");
            myCompanyName.setText(MyApplication.user.getCompanyName());
            // A null logo leaves the header image untouched, an empty logo shows the signed-in
            // placeholder, and any other value is loaded as an image source.
            if (MyApplication.user.getCompanyLogo() !=null){
                if (MyApplication.user.getCompanyLogo().equals("")){
                    Glide.with(this).load(R.mipmap.yidenglu).into(headSculpture);
                }else {
                    GlideApp.with(mContext)
                            .asDrawable()
                            .load(MyApplication.user.getCompanyLogo())
                            .dontAnimate()
                            .into(headSculpture);
                }
            }

        } else {
            // Signed-out state: hides the collection row, shows the signed-out placeholder and
            // offers "登录" in place of the company name.
            collectionLine.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.weidenglu).into(headSculpture);
            myCompanyName.setText("登录");
        }
        // The base class call comes after the views are filled.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick({R.id.head_sculpture, R.id.release_goods, R.id.relese_line, R.id.my_collect, R.id.feedback, R.id.cus_phone, R.id.for_our, R.id.shareware, R.id.high_opinion, R.id.haoping, R.id.colophon})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; clicks from any other view handled by this method
        // do nothing.
        switch (view.getId()) {
            case R.id.release_goods:
                // A null user type and any type other than "2" both open the publish screen; only
                // "2" opens the vehicle screen.
                if (MyApplication.user.getUserType() != null) {
                    if (MyApplication.user.getUserType().equals("2")) {
                        startActivity(new Intent(mContext, MyCarActivity.class));
                    } else {
                        startActivity(new Intent(mContext, MePublishActivity.class));
                    }
                } else {
                    startActivity(new Intent(mContext, MePublishActivity.class));
                }
                break;
            case R.id.relese_line:
                //我的关注
                startActivity(new Intent(mContext, MyFollowActivity.class));
                break;
            case R.id.my_collect:
                //我的收藏
                startActivity(new Intent(mContext, MeCollectionActivity.class));
                break;
            case R.id.head_sculpture:
                // The header opens login when signed out and the user info screen when signed in;
                // feedback below uses the same check.
                if (MyApplication.user == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, InformainActivity.class));
                }
                break;
            case R.id.feedback:
                if (MyApplication.user == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, FeedbackActivity.class));
                }
                break;
            case R.id.cus_phone:
                // Shows a dialog that can only be closed with its buttons, at 60% of the screen
                // width. Cancel has no listener, so it just dismisses the dialog.
                new CircleDialog.Builder(mContext)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("13000000000")
                        .setWidth(0.6f)
                        .setNegative("取消",null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(mContext, R.color.gray);
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(mContext, R.color.reminder_color);
                            }
                        })
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL opens the dialer with the number filled in but does
                                // not place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "13000000000");
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show();
                break;
            case R.id.for_our:
                startActivity(new Intent(mContext, ForUsActivity.class));
                break;
            case R.id.shareware:

                // The shared link is built from the presenter base URL, so it follows whatever
                // server BASE_URL points to.
                String  url=BasePresenter.BASE_URL + "Web/DownloadHcxy";
                UMWeb web = new UMWeb(url);
                web.setTitle("易通汽修");
                web.setDescription("找维修做保养  上易通汽修");
                web.setThumb(new UMImage(mContext,R.mipmap.ic_launcher));
                // Opens a share panel limited to six platforms; the outcome is reported to
                // shareListener.
                new ShareAction(mContext)
                        .setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN_FAVORITE,SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .open();

                break;
            case R.id.colophon:
                startActivity(new Intent(mContext, VersionHistoryListActivity.class));
                break;

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws at once, so the mismatch
        // shows up at attach time instead of on a later call.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from login or profile screens refreshes the header.
        // On first display this repeats the request already sent from onActivityCreated.
        if (MyApplication.user != null) {
            mPresenter.getUserInfo(MyApplication.user.getUserId()+"", MyApplication.user.getUserName(), "hcxy");
        } else {
            Glide.with(this).load(R.mipmap.weidenglu).into(headSculpture);
            myCompanyName.setText("登录");
            collectionLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // Shows a fixed message and ignores msg and code.
        Toast.makeText(mContext, "用户名或密码错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getUserSuccess(List<Users> data) {
        // Null data hides the collection row. Otherwise the row is shown and the header is
        // refreshed from the first user in the list.
        if (data != null) {
            collectionLine.setVisibility(View.VISIBLE);
            if (MyApplication.user.getUserType().equals("2")) {
                textFabu.setText("我的车辆");
                imageFabu.setImageResource(R.mipmap.mine_fabu_che);
            } else {
                textFabu.setText("我的发布");
                imageFabu.setImageResource(R.mipmap.mine_fabu);
            }
            // Unlike onActivityCreated, a null logo here shows the signed-in placeholder instead
            // of leaving the old image in place.
            if (data.get(0).getCompanyLogo() != null) {
                GlideApp.with(mContext)
                        .asDrawable()
                        .load(data.get(0).getCompanyLogo())
                        .dontAnimate()
                        .into(headSculpture);
            } else {
                Glide.with(this).load(R.mipmap.yidenglu).into(headSculpture);
            }
            // Writes the fresh company name back into the shared user so later reads of
            // MyApplication.user see it.
            MyApplication.user.setCompanyName(data.get(0).getCompanyName());
            myCompanyName.setText(data.get(0).getCompanyName());
        } else {
            collectionLine.setVisibility(View.GONE);
        }

    }

    /**
     * Only onResult and onError give feedback, as toasts; onStart and onCancel do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext,"分享成功",Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast appends the throwable's message to the fixed text.
            Toast.makeText(mContext,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
