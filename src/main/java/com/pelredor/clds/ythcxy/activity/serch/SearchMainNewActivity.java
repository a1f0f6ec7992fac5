/*
 * Runs a search screen that shows recent-keyword and hot-search tags in two flow layouts and hosts
 * one of four result fragments in a container. The visible fragment is chosen from intent extras
 * or a popup type menu. search() hides the keyboard, reveals the container and forwards the box's
 * text to the fragment matching currentType. It then stores the trimmed keyword in the recent list
 * kept on MyApplication and in shared preferences. currentType and the four fragment fields are
 * shared state: changeFragment writes them, and search and the EventBus city handler read them.
 * Only the maintain fragment is created up front; the other three are created when first needed.
 */
package com.pelredor.clds.ythcxy.activity.serch;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.constract.serch.SerchMainContract;
import com.pelredor.clds.ythcxy.fragment.serch.SerchLubeFragment;
import com.pelredor.clds.ythcxy.fragment.serch.SerchMainTainFragment;
import com.pelredor.clds.ythcxy.fragment.serch.SerchOilgasFragment;
import com.pelredor.clds.ythcxy.fragment.serch.SerchTyreFragment;
import com.pelredor.clds.ythcxy.model.Address;
import com.pelredor.clds.ythcxy.model.HotData;
import com.pelredor.clds.ythcxy.model.Image;
import com.pelredor.clds.ythcxy.model.RecentKeyWord;
import com.pelredor.clds.ythcxy.presenter.serch.SerchMainPresenter;
import com.pelredor.clds.ythcxy.util.MessageEvent;
import com.pelredor.clds.ythcxy.util.SharedPreferencesUtils;
import com.pelredor.clds.ythcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of SerchMainContract. The SerchMainPresenter attached in initDatas reports
 * hot searches back through loadHotDataSuccess.
 */
public class SearchMainNewActivity extends BaseActivity implements SerchMainContract.View {


    @BindView(R.id.sr_current_type)
    TextView srCurrentType;
    @BindView(R.id.sr_key_world)
    EditText srKeyWorld;
    @BindView(R.id.sousoguanbi)
    ImageView sousoguanbi;
    @BindView(R.id.cancel_image)
    RelativeLayout cancelImage;
    @BindView(R.id.search_back)
    TextView searchBack;
    @BindView(R.id.container)
    FrameLayout container;
    private PopupWindow mPopupWindow;
    @BindView(R.id.sousou_c)
    TextView sousouC;
    @BindView(R.id.clean_his)
    ImageView cleanHis;
    /**
     * Filled by loadKeyWords from MyApplication.recentKeyWord; history tag clicks index into it by
     * position.
     */
    private List<String> keys;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    /**
     * Hot-search texts in the order the presenter returned them; hot tag clicks index into it by
     * position.
     */
    private List<String> info;
    @BindView(R.id.id_flowlayout_hot)
    TagFlowLayout idFlowlayoutHot;
    @BindView(R.id.sr_new_search_layout)
    LinearLayout srNewSearchLayout;
    @BindView(R.id.back_img)
    RelativeLayout backImg;
    @BindView(R.id.sr_type_select)
    RelativeLayout srTypeSelect;
    @BindView(R.id.line)
    View line;
    /**
     * Set by tag clicks and the IME search action, but search() reads the text box itself, not
     * this field.
     */
    public String keyWords;
    SerchMainPresenter mPresenter;
    /**
     * Either the province code or the area code of the current city, chosen in initDatas and
     * passed to the hot-data request.
     */
    private String resourcePlatform;
    /**
     * Read from the intent in initViews and handed to maintainFragment when the fragment index is
     * 5.
     */
    private String IndexRapstId;

    @Override
    public void noData(String msg) {

    }

    /**
     * Rebuilds the hot-tag adapter from one content string per HotData, so each call replaces the
     * previous tags. A tag click copies its text into the box and runs search().
     */
    @Override
    public void loadHotDataSuccess(List<HotData> datas) {
        info = new ArrayList<String>();
        for (HotData data : datas) {
            info.add(data.getNvc_search_content());
        }
        idFlowlayoutHot.setAdapter(new TagAdapter<String>(info) {

            private final LayoutInflater mInflater;

            {
                mInflater = LayoutInflater.from(mContext);
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayoutHot, false);
                tv.setText(s);
                return tv;
            }
        });
        idFlowlayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tag positions match indices in info because the adapter was built from that same
                // list.
                String _key = info.get(position);
                srKeyWorld.setText(_key);
                keyWords = _key;
                search();
                return false;
            }
        });
    }



    /**
     * One value per result fragment; changeFragment maps each value to its fragment field.
     */
    enum SearchType {
        MAINTAIN, TYRE, LUBE, OILGAS
    }


    /**
     * Starts as MAINTAIN and is reset there by initFragment, matching the only fragment created up
     * front.
     */
    SearchType currentType = SearchType.MAINTAIN;

    SerchMainTainFragment maintainFragment;

    SerchTyreFragment tyreFragment;


    SerchLubeFragment lubeFragment;

    SerchOilgasFragment oilgasFragment;

    Image tyreImage, lubeImage, oilgasImage;

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound fields already
        // exist if the base class uses them during creation.
        super.setContentView(R.layout.activity_search_main_new);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Runs after binding, so idFlowlayout is non-null when the history tags are filled.
        loadKeyWords();
    }

    /**
     * Each time the window regains focus, a message is scheduled on hander 500 ms later.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            hander.sendEmptyMessageDelayed(0, 500);
        }
    }

    /**
     * Gives the text box focus and then hides the soft keyboard, so the box is focused without the
     * keyboard popping up.
     */
    private Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            srKeyWorld.setFocusable(true);
            srKeyWorld.setFocusableInTouchMode(true);
            srKeyWorld.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(srKeyWorld.getWindowToken(), 0);
        }
    };

    @Override
    protected void initDatas() {
        // The presenter is attached before initFragment and before any hot-data request, so
        // loadHotDataSuccess always has a view to call.
        mPresenter = new SerchMainPresenter();
        mPresenter.takeView(this);
        initFragment();
        Address.CityBean iCity = MyApplication.cityBean;

        if (iCity != null) {
            // A null or empty city name selects the province code; any non-empty name selects the
            // area code.
            if (iCity.getNvc_city_name() == null || "".equals(iCity.getNvc_city_name())) {
                resourcePlatform = iCity.getNvc_province_code();
            } else {
                resourcePlatform = iCity.getNvc_areacode();
            }
            // Hot searches are requested only when a city is known; with no city the hot layout
            // stays empty.
            mPresenter.loadHotData("hcxy", resourcePlatform, true, "1", "10");
        }

        // Registration here is paired with unregister in onDestroy; onMessageEvent receives city
        // changes while the activity is alive.
        EventBus.getDefault().register(this);

        srKeyWorld.addTextChangedListener(new EditChangedListener());

        // Only the IME search action is consumed (returns true). It shows the clear button, copies
        // the text into keyWords and searches. Other actions return false and keep their default
        // handling.
        srKeyWorld.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    cancelImage.setVisibility(View.VISIBLE);
                    keyWords = srKeyWorld.getText().toString();
                    search();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the clear button while the box has text and hides it when it is empty.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置
        private final int charMaxNum = 10;//最大输入长度

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // temp is the sequence captured in beforeTextChanged, and its length decides the clear
            // button's visibility.
            if (temp.length() > 0) {
                cancelImage.setVisibility(View.VISIBLE);
            } else {
                cancelImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets a fresh adapter on every call, so changes made by saveKeyWord or cleanKeys appear. It
     * is called from onCreate, search() and cleanKeys.
     */
    void loadKeyWords() {
        keys = MyApplication.recentKeyWord.getKeys();

        idFlowlayout.setAdapter(new TagAdapter<String>(keys) {

            private final LayoutInflater mInflater;

            {
                mInflater = LayoutInflater.from(mContext);
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        idFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes keys because the adapter was built from that list.
                String _key = keys.get(position);
                srKeyWorld.setText(_key);
                keyWords = _key;
                search();
                return false;
            }
        });
    }


    @Override
    protected void initViews() {
        Intent intent = this.getIntent();
        // Defaults to 0 when the extra is absent, which leaves the default maintain layout
        // untouched.
        int fragmentIndex = intent.getIntExtra("fragment", 0);
        tyreImage = (Image) intent.getSerializableExtra("intentTyre");
        lubeImage = (Image) intent.getSerializableExtra("intentLube");
        oilgasImage = (Image) intent.getSerializableExtra("intentOilgas");
        IndexRapstId = intent.getStringExtra("IndexRapstId");
        // Each image extra overrides the index, checked tyre, then lube, then oilgas, so the last
        // one present wins. For example, tyre and oilgas images together give 4.
        if (tyreImage != null) {
            srNewSearchLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            srTypeSelect.setVisibility(View.GONE);
            fragmentIndex = 2;
        }

        if (lubeImage != null) {
            line.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            srTypeSelect.setVisibility(View.GONE);
            fragmentIndex = 3;
        }
        if (oilgasImage != null) {
            line.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            srTypeSelect.setVisibility(View.GONE);
            fragmentIndex = 4;
        }
        // Any non-zero index hides the history/hot panel and the type selector and shows the back
        // button. Only 2 to 5 also pick a fragment; an index such as 1 changes visibility only.
        if (fragmentIndex != 0) {
            line.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.GONE);
            backImg.setVisibility(View.VISIBLE);
            srTypeSelect.setVisibility(View.GONE);
            // Index 5 reuses maintainFragment, so it must already have been created by initFragment.
            if (fragmentIndex==5){
                // The id is delivered before showing. The switch is MAINTAIN to MAINTAIN, which
                // hides and re-shows the same fragment in one transaction.
                maintainFragment.getService(IndexRapstId);
                changeFragment(currentType, SearchType.MAINTAIN);
                // A background thread waits 1000 ms and then posts what=0 to handler. That runs
                // search() on the main thread with whatever text the box holds then.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message message = Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }else
            if (fragmentIndex == 2) {
                // Creating and adding the fragment here means changeFragment finds tyreFragment
                // non-null and does not add it a second time.
                tyreFragment = SerchTyreFragment.newInstance("", "");
                addFragment(tyreFragment, false, R.id.container);
                tyreFragment.getService(tyreImage);
                changeFragment(currentType, SearchType.TYRE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message message = Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (fragmentIndex == 3) {
                lubeFragment = SerchLubeFragment.newInstance("", "");
                addFragment(lubeFragment, false, R.id.container);
                lubeFragment.getService(lubeImage);
                changeFragment(currentType, SearchType.LUBE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message message = Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else if (fragmentIndex == 4) {
                oilgasFragment = SerchOilgasFragment.newInstance("", "");
                addFragment(oilgasFragment, false, R.id.container);
                oilgasFragment.getService(oilgasImage);
                changeFragment(currentType, SearchType.OILGAS);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            Message message = Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

        }

    }

    /**
     * The two back controls both call onBackPressed. The clear icon empties the box and hides the
     * clear button. The type selector opens the popup menu.
     */
    @OnClick({R.id.sousoguanbi, R.id.back_img, R.id.sr_type_select, R.id.search_back, R.id.clean_his})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sousoguanbi:
                cancelImage.setVisibility(View.GONE);
                srKeyWorld.setText("");
                break;
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.sr_type_select:
                showPopupWindow();
                break;
            case R.id.search_back:
                onBackPressed();
                break;
            case R.id.clean_his:
                // The dialog cannot be dismissed by touching outside or pressing back. Only the
                // positive button runs cleanKeys; the negative button has no listener.
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText("是否清空历史搜索？")
                        .setWidth(0.7f)
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cleanKeys();
                            }
                        })
                        .show();
                break;
        }
    }


    /**
     * Hides the current fragment and shows the target in one transaction. A target not yet created
     * is built and added through addFragment, which commits its own transaction before this one.
     */
    private void changeFragment(SearchType current, SearchType fragmentType) {
        // 开始更换fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏当前的fragment
        switch (current) {
            case MAINTAIN:
                transaction.hide(maintainFragment);
                break;
            case TYRE:
                transaction.hide(tyreFragment);
                break;
            case LUBE:
                transaction.hide(lubeFragment);
                break;
            case OILGAS:
                transaction.hide(oilgasFragment);
                break;
            default:
                break;
        }
        // 显示目标fragment
        switch (fragmentType) {
            case MAINTAIN:
                if (maintainFragment == null) {
                    maintainFragment = SerchMainTainFragment.newInstance("", "");
                    addFragment(maintainFragment, false, R.id.container);
                }
                transaction.show(maintainFragment);
                break;
            case TYRE:
                if (tyreFragment == null) {
                    tyreFragment = SerchTyreFragment.newInstance("", "");
                    addFragment(tyreFragment, false, R.id.container);
                }
                transaction.show(tyreFragment);
                break;
            case LUBE:
                if (lubeFragment == null) {
                    lubeFragment = SerchLubeFragment.newInstance("", "");
                    addFragment(lubeFragment, false, R.id.container);
                }
                transaction.show(lubeFragment);
                break;
            case OILGAS:
                if (oilgasFragment == null) {
                    oilgasFragment = SerchOilgasFragment.newInstance("", "");
                    addFragment(oilgasFragment, false, R.id.container);
                }
                transaction.show(oilgasFragment);
                break;
        }
        // Allowing state loss lets a switch triggered after the activity's state is saved go
        // through without throwing.
        transaction.commitAllowingStateLoss();
        // currentType changes only after the commit, and search() uses it to pick which fragment
        // receives keySearch.
        currentType = fragmentType;

    }

    /**
     * Empties the recent-keyword list and writes it under "recent_search" in the "search"
     * preferences, so the history stays empty after a restart. It then redraws the tags.
     */
    void cleanKeys() {
        SharedPreferencesUtils su;
        su = new SharedPreferencesUtils(mContext, "search");
        RecentKeyWord recentWords = MyApplication.recentKeyWord;
        recentWords.getKeys().clear();
        MyApplication.recentKeyWord = recentWords;
        su.setObject("recent_search", recentWords);
        loadKeyWords();
    }


    private void initFragment() {
        fragmentManager = getSupportFragmentManager();

        // Fragments restored from saved state are dropped so only the tracked ones stay attached.
        FragmentTransaction cleanup = fragmentManager.beginTransaction();
        // These are the four classes whose names addFragment uses as fragment tags, so any
        // instances restored from saved state are found here.
        for (Class<?> c : new Class<?>[]{SerchMainTainFragment.class, SerchTyreFragment.class,
                SerchLubeFragment.class, SerchOilgasFragment.class}) {
            Fragment restored = fragmentManager.findFragmentByTag(c.getName());
            if (restored != null) {
                cleanup.remove(restored);
            }
        }
        // commitNow applies the removals synchronously, so they finish before the fresh maintain
        // fragment's add is queued.
        cleanup.commitNow();

        // 首次为维修fragment
        currentType = SearchType.MAINTAIN;
        // Maintain is always the starting fragment and always created here, so maintainFragment is non-null
        // after initDatas.
        maintainFragment = SerchMainTainFragment.newInstance("", "");
        addFragment(maintainFragment, false, R.id.container);

    }

    /**
     * Hides the keyboard, shows pop_menu below the current-type label and dims the activity window
     * to 0.7 alpha. The dismiss listener restores alpha 1, whichever way the popup closes.
     */
    private void showPopupWindow() {
        /*隐藏键盘*/
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(srKeyWorld.getWindowToken(), 0);
        mPopupWindow = new PopupWindow(SearchMainNewActivity.this);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(SearchMainNewActivity.this).inflate(
                R.layout.pop_menu, null);
        handleLogic(view);
        // A transparent background together with setFocusable lets the popup close on an outside
        // touch or back press, and only the inflated menu is drawn.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setContentView(view);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAsDropDown(srCurrentType);
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 向容器中添加fragment，可选择加入回退栈；若该fragment已在回退栈中，
     * 则通过popBackStackImmediate(name, 0)回到它而不再添加
     *
     * @param fragment
     * @param addToBackStack
     * @param containerId
     */
    private void addFragment(Fragment fragment, boolean addToBackStack, int containerId) {
        // update the options menu in the action bar
        invalidateOptionsMenu();

        // The class name serves as both tag and back-stack name; initFragment looks restored
        // fragments up by that same name. popBackStackImmediate(name, 0) returns true only when a
        // back-stack entry with this name exists; in that case it pops the entries above it and
        // nothing new is added.
        final String backStackName = fragment.getClass().getName();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStackName, 0);

        if (!fragmentPopped) { // fragment not in back stack, create it.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(containerId, fragment, backStackName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            if (addToBackStack) {
                transaction.addToBackStack(backStackName);
            }
            // commit is queued rather than applied at once. Since it is queued before
            // changeFragment commits its hide/show transaction, the add runs first.
            transaction.commit();
        }
    }


    /**
     * 处理控件功能
     */
    private void handleLogic(View view) {
        // One listener serves all four menu items. It closes the popup, relabels the type,
        // switches the fragment, and re-runs search() after 1000 ms through handler, so the
        // current text is searched in the newly chosen type.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                switch (v.getId()) {
                    case R.id.menu1:
                        srCurrentType.setText("维修");
                        changeFragment(currentType, SearchType.MAINTAIN);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message message = Message.obtain();
                                    message.what = 0;
                                    handler.sendMessage(message);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                        break;
                    case R.id.menu2:
                        srCurrentType.setText("轮胎");
                        changeFragment(currentType, SearchType.TYRE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message message = Message.obtain();
                                    message.what = 0;
                                    handler.sendMessage(message);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                        break;
                    case R.id.menu3:
                        srCurrentType.setText("润滑油");
                        changeFragment(currentType, SearchType.LUBE);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message message = Message.obtain();
                                    message.what = 0;
                                    handler.sendMessage(message);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                        break;
                    case R.id.menu4:
                        srCurrentType.setText("油气充电");
                        changeFragment(currentType, SearchType.OILGAS);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    Message message = Message.obtain();
                                    message.what = 0;
                                    handler.sendMessage(message);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.menu1).setOnClickListener(listener);
        view.findViewById(R.id.menu2).setOnClickListener(listener);
        view.findViewById(R.id.menu3).setOnClickListener(listener);
        view.findViewById(R.id.menu4).setOnClickListener(listener);
    }

    /**
     * Delivered on the main thread. A non-null city is passed only to the maintain and oilgas
     * fragments, and only when they already exist; tyre and lube never receive it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        Address.CityBean iCity = messageEvent.getCityBean();
        if (iCity != null) {
            if (maintainFragment != null) {
                maintainFragment.changeCity(iCity);
            }
            if (oilgasFragment != null) {
                oilgasFragment.changeCity(iCity);
            }
        }
    }

    /**
     * A keyword already in the list is left where it is and nothing is persisted. A new one goes
     * to the front and the list is saved.
     */
    void saveKeyWord(String keyWord) {
        SharedPreferencesUtils su;
        su = new SharedPreferencesUtils(mContext, "search");
        RecentKeyWord recentWords = MyApplication.recentKeyWord;
        boolean isHave = false;
        if (recentWords.getKeys().contains(keyWord)) {
            isHave = true;
        }
        if (!isHave) {
            // 最新的关键字在最前，满了则移除最旧的一个
            if (recentWords.getKeys().size() >= 12) {
                // With 12 stored keys, index 11 is removed and then the new key is inserted at 0,
                // so the list stays at 12.
                recentWords.getKeys().remove(recentWords.getKeys().size() - 1);
            }
            recentWords.getKeys().add(0, keyWord);
            MyApplication.recentKeyWord = recentWords;
            su.setObject("recent_search", recentWords);
        }
    }

    /**
     * 是否显示查询结果
     *
     * @param isShow
     */
    private void showSearchResult(boolean isShow) {
        // The result container and the history/hot panel are shown alternately, never both.
        if (isShow) {
            container.setVisibility(View.VISIBLE);
            srNewSearchLayout.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.GONE);
            srNewSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 输入搜索关键字，立即搜索
     */
    private void search() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window token of whichever view currently has focus.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The trimmed copy is used only for the history.
        String searchContext = srKeyWorld.getText().toString().trim();

        showSearchResult(true);

        // The fragment receives the untrimmed text. The fragment for currentType is created before
        // currentType can point at it, by initFragment, initViews or changeFragment.
        if (currentType == SearchType.MAINTAIN) {
            maintainFragment.keySearch(srKeyWorld.getText().toString());
        } else if (currentType == SearchType.TYRE) {
            tyreFragment.keySearch(srKeyWorld.getText().toString());
        } else if (currentType == SearchType.LUBE) {
            lubeFragment.keySearch(srKeyWorld.getText().toString());
        } else if (currentType == SearchType.OILGAS) {
            oilgasFragment.keySearch(srKeyWorld.getText().toString());
        }
        // Only the trimmed text is checked with StringUtils.isEmpty and saved. For example, "  oil
        // " is stored as "oil", while the fragment received "  oil ".
        if (!StringUtils.isEmpty(searchContext)) {
            saveKeyWord(searchContext);
            loadKeyWords();
        }
    }

    /**
     * The delayed threads post what=0 here so that search() touches the views on the main thread;
     * other message codes are ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                search();
            }
        }
    };
}
