/*
 * Binds each notification to an item_message row with three texts taken straight from the bean:
 * title, time and content. No images or child clicks are set, so the constructor needs only the
 * data list, which may be null.
 */
package com.fendatia.videoappliction.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.MessageBean;

import java.util.List;

/**
 * 消息通知adapter：标题、时间和内容
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean, BaseViewHolder> {

    public MessageAdapter(@Nullable List<MessageBean.DataBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBean item) {
        helper.setText(R.id.message_title, item.getTitle());
        helper.setText(R.id.message_time, item.getTime());
        helper.setText(R.id.message_content, item.getContent());
    }
}
