/*
 * One contact of a company, read-only through getters. It is Serializable, so it can be written by
 * Java serialization. With no serialVersionUID declared, the JVM derives one from the class shape,
 * so adding or renaming fields makes earlier serialized copies unreadable.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 联系人
 */
public class Contact implements Serializable {

    private int Id;
    private boolean IsFirstContact;//是否为第一联系人
    private String ContactPerson;
    private String ContactPost;
    private String ContactDepartment;
    private String ContactMobile;
    private String ContactPhone;
    private String ContactFax;
    private String ContactEmail;

    public int getId() {
        return Id;
    }

    public boolean isIsFirstContact() {
        return IsFirstContact;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public String getContactPost() {
        return ContactPost;
    }

    public String getContactDepartment() {
        return ContactDepartment;
    }

    public String getContactMobile() {
        return ContactMobile;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public String getContactFax() {
        return ContactFax;
    }

    public String getContactEmail() {
        return ContactEmail;
    }
}
