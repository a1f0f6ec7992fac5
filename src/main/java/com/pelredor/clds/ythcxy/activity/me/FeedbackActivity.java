/*
 * Chat-style feedback screen that shows the user's messages and staff replies as Msg items in a
 * RecyclerView. onCreate asks the presenter for past feedback and wires the send button. Sending
 * submits the typed text and at once appends it as an own message with the current time.
 * GetFeedbackSuccess turns each returned Feedbacks into one own message, plus a reply message when
 * it is marked as replied, and appends them all to the same msgList the adapter was built with. A
 * touch that lands outside the focused text box hides the soft keyboard.
 */
package com.pelredor.clds.ythcxy.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.ythcxy.MyApplication;
import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.adapter.FeedbackAdapter;
import com.pelredor.clds.ythcxy.constract.me.FeedbacksContract;
import com.pelredor.clds.ythcxy.model.Feedbacks;
import com.pelredor.clds.ythcxy.model.Msg;
import com.pelredor.clds.ythcxy.presenter.me.FeedbacksPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements FeedbacksContract.View {
    private FeedbackAdapter mAdapter ;
    /**
     * This is the backing list handed to the adapter, so items are added here and the adapter is
     * then told about them.
     */
    private List<Msg> msgList = new ArrayList<>();
    private EditText inputText;
    private Button send;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.msg_recycler_view)
    RecyclerView msgRecyclerView;
    FeedbacksContract.Presenter mPresenter;
    List<Feedbacks> mDatas=new ArrayList<>();
    @BindView(R.id.relativeLayout_id)
    LinearLayout relativeLayoutId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        mPresenter=new FeedbacksPresenter();
        mPresenter.takeView(this);
        // Requests the stored feedback for the current user; the results arrive in
        // GetFeedbackSuccess.
        mPresenter.GetFeedback(MyApplication.user.getUserId()+"","hcxy","1","086");
        // These two views are looked up directly rather than through the bindings.
        inputText = (EditText) findViewById(R.id.et_chat_message);
        send = (Button) findViewById(R.id.btn_chat_message_send);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        msgRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new FeedbackAdapter(msgList);
        msgRecyclerView.setAdapter(mAdapter);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputText.getText().toString();
                // Only an exact empty string is ignored, so text made only of spaces still gets
                // sent and shown.
                if (!"".equals(content)) {
                    // Only a positive user id triggers the save request. The lines after this if
                    // still run for any non-empty text.
                    if (MyApplication.user.getUserId() > 0)
                        mPresenter.SaveFeedback(MyApplication.user.getUserId()+"","hcxy","4","0315",content,null,null);
                    // Formats the current local time as the date, three spaces, hour:minute and a
                    // trailing space. This string becomes the message's time label.
                    DateFormat formatter=new SimpleDateFormat("yyyy-MM-dd   HH:mm ");
                    long time = System.currentTimeMillis();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(time);
                    // 1 表示自己发出的消息
                    Msg msg = new Msg(content, 1,formatter.format(calendar.getTime()));
                    msgList.add(msg);
                    mAdapter.notifyItemInserted(msgList.size() - 1); // 当有新消息时，刷新RecyclerView中的显示
                   msgRecyclerView.scrollToPosition(msgList.size() - 1); // 将RecyclerView定位到最后一行
                    inputText.setText(""); // 清空输入框中的内容
                }
            }
        });
    }
    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        // 0 表示收到的消息
        Msg msg = new Msg("请提出您对星河车服的意见", 0,"");
        msgList.add(msg);
    }
    /**
     * Hides the soft keyboard when the event's position falls outside the given EditText's
     * on-screen box. Left and top come from getLocationInWindow, and right is left plus width. For
     * example, a view at (0, 200) with width 300 spans x 0 to 300, so a touch at raw x 310 hides
     * the keyboard. A null view, or one that is not an EditText, does nothing, and any exception
     * is printed and swallowed.
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        try {
            if (view != null && (view instanceof EditText)) {
                int coords[] = {0, 0};
                view.getLocationInWindow(coords);
                int left = coords[0], top = coords[1];
                int right = left + view.getWidth(), bootom = top + view.getHeight();
                if (event.getRawX() < left || event.getRawX() > right || event.getY() < top || event.getRawY() > bootom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按下时若点在输入框以外则隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Only ACTION_DOWN is checked, so each gesture is tested once at its start. The event
            // is then always passed to super, so normal touch handling still runs.
            case MotionEvent.ACTION_DOWN:
                View v = getCurrentFocus();
                hideKeyboard(ev, v, this);// 隐藏键盘的方法
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void GetFeedbackSuccess(List<Feedbacks> feedbacks) {
        // A null or empty result leaves both the list and the adapter untouched.
        if (feedbacks!=null&&!feedbacks.isEmpty()){
            for (Feedbacks feedback:feedbacks) {
                // A replied entry adds two items in order: the user's text with its submit time,
                // then the reply with its reply time. So one replied and one unreplied feedback
                // add three messages.
                if (feedback.isIs_reply()){
                    Msg sent = new Msg(feedback.getNvc_feedback_description(),1,feedback.getNvc_submit_time());
                    msgList.add(sent);
                    Msg reply = new Msg(feedback.getNvc_reply_description(), 0,feedback.getNvc_reply_time());
                    msgList.add(reply);
                }else {
                    Msg sent = new Msg(feedback.getNvc_feedback_description(),1,feedback.getNvc_submit_time());
                    msgList.add(sent);
                }
            }
           // The same list object goes back to the adapter after the appends, and the view then
           // scrolls so the newest message shows.
           mAdapter.setData(msgList);
           msgRecyclerView.scrollToPosition(msgList.size() - 1);
        }
    }

    @Override
    public void SaveFeedbackSuccess() {

    }

    @Override
    public void loadNoMoreData() {

    }
}
