/*
 * One-to-one chat screen built on the MobIM chat manager. onCreate takes the IMUser passed by
 * gotoUserChatPage, loads that user's messages into a string adapter, and sends typed text. Each
 * successful send appends the returned message to the same adapter. line renders every message as
 * nickname plus body, and errors from either call only show a toast.
 */
package com.fendatia.videoappliction.ui.huihua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.utils.T;
import com.mob.imsdk.MobIM;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.model.IMMessage;
import com.mob.imsdk.model.IMUser;

import java.util.List;

/**
 * 与一个用户的聊天：列出会话的消息（"昵称：内容"），发送输入的文字。
 */
public class ChatActivity extends Activity {

    /**
     * Holds display lines only, in the order they were added; the loaded messages and sent
     * messages share it.
     */
    private ArrayAdapter<String> adapter;

    /**
     * 打开与这个用户的会话
     */
    public static void gotoUserChatPage(Context context, IMUser user) {
        Intent intent = new Intent(context, ChatActivity.class);
        // The IMUser travels as a Serializable extra, which onCreate reads back under the same
        // key.
        intent.putExtra("user", user);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_chat);
        // Requires the "user" extra. If the activity is started without it, user is null and the
        // next line throws.
        final IMUser user = (IMUser) getIntent().getSerializableExtra("user");
        setTitle(user.getNickname());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.chat_messages)).setAdapter(adapter);
        final EditText input = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                // Empty input sends nothing.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                MobIM.getChatManager().sendText(user, text, new MobIMCallback<IMMessage>() {
                    @Override
                    public void onSuccess(IMMessage message) {
                        // The input is cleared only on success, so after an error the text stays
                        // for another try.
                        input.setText("");
                        adapter.add(line(message));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        T.showShort(ChatActivity.this, msg);
                    }
                });
            }
        });
        MobIM.getChatManager().getMessages(user.getId(), new MobIMCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> messages) {
                // Messages are appended in the order the callback's list gives them.
                for (IMMessage message : messages) {
                    adapter.add(line(message));
                }
            }

            @Override
            public void onError(int code, String msg) {
                T.showShort(ChatActivity.this, msg);
            }
        });
    }

    /**
     * For example, a message from nickname A with body hi becomes "A：hi", with a full-width colon.
     */
    private static String line(IMMessage message) {
        return message.getFrom().getNickname() + "：" + message.getBody();
    }
}
