// Stand-in for the unserved MobIM library's text message: sender, receiver and text of one message
// kept by the in-process IM service (com.mob.imsdk.IMChatManager).
package com.mob.imsdk.model;

public class IMMessage {
    private final IMUser from;
    private final IMUser to;
    private final String body;

    public IMMessage(IMUser from, IMUser to, String body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    public IMUser getFrom() {
        return from;
    }

    public IMUser getTo() {
        return to;
    }

    public String getBody() {
        return body;
    }
}
