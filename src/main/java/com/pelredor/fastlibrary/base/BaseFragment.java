/*
 * Gives fragments the BaseView callbacks. onAttach stores the host activity in mContext, and the
 * two error callbacks show a toast only while mContext is set. The progress callbacks do nothing
 * unless a subclass overrides them.
 */
package com.pelredor.fastlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * The app's fragments: mContext is the activity they are attached to; failures are shown as a toast.
 */
public class BaseFragment extends Fragment implements BaseView {

    protected Activity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext comes from getActivity() rather than the context argument. It stays null until
        // the first attach, which is why both error callbacks check it.
        mContext = getActivity();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onError(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
