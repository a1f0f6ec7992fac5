/*
 * Manages a user's contact list through four Informain requests: set the first contact, load the
 * list, delete one contact, and save one. Only the load passes data back; the other three signal
 * their success callback and drop the returned string. Each call adds its own subscription to
 * mCompositeDisposable. No method here triggers another, so refreshing the list after a change is
 * left to the view.
 */
package com.pelredor.clds.ythcxy.presenter.me;

import com.pelredor.clds.ythcxy.Apis;
import com.pelredor.clds.ythcxy.constract.me.ContactContract;
import com.pelredor.clds.ythcxy.model.Contact;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class ContactPresenter extends BasePresenter<ContactContract.View> implements ContactContract.Presenter {
    /**
     * UserId, ContactId and SourceNum are forwarded unchanged to Informain.SetFirstContact.
     */
    @Override
    public void SetFirstContact(String UserId, String ContactId, String SourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .SetFirstContact(UserId, ContactId, SourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.SetFirstContactSuccess();
                        super.onNext(result);
                    }
                }));
    }

    /**
     * The list of Contact objects is handed to GetContactSuccess before the base onNext runs.
     */
    @Override
    public void GetContact(String UserId, String SourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .GetContact(UserId, SourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Contact>>(mView, false) {
                    @Override
                    public void onNext(List<Contact> result) {
                        mView.GetContactSuccess(result);
                        super.onNext(result);
                    }
                }));
    }

    @Override
    public void DelectContact(String Id) {
        // The value named Id is what DeleteContact receives.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .DeleteContact(Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    // Success is signalled without the server's string, so the view cannot tell
                    // from this call what was removed.
                    @Override
                    public void onNext(String result) {
                        mView.DelectContactSuccess();
                        super.onNext(result);
                    }
                }));
    }

    /**
     * UserId is an int here, while the other presenters pass it as a String. All eleven values, Id
     * included, reach Informain.SaveContact in this order.
     */
    @Override
    public void SaveContact(String NodeType, String ResourcePlatform, String Id, int UserId, String ContactPerson, String ContactMobile, String ContactPhone, String ContactPost, String ContactDepartment, String ContactFax, String ContactEmail) {
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .SaveContact(NodeType, ResourcePlatform, Id, UserId, ContactPerson, ContactMobile, ContactPhone, ContactPost, ContactDepartment, ContactFax, ContactEmail)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String result) {
                        mView.SaveContactSuccess();
                        super.onNext(result);
                    }
                }));
    }


}
