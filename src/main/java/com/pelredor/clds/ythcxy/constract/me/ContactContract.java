/*
 * Declares the contact requests and their argument-free or list callbacks. The list is fetched by
 * user id and source number, one contact is marked first by its id, and one is deleted by id.
 * SaveContact sends every contact field at once.
 */
package com.pelredor.clds.ythcxy.constract.me;

import com.pelredor.clds.ythcxy.model.Contact;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * A company's contacts and its first contact; DelectContact takes a contact's id.
 */
public class ContactContract {

    public interface View extends BaseView {
        void SetFirstContactSuccess();
        void GetContactSuccess(List<Contact> data);
        void DelectContactSuccess();
        void SaveContactSuccess();
    }

    public interface Presenter extends RxPresenter<View> {
        void SetFirstContact(String UserId, String ContactId, String SourceNum);
        void GetContact(String UserId, String SourceNum);
        void DelectContact(String Id);
        /**
         * UserId is an int here, while every other request in this contract takes it as a String.
         */
        void SaveContact(String NodeType, String ResourcePlatform, String Id, int UserId, String ContactPerson, String ContactMobile, String ContactPhone, String ContactPost, String ContactDepartment, String ContactFax, String ContactEmail);
    }
}
