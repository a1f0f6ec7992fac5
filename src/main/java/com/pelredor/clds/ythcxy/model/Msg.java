/*
 * An immutable chat message of the feedback thread. The constructor takes type as given, with no
 * check that it is 0 or 1, and keeps time as plain text.
 */
package com.pelredor.clds.ythcxy.model;

/**
 * 反馈聊天消息
 */
public class Msg {

    private final String content;
    /**
     * 1 = sent by the user, 0 = received (a reply).
     */
    private final int type;
    private final String time;

    public Msg(String content, int type, String time) {
        this.content = content;
        this.type = type;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
