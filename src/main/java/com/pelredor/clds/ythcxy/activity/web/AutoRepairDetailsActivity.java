/*
 * Shows a detail page served under Web/AutoRepairDetails in a WebView and adds follow, share and
 * retry controls around it. onCreate reads ids from the intent, builds the page URL from the base
 * URL and the app's stored coordinates, and loads it. It also asks the follow presenter whether
 * the logged-in user already follows the record. Follow taps go to one of two presenters depending
 * on followRecordId, which IsFollowSuccess, AddMyFollowSuccess and DelMyFollowSuccess keep
 * current. Page script can call the JavascriptInterface to share, open a company or start login,
 * and a main-frame load error swaps the WebView for a retry layout.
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

/**
 * The activity is the view for both presenters, so their callbacks below arrive here.
 */
public class AutoRepairDetailsActivity extends AppCompatActivity implements AddMyFollowConstract.View, MyLubeCollectionConstract.View {

    @BindView(R.id.btn_nothing)
    Button btnNothing;
    @BindView(R.id.nothing_layout)
    RelativeLayout nothingLayout;
    @BindView(R.id.toolbar_follow)
    ImageView toolbarFollow;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.goods_detail_webView)
    WebView goodsDetailWebView;
    /**
     * Follow state from the server: null until IsFollow answers, "0" when not followed, otherwise
     * the record id that DelMyFollow needs.
     */
    private String followRecordId;
    private boolean isNotFollowed = true;
    private String userId;
    private String url;
    private String loginUserId;
    /**
     * User id from the intent; it is compared with the logged-in user to block following one's own
     * record.
     */
    private int uId;
    private String followId;
    AddMyFollowConstract.Presenter mPresenter;
    MyLubeCollectionConstract.Presenter followPresenter;
    Activity mActivity = this;
    /**
     * Record id from the intent's "followId" extra, 0 when absent; it goes into the page URL and
     * into every follow call.
     */
    private int Id;

    /**
     * Receives the outcome of share dialogs opened from ShareDetail and toasts success or the
     * error message; start and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(AutoRepairDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(AutoRepairDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    private int isShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_repair_details);
        ButterKnife.bind(this);
        mPresenter = new AddMyFollowPreseneter();
        // Each presenter gets its view right after creation, so callbacks have a target before the
        // IsFollow request below.
        mPresenter.takeView(this);
        followPresenter = new MyLubeCollectionPresenter();
        followPresenter.takeView(this);
        Intent intent = getIntent();
        uId = intent.getIntExtra("userId", 0);
        Id = intent.getIntExtra("followId", 0);
        isShare = intent.getIntExtra("isShare", 0);
        userId = "userId=" + uId;
        // The coordinates are read once here, so later loads reuse the position held when the
        // screen opened.
        url = BasePresenter.BASE_URL + "Web/AutoRepairDetails?SourceNum=hcxy&mapx=" + MyApplication.longitude + "&mapy=" + MyApplication.latitude;
        // Example: a followId extra of 15 gives "&followId=15", which is appended to url on each
        // load.
        followId = "&followId=" + Id;
        loadShow();
        // Only a logged-in user has a follow state to query; ids are passed as strings, with
        // "hcxy" and "4" fixed for this screen.
        if (MyApplication.user != null) {
            mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "4");
        }

        //启用支持JavaScript
        WebSettings webSettings = goodsDetailWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //将图片调整到适合webview的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 缩放操作
        webSettings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

// 其他细节操作
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置文本编码
        // Methods of JavascriptInterface annotated with @JavascriptInterface become callable from
        // page script as jslisten.<method>.
        goodsDetailWebView.addJavascriptInterface(new JavascriptInterface(AutoRepairDetailsActivity.this), "jslisten");
        // This later call replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so pages are always
        // fetched from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存

        goodsDetailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

        });
        goodsDetailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // A failed subresource such as an image leaves the page shown; only a main-frame
                // failure switches to the retry layout.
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
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd", "3333");
                // The default WebViewClient handling cancels the load, so the retry layout stays
                // up on certificate errors.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Log.e("ddddd", "55555");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                nothingLayout.setVisibility(View.VISIBLE);
                goodsDetailWebView.setVisibility(View.GONE);
                Log.e("ddddd", "4444");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer with the number filled in rather than loading in the
                // page.
                if (url.contains("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                } else if (isDetailsServerPage(Uri.parse(url))) {
                    goodsDetailWebView.loadUrl(url);
                } else {
                    // Any other link goes to an external app; if no app can handle it, the link is
                    // only logged.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("ddddd", "no activity for " + url);
                    }
                }
                // Returning true stops the WebView from loading the URL itself, since every branch
                // above has already handled it.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page start hides the retry layout again, so a successful retry brings
                // the WebView back.
                nothingLayout.setVisibility(View.GONE);
                goodsDetailWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

        });
        // This replaces the debouncing listener ButterKnife set on the same button; both paths end
        // in loadShow.
        btnNothing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadShow();

            }
        });


    }

    private boolean isDetailsServerPage(Uri uri) {
        Uri base = Uri.parse(url);
        String scheme = uri.getScheme();
        return scheme != null
                && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                && base.getHost() != null
                && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getPort() == uri.getPort();
    }

    /**
     * Loads the details page; it is also the retry action of the error layout.
     */
    void loadShow() {
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + "&loginUserId=" + followId);
        } else {
            // Example: Id 15 and logged-in user 7 load url +
            // "&followId=15&loginUserId=7&isShare=true".
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + followId + loginUserId + "&isShare=" + true);

        }
        // Logs the URL in its logged-out form whichever branch above actually loaded.
        String s = url + "&loginUserId=" + followId;
        Log.d("ssss", s);
    }

    @Override
    protected void onRestart() {
        // Reloads whenever the activity comes back to the foreground, for example after
        // LoginActivity, so the page reflects the current login; here loginUserId comes before
        // followId in the query.
        if (MyApplication.user == null) {
            goodsDetailWebView.loadUrl(url + "&loginUserId=" + followId);
        } else {
            loginUserId = "&loginUserId=" + MyApplication.user.getUserId();
            goodsDetailWebView.loadUrl(url + loginUserId + followId + "&isShare=" + true);
        }

        super.onRestart();
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_follow, R.id.toolbar_share, R.id.btn_nothing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_follow:
                // Following needs a login, so the user is sent to LoginActivity instead.
                if (MyApplication.user == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // Null means IsFollow has not answered yet, so the tap does nothing.
                if (followRecordId != null) {
                    if (followRecordId.equals("0")) {
                        if (uId == MyApplication.user.getUserId()) {
                            Toast.makeText(mActivity, "不能收藏自己", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mPresenter.AddMyFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "4");
                    } else {
                        followPresenter.DelMyFollow(followRecordId);
                    }
                }
                break;
            case R.id.toolbar_share:
                // Runs the page's ShareAutoRepairDetail function through a javascript: URL; the
                // share dialog itself is opened in ShareDetail, which page script can reach
                // through the jslisten bridge.
                goodsDetailWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        goodsDetailWebView.loadUrl("javascript:ShareAutoRepairDetail()");
                    }
                });
                break;
            case R.id.btn_nothing:
                loadShow();
                break;
        }
    }

    /**
     * Progress and error reports from both presenters are ignored on this screen.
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

    @Override
    public void AddMyFollowSuccess() {
        // The follow state is queried again to obtain the new record id; otherwise followRecordId
        // would stay "0" and the next tap would add again instead of deleting.
        isNotFollowed = false;
        toolbarFollow.setImageResource(R.mipmap.clot);
        mPresenter.IsFollow(MyApplication.user.getUserId() + "", Id + "", "hcxy", "4");
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void IsFollowSuccess(String result) {
        // Any result other than "0" is a record id and switches the icon to followed; "0" leaves
        // the icon as it is.
        followRecordId = result;
        if (!result.equals("0")) {
            toolbarFollow.setImageResource(R.mipmap.clot);
        }
    }

    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> data) {

    }

    @Override
    public void DelMyFollowSuccess() {
        // Resetting to "0" makes the next follow tap add instead of delete.
        followRecordId = "0";
        isNotFollowed = true;
        toolbarFollow.setImageResource(R.mipmap.collect);
        Toast.makeText(mActivity, "取消收藏", Toast.LENGTH_SHORT).show();
    }

    /**
     * WebView calls these bridge methods on a background thread, so each one hands its work to
     * runOnUiThread.
     */
    public class JavascriptInterface {

        public Context context;

        public JavascriptInterface(Context c) {
            context = c;
        }

        @android.webkit.JavascriptInterface
        public void ShareDetail(final int userId, final String title, final String content, final String image, final String sourceNum) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty image string uses the bundled thumbnail. Otherwise Glide downloads
                    // the image first, and onLoadFailed falls back to the bundled one, so the
                    // dialog opens on all three paths.
                    if (image.equals("")) {
                        // Example: a followId of "&followId=15" yields
                        // "Web/AutoRepairDetails?SourceNum=hcxy&&followId=15&isShare=true&loginUserId=-1"
                        // after the base URL. Unlike the in-app URL, it has no coordinates and a
                        // fixed loginUserId of -1.
                        String URL = BasePresenter.BASE_URL + "Web/AutoRepairDetails?SourceNum=hcxy&" + followId+"&isShare=" + true + "&loginUserId=-1";//分享链接
                        UMWeb web = new UMWeb(URL);
                        web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                        web.setTitle(title);//标题
                        web.setDescription(content);//描述
                        new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .open();
                    } else {
                        // Glide delivers onResourceReady or onLoadFailed on the main thread, so
                        // the ShareAction opens from the UI thread either way.
                        Glide.with(mActivity).asBitmap().load(image).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bitmap = resource;
                                String URL = BasePresenter.BASE_URL + "Web/AutoRepairDetails?SourceNum=hcxy&" + followId+"&isShare=" + true + "&loginUserId=-1";//分享链接
                                UMWeb web = new UMWeb(URL);
                                web.setThumb(new UMImage(mActivity, bitmap));
                                web.setTitle(title);//标题
                                web.setDescription(content);//描述
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                String URL = BasePresenter.BASE_URL + "Web/AutoRepairDetails?SourceNum=hcxy&" + followId+"&isShare=" + true + "&loginUserId=-1";//分享链接
                                UMWeb web = new UMWeb(URL);
                                web.setThumb(new UMImage(mActivity, R.mipmap.truck));
                                web.setTitle(title);//标题
                                web.setDescription(content);//描述
                                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                                        SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QZONE)
                                        .withMedia(web)
                                        .setCallback(shareListener)
                                        .open();
                            }
                        });

                    }

                }
            });
        }

        @android.webkit.JavascriptInterface
        public void toShow(final String company, final String userId) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(AutoRepairDetailsActivity.this, CompanyDetailsActivity.class);
                    // userId arrives as text and is passed on as an int extra; Integer.valueOf
                    // throws NumberFormatException unless it is a decimal integer.
                    intent.putExtra("userId", Integer.valueOf(userId));
                    intent.putExtra("companyName", company);
                    startActivity(intent);
                }
            });

        }

        @android.webkit.JavascriptInterface
        public void toLogin() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(AutoRepairDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    private void addImageClickListner() {
        if (goodsDetailWebView == null) {


        }
    }


}
