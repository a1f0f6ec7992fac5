package com.pelredor.clds.ythcxy.model;

/**
 * 意见反馈及回复
 */
public class Feedbacks {

    /**
     * false until the feedback has a reply, and also when the data leaves it out; the reply fields
     * are then expected to be empty.
     */
    private boolean is_reply;
    private String nvc_feedback_description;
    /**
     * Times are kept as the text received; nothing parses or checks them.
     */
    private String nvc_submit_time;
    private String nvc_reply_description;
    private String nvc_reply_time;

    public boolean isIs_reply() {
        return is_reply;
    }

    public String getNvc_feedback_description() {
        return nvc_feedback_description;
    }

    public String getNvc_submit_time() {
        return nvc_submit_time;
    }

    public String getNvc_reply_description() {
        return nvc_reply_description;
    }

    public String getNvc_reply_time() {
        return nvc_reply_time;
    }
}
