// Stand-in for the unserved MobIM library's conversation: the other user, the last message and the
// count of messages to the signed-in user not yet read, as com.mob.imsdk.IMChatManager lists them.
package com.mob.imsdk.model;

public class IMConversation {
    private final IMUser user;
    private final IMMessage lastMessage;
    private final int unreadCount;

    public IMConversation(IMUser user, IMMessage lastMessage, int unreadCount) {
        this.user = user;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public IMUser getUser() {
        return user;
    }

    public IMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
