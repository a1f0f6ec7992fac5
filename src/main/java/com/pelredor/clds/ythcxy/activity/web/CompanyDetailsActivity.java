/*
 * Shows a company's detail page in a WebView and links it to native login, follow, share and
 * navigation screens. onCreate reads the company's user id and name from the launching intent and
 * builds the page address from the base address and the stored coordinates. It then loads the page
 * through loadShow and configures the WebView with a JavaScript bridge named jslisten. The
 * WebViewClient switches between the page and an error layout and sends each link to the dialer,
 * to the WebView itself or to other apps. Toolbar taps arrive in onViewClicked, and the follow
 * state in isNotFollowed changes only in the presenters' success callbacks.
 */
package com.pelredor.clds.ythcxy.activity.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.LoginActivity;
import com.pelredor.clds.ythcxy.constract.AddMyFollowConstract;
import com.pelredor.clds.ythcxy.constract.collection.MyLubeCollectionConstract;
import com.pelredor.clds.ythcxy.model.CollectionLube;
import com.pelredor.clds.ythcxy.presenter.AddMyFollowPreseneter;
import com.pelredor.clds.ythcxy.presenter.collection.MyLubeCollectionPresenter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class CompanyDetailsActivity extends AppCompatActivity implements AddMyFollowConstract.View, MyLubeCollectionConstract.View {
    @BindView(R.id.btn_nothing)
    Button btnNothing;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.toolbar_follow)
    ImageView toolbarFollow;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.nothing_image)
    ImageView nothingImage;
    @BindView(R.id.nothing_text)
    TextView nothingText;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;

    @BindView(R.id.goods_detail_webView)
    WebView goodsDetailWebView;
    /**
     * Company user id from the launching intent, 0 when the extra is missing; Id holds the same
     * number as text for follow requests.
     */
    private int uId;
    private int isShare;
    /**
     * Decides whether a follow tap adds or deletes the follow; AddMyFollowSuccess clears it and
     * DelMyFollowSuccess sets it back.
     */
    private boolean isNotFollowed = true;
    private int isCollections;
    MyLubeCollectionConstract.Presenter followPresenter;
    AddMyFollowConstract.Presenter mPresenter;
    private String company;
    private String loginUserQuery;
    private String url, Id;
    private String loginUserId;
    private String userQuery;
    private View view;
    /**
     * Kept so that the anonymous bridge and Glide classes can pass the activity as their context.
     */
    Activity mActivity = this;


    /**
     * Only completion and failure are reported, each with a long toast, and a failure appends the
     * throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(CompanyDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CompanyDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in it.
        view = LayoutInflater.from(this).inflate(R.layout.activity_company_details, null);
        setContentView(view);
        ButterKnife.bind(this);
        toolbarFollow.setVisibility(View.GONE);
        // Each presenter takes this activity as its view, so its results come back through
        // callbacks such as AddMyFollowSuccess.
        mPresenter = new AddMyFollowPreseneter();
        mPresenter.takeView(this);
        followPresenter = new MyLubeCollectionPresenter();
        followPresenter.takeView(this);
        Intent intent = getIntent();
        uId = intent.getIntExtra("userId", 0);
        Id = "" + uId;
        isShare = intent.getIntExtra("isShare", 0);
        company = intent.getStringExtra("companyName");
        toolbarTitle.setText(company);
        if (isCollections == 1) {
            toolbarFollow.setVisibility(View.GONE);
        }

        // Built once from the coordinates stored on MyApplication at this moment, so every reload
        // reuses them; isCompanyPage also compares links against this value.
        url = BasePresenter.BASE_URL + "Web/CompanyDetails?mapx=" + MyApplication.longitude + "&mapy=" + MyApplication.latitude;
        loginUserQuery = "&loginUserId=" + Id;
        userQuery = "&userId=" + uId;
        loadShow();

        WebSettings settings = goodsDetailWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // 设置可以被显示的屏幕控制
        settings.setUseWideViewPort(true);
        // 设置默认为屏幕宽度至适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 是否支持Zoom
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        // 是否隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // 缓存模式如下：
        // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置可以访问文件
        settings.setAllowFileAccess(true);
        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式
        // Page script can reach only the annotated methods of JavascriptInterface, under the name
        // jslisten. The cache mode set right after this replaces LOAD_CACHE_ELSE_NETWORK, so pages
        // are fetched from the network.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(this), "jslisten");
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //判断页面加载过程
        goodsDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        //处理页面加载状态与链接跳转
        goodsDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself switches to the error layout; a failed image
                // or script inside the page returns here and leaves the page showing.
                if (!request.isForMainFrame()) {
                    return;
                }
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd", "1111");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.e("ddddd", "2222");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The error layout is shown before super, whose default behaviour cancels the
                // request, so a certificate error ends on the retry screen.
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd", "3333");
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.e("ddddd", "55555");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older overload, which earlier platform versions call in place of the
                // request-based one, switches to the error layout in the same way.
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd", "4444");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // contains matches tel: anywhere in the address, not only as its scheme, and
                // ACTION_DIAL only fills in the number in the dialer.
                if (url.contains("tel:")) { // 如果是点击拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                } else if (isCompanyPage(url)) {
                    // Links with the same scheme, host and port as url stay in this WebView.
                    goodsDetailWebView.loadUrl(url);
                } else {
                    // Any other link goes to whichever app handles ACTION_VIEW; when no app does,
                    // the link is logged and dropped.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                }
                // Returning true stops the WebView from loading the link by itself, so in-app
                // pages load only through the explicit loadUrl above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page load hides the error layout again, which is how a retry from
                // btnNothing brings the WebView back.
                nothingLayout.setVisibility(View.GONE);
                goodsDetailWebView.setVisibility(View.VISIBLE);
            }
        });
        // This replaces the debouncing listener that ButterKnife.bind attached, so taps call
        // loadShow directly and never reach the btn_nothing case of onViewClicked.
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadShow();
            }
        });
    }

    /**
     * Compares scheme and host without regard to case, and port exactly; paths and queries are
     * ignored. Uri.getPort gives -1 when no port is written, so two addresses without ports match.
     * A link naming port 8080 against a base without a port compares 8080 with -1 and opens
     * outside. A base with no scheme or host never matches.
     */
    private boolean isCompanyPage(String target) {
        Uri base = Uri.parse(url);
        Uri uri = Uri.parse(target);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    /**
     * Picks the query by login state: with no signed-in user the user query is added without an
     * id, otherwise the user's id is stored in loginUserId and added. urlA is only logged.
     */
    void loadShow() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + "&loginUserId=" + userQuery + "&isShare=" + "");
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + loginUserId + "&isShare=" + userQuery);
        }
        String urlA = url + loginUserId + "&isShare=" + "true" + userQuery;
        Log.d("ssss", urlA);
    }

    /**
     * Reloads when the activity comes back after being stopped, for example after LoginActivity,
     * so the page reflects a user who has just signed in.
     */
    @Override
    protected void onRestart() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + "&loginUserId=" + userQuery + "&isShare=" + "");
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + loginUserId + userQuery + "&isShare=" + "");
        }

        super.onRestart();
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_follow, R.id.toolbar_share, R.id.btn_nothing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return://返回上一级
                onBackPressed();
                break;
            case R.id.toolbar_follow:
                // Following needs a signed-in user, so a guest is sent to login and no request is
                // made.
                if (MyApplication.user == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // The flag changes only when a presenter reports success, so a failed request
                // leaves both the icon and the next tap's action unchanged.
                if (isNotFollowed) {

                    mPresenter.AddMyFollow("" + MyApplication.user.getUserId(), Id, "hcxy", "4");
                } else {
                    followPresenter.DelMyFollow("" + Id);
                }
                break;
            case R.id.toolbar_share:
                // Calls the page's ShareCompanyDetails function; post queues the call on the
                // WebView's thread.
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:ShareCompanyDetails()");
                    }
                });
                break;
            case R.id.btn_nothing:
                loadShow();
                break;
        }
    }

    /**
     * These contract callbacks are empty, so progress and errors from both presenters cause no
     * visible change.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorInfo(String msg, int code) {

    }

    /**
     * Once the follow is added, the next tap deletes it.
     */
    @Override
    public void AddMyFollowSuccess() {
        isNotFollowed = false;
        toolbarFollow.setImageResource(R.mipmap.clot);
    }

    @Override
    public void IsFollowSuccess(String result) {

    }

    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> data) {

    }

    /**
     * Restores the state in which the next tap adds the follow again.
     */
    @Override
    public void DelMyFollowSuccess() {
        isNotFollowed = true;
        toolbarFollow.setImageResource(R.mipmap.collect);
    }

    /**
     * The WebView calls these methods on a background thread, so each one hands its work to
     * runOnUiThread before touching views or starting activities.
     */
    public class JavascriptInterface {
        public Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Builds a share card that links to the company page with isShare=true and loginUserId=-1,
         * titled companyName and described by detailAddress, then opens the panel for six
         * platforms. A companyLogo with no characters uses the truck image at once; otherwise
         * Glide fetches the logo first. equals is called on companyLogo, so it must not be null.
         */
        @android.webkit.JavascriptInterface
        public void ShareCompanyDetails(String userId, String companyName, String detailAddress, String companyLogo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (companyLogo.equals("")) {
                        String urlA = BasePresenter.BASE_URL + "Web/CompanyDetails?SourceNum=hcxy&userId=" + userId + "&isShare=" + "true" + "&loginUserId=-1";

                        UMWeb web = new UMWeb(urlA);
                        web.setThumb(new UMImage(mActivity, R.mipmap.truck)); // 无logo时使用默认图标
                        web.setTitle(companyName);//标题
                        web.setDescription(detailAddress);//描述
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open();
                    } else {
                        Glide.with(mActivity)
                                .load(companyLogo)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                                        // The thumbnail needs a Bitmap, so any drawable that is
                                        // not a BitmapDrawable is handled like a failed load and
                                        // gets the default image.
                                        if (!(resource instanceof BitmapDrawable)) {
                                            onLoadFailed(null);
                                            return;
                                        }
                                        BitmapDrawable bd = (BitmapDrawable) resource;
                                        Bitmap bitmap = bd.getBitmap();
                                        String urlA = BasePresenter.BASE_URL + "Web/CompanyDetails?SourceNum=hcxy&userId=" + userId + "&isShare=" + "true" + "&loginUserId=-1";
                                        UMWeb web = new UMWeb(urlA);
                                        web.setThumb(new UMImage(mActivity, bitmap));
                                        web.setTitle(companyName);//标题
                                        web.setDescription(detailAddress);//描述
                                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                                .withMedia(web)
                                                .setCallback(shareListener)
                                                .open();
                                    }


                                    // Also runs when the logo cannot be fetched, so the share
                                    // still opens, with the truck image.
                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        String urlA = BasePresenter.BASE_URL + "Web/CompanyDetails?SourceNum=hcxy&userId=" + userId + "&isShare=" + "true" + "&loginUserId=-1";

                                        UMWeb web = new UMWeb(urlA);
                                        web.setThumb(new UMImage(mActivity, R.mipmap.truck)); // 加载失败时使用默认图标
                                        web.setTitle(companyName);//标题
                                        web.setDescription(detailAddress);//描述
                                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                                .withMedia(web)
                                                .setCallback(shareListener)
                                                .open();
                                    }

                                });
                    }
                }
            });
        }

        /**
         * Lets the page send a guest to login; onRestart reloads the page when the user returns.
         */
        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(CompanyDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }

        /**
         * type "1" to "4" picks the detail screen to open, and any other value does nothing.
         * userId and followId go through Integer.valueOf, so text such as 12a throws
         * NumberFormatException on the UI thread.
         */
        @android.webkit.JavascriptInterface
        public void toResoure(String value, String followId, String userId, String type) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case "1":
                            Intent intent = new Intent(CompanyDetailsActivity.this, AutoRepairDetailsActivity.class);
                            intent.putExtra("userId", Integer.valueOf(userId));
                            intent.putExtra("followId", Integer.valueOf(followId));
                            startActivity(intent);
                            break;
                        case "2":
                            Intent intent1 = new Intent(CompanyDetailsActivity.this, TyreHcxyDetailsActivity.class);
                            intent1.putExtra("userId", Integer.valueOf(userId));
                            intent1.putExtra("followId", Integer.valueOf(followId));
                            startActivity(intent1);
                            break;
                        case "3":
                            Intent intent2 = new Intent(CompanyDetailsActivity.this, LubeHcxyDetailsActivity.class);
                            intent2.putExtra("userId", Integer.valueOf(userId));
                            intent2.putExtra("followId", Integer.valueOf(followId));
                            startActivity(intent2);
                            break;
                        case "4":
                            Intent intent3 = new Intent(CompanyDetailsActivity.this, OilGasChargingDetailsActivity.class);
                            intent3.putExtra("userId", Integer.valueOf(userId));
                            intent3.putExtra("followId", Integer.valueOf(followId));
                            startActivity(intent3);
                            break;
                    }
                }
            });
        }
    }

    private void addImageClickListner() {
        if (goodsDetailWebView == null) {
            return;
        }
    }
}
