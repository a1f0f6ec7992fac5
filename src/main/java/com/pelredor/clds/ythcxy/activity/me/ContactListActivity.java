/*
 * Lists the user's contacts in a refreshable list with load-more. The user can mark a first
 * contact, edit or delete the other contacts, or open ContactWayActivity to add one. Each change
 * goes through ContactPresenter, and the delete and first-contact success callbacks call
 * autoRefresh on the list. GetContactSuccess fills the adapter and uses isRefreshing to tell a
 * refresh from a load-more. onRestart also calls autoRefresh, so returning from another screen
 * reloads the list.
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
import com.pelredor.clds.ythcxy.adapter.ContactAdapter;
import com.pelredor.clds.ythcxy.constract.me.ContactContract;
import com.pelredor.clds.ythcxy.model.Contact;
import com.pelredor.clds.ythcxy.presenter.me.ContactPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends BaseActivity implements ContactContract.View {

    private ContactAdapter mAdapter;

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    ContactContract.Presenter mPresenter;
    @BindView(R.id.contact_list)
    SixRefreshLayout contactList;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    private List<Contact> contacts = new ArrayList<>();
    /**
     * start is the page number: it is reset to 1 on refresh and raised by one for each load-more.
     * limit is the page size used to spot a short last page.
     */
    private int start = 1;
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        // Only the presenter is set up here; the first list request comes from autoRefresh in
        // initViews.
        mPresenter = new ContactPresenter();
        mPresenter.takeView(this);


    }

    @Override
    protected void onRestart() {
        // Runs when the user returns from another screen such as ContactWayActivity, so the list
        // shows changes made there.
        contactList.autoRefresh();
        super.onRestart();
    }

    @Override
    protected void initViews() {
        mAdapter = new ContactAdapter();
        contactList.setAdapter(mAdapter);
        contactList.setRefreshListener(new SixRefreshLayout.onRefreshListener() {
            @Override
            public void onRefresh() {
                start = 1;
                mPresenter.GetContact(MyApplication.user.getUserId() + "", "hcxy");
            }
        });
        contactList.setLoadMoreListener(new SixRefreshLayout.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                start++;
                mPresenter.GetContact(MyApplication.user.getUserId() + "", "hcxy");
            }
        });
        // The loading layout shows until the first answer arrives. GetContactSuccess and onError
        // replace it with the empty layout or the error layout.
        contactList.setEmptyView(R.layout.loading_view);
        contactList.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's Contact is read from the adapter's current data at the clicked
                // position.
                Contact model = (Contact) adapter.getData().get(position);
                if (view.getId() == R.id.first_person) {
                    // Marking a first contact needs no confirmation; SetFirstContactSuccess
                    // refreshes the list.
                    mPresenter.SetFirstContact(MyApplication.user.getUserId() + "", model.getId() + "", "hcxy");
                } else if (view.getId() == R.id.tv_update) {
                    // The first contact is protected: both edit and delete stop with a toast when
                    // isIsFirstContact is true.
                    if (model.isIsFirstContact()) {
                        Toast.makeText(mContext, "第一联系人不能编辑", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(ContactListActivity.this, ContactWayActivity.class);
                        intent.putExtra("contactc", model);
                        // The list is reloaded by onRestart when the edit screen closes.
                        startActivityForResult(intent, 0);
                    }

                } else if (view.getId() == R.id.tv_delete) {
                    if (model.isIsFirstContact()) {
                        Toast.makeText(mContext, "第一联系人不能删除", Toast.LENGTH_SHORT).show();
                    } else {
                        // Deletion waits for the positive button. The dialog can't be dismissed by
                        // touching outside it or by pressing back, so the user must choose.
                        new CircleDialog.Builder(ContactListActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("确定删除联系人 ?")
                                .setWidth(0.8f)
                                .setNegative("取消", null)
                                .setPositive("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mPresenter.DelectContact(model.getId() + "");
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_right_text:
                startActivity(new Intent(this, ContactWayActivity.class));
                break;
        }
    }

    @Override
    public void GetContactSuccess(List<Contact> data) {
        // The old rows are cleared and the empty layout is set before the branch, so an empty
        // answer shows the empty view.
        mAdapter.getData().clear();
        contactList.setEmptyView(R.layout.empty_view1);
        // A refresh in progress means page one, so the data is replaced and the spinner stopped.
        // GetContact sends no page, so that answer holds every contact and paging ends there.
        // Otherwise the result is a load-more page.
        if (contactList.isRefreshing()) {

            mAdapter.setNewData(data);
            contactList.setRefreshing(false);
            mAdapter.loadMoreEnd();


        } else {
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
            // A page shorter than limit ends paging. For example, 7 rows with limit 10 calls
            // loadMoreEnd, while exactly 10 rows leaves load-more open.
            if (data.size() < limit) mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void DelectContactSuccess() {
        // Refreshing reloads from page one, so the deleted row disappears.
        contactList.autoRefresh();
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SaveContactSuccess() {
        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetFirstContactSuccess() {
        contactList.autoRefresh();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // Same split as in GetContactSuccess: a failed refresh stops the spinner and shows the
        // error layout, and a failed page marks load-more as failed.
        if (contactList.isRefreshing()) {
            contactList.setRefreshing(false);
            contactList.setEmptyView(R.layout.index_error_view);
        } else {

            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String message, int code) {
        // Sends coded errors through onError first, so the list state is reset before the base
        // class handles the code.
        onError(message);
        super.onErrorInfo(message, code);
    }
}
