/*
 * Shows incoming local broadcasts as a message while this screen is in the foreground. onResume
 * sets the static foreground flag and registers a new receiver for MESSAGE_RECEIVED_ACTION.
 * onPause clears the flag and unregisters that same receiver, so the two calls must alternate. The
 * receiver formats the message and optional extras into text and passes it to T.showLong. The
 * base-class hooks for layout, injection, data, binding and retry return 0 or do nothing.
 */
package com.fendatia.videoappliction.ui.vip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.push.ExampleUtil;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.utils.T;

public class AlertsActivity  extends BaseActivity {

    @Override
    public int getContentLayout() {
        return 0;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {

    }

    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";


    /**
     * Static, so it is shared by every instance: true from onResume until the next onPause, false
     * otherwise.
     */
    public static boolean isForeground = false;

    @Override
    protected void onResume() {
        isForeground = true;
        // A fresh receiver is created on each resume and kept in the field, because onPause must
        // unregister exactly this instance.
        mMessageReceiver = new MessageReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter(MESSAGE_RECEIVED_ACTION));
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        // Unregisters the receiver created by the matching onResume; this needs onResume to have
        // run first so the field is set.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onPause();
    }

    @Override
    public void onRetry() {

    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The filter already limits delivery to this action; the check keeps any other
                // intent from producing text.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    // A missing message extra comes back null and is appended literally as "null".
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    // Extras are added only when ExampleUtil.isEmpty says they are non-empty, e.g.
                    // message "hi" with empty extras gives just "message : hi\n".
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Uses the enclosing activity as context for T.showLong, since the receiver's own context
     * argument is not passed through.
     */
    private void setCostomMsg(String msg) {
        T.showLong(AlertsActivity.this, msg);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

    }
}
