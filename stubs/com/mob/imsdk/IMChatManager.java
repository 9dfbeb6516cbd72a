// Stand-in for the chat manager of the unserved MobIM library: keeps the text messages between
// users in this process and lists the signed-in user's (com.mob.MobSDK) conversations and messages.
package com.mob.imsdk;

import com.mob.MobSDK;
import com.mob.imsdk.model.IMConversation;
import com.mob.imsdk.model.IMMessage;
import com.mob.imsdk.model.IMUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IMChatManager {
    /** Code of a call made before MobSDK.setUser. */
    public static final int NOT_SIGNED_IN = 401;

    /**
     * Messages live only in this process and are gone when it ends, unlike MobIM, which keeps them
     * on its servers.
     */
    private final List<IMMessage> messages = new ArrayList<>();
    /** Messages their receiver has not read yet. */
    private final Set<IMMessage> unread = new HashSet<>();

    /** Sends text from the signed-in user to the given user and answers with the message. */
    public void sendText(IMUser to, String text, MobIMCallback<IMMessage> cb) {
        IMUser me = signedIn(cb);
        if (me == null) {
            return;
        }
        IMMessage m = new IMMessage(me, to, text);
        messages.add(m);
        unread.add(m);
        MobIM.answer(cb, m);
    }

    /**
     * The messages between the signed-in user and the given user, oldest first; those sent to the
     * signed-in user count as read from now on.
     */
    public void getMessages(String userId, MobIMCallback<List<IMMessage>> cb) {
        IMUser me = signedIn(cb);
        if (me == null) {
            return;
        }
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage m : messages) {
            IMUser other = other(m, me.getId());
            if (other != null && other.getId().equals(userId)) {
                list.add(m);
                if (m.getTo().getId().equals(me.getId())) {
                    unread.remove(m);
                }
            }
        }
        MobIM.answer(cb, list);
    }

    /** The signed-in user's conversations, the one with the newest message first. */
    public void getConversations(MobIMCallback<List<IMConversation>> cb) {
        IMUser me = signedIn(cb);
        if (me == null) {
            return;
        }
        Map<String, IMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            IMMessage m = messages.get(i);
            IMUser other = other(m, me.getId());
            if (other == null) {
                continue;
            }
            if (!last.containsKey(other.getId())) {
                last.put(other.getId(), m);
                counts.put(other.getId(), 0);
            }
            if (unread.contains(m) && m.getTo().getId().equals(me.getId())) {
                counts.put(other.getId(), counts.get(other.getId()) + 1);
            }
        }
        List<IMConversation> list = new ArrayList<>();
        for (IMMessage m : last.values()) {
            IMUser other = other(m, me.getId());
            list.add(new IMConversation(other, m, counts.get(other.getId())));
        }
        MobIM.answer(cb, list);
    }

    /** The signed-in user; null, after answering cb with NOT_SIGNED_IN, when there is none. */
    private static IMUser signedIn(MobIMCallback<?> cb) {
        IMUser me = MobSDK.getUser();
        if (me == null) {
            MobIM.fail(cb, NOT_SIGNED_IN, "not signed in");
        }
        return me;
    }

    /** The user on the other side of m from the user meId, null when m is not theirs. */
    private static IMUser other(IMMessage m, String meId) {
        if (m.getFrom().getId().equals(meId)) {
            return m.getTo();
        }
        return m.getTo().getId().equals(meId) ? m.getFrom() : null;
    }
}
