/*
 * Opens a popup at the bottom of the screen as soon as the fragment's view is created. Two of its
 * choices open LoginActivity and the third only closes it. onCreateView inflates
 * fragment_main_index as the fragment's own view and keeps the Unbinder that onDestroyView
 * releases. showPopupWindow inflates fragment_join separately as the popup content.
 */
package com.pelredor.clds.ythcxy.fragment.index;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelredor.clds.ythcxy.R;
import com.pelredor.clds.ythcxy.activity.LoginActivity;
import com.pelredor.fastlibrary.base.BaseFragment;

/**
 * 加盟中心
 */
public class JoinFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, which is where unbinder is assigned.
        unbinder.unbind();

    }

    public JoinFragment() {
    }

    public static JoinFragment newInstance(String param1, String param2) {
        JoinFragment fragment = new JoinFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_index, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Because the popup opens from onCreateView, it appears again each time the view is
        // recreated.
        showPopupWindow();
        return view;

    }

    /*弹出对话框*/
    private PopupWindow mPopupWindow;

    /**
     * The window is focusable, because the last constructor argument is true, and sized to its
     * content. It is anchored at the bottom of the activity's decor view, and its transparent
     * background is set after it is shown.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_join, null);
        handleLogic(view);
        mPopupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        View rootview  = getActivity().getWindow().getDecorView();
        mPopupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
    }

    private void handleLogic(View view) {
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every choice closes the popup before acting, so the quxiao case has nothing else
                // to do.
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                switch (v.getId()) {
                    // chezhu and shangjia start the same LoginActivity with no extras, so the next
                    // screen gets nothing that tells the two choices apart.
                    case R.id.chezhu:
                        startActivity(new Intent(mContext, LoginActivity.class));
                        break;
                    case R.id.shangjia:
                        startActivity(new Intent(mContext, LoginActivity.class));
                        break;
                    case R.id.quxiao:
                        mPopupWindow.dismiss();
                        break;
                }
            }
        };
        view.findViewById(R.id.chezhu).setOnClickListener(listener);
        view.findViewById(R.id.shangjia).setOnClickListener(listener);
        view.findViewById(R.id.quxiao).setOnClickListener(listener);
    }

}
