/*
 * Shows the IM conversations as a list with avatar, nickname, last message and unread count, and
 * opens ChatActivity for the user of the tapped conversation. Loading does not go through the
 * injected presenter or initData. Instead, load asks MobIM for all conversations and replaces the
 * adapter contents. It runs from onResume while the fragment is visible, and from onHiddenChanged
 * when a hidden tab is shown.
 */
package com.fendatia.videoappliction.ui.huihua;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.base.BaseFragment;
import com.fendatia.videoappliction.ui.huihua.contract.HuiHuaContract;
import com.fendatia.videoappliction.ui.huihua.presenter.HuiHuaPresenter;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.mob.imsdk.MobIM;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.model.IMConversation;

import java.util.List;

/**
 * 会话列表：IM的会话（头像、昵称、最后一条消息、未读数），每次显示时重新读取，点击打开聊天。
 */
public class ConversationListFragment extends BaseFragment<HuiHuaPresenter> implements HuiHuaContract.View {

    /**
     * Created in bindView. Its own list is the only copy of the conversations, cleared and
     * refilled on each successful load.
     */
    private ArrayAdapter<IMConversation> adapter;

    @Override
    public int getContentLayout() {
        return R.layout.module_fragment_conversation;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent
                .builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // getView inflates item_conversation itself and sets every field, so the layout passed
        // here is not what renders the rows.
        adapter = new ArrayAdapter<IMConversation>(getActivity(), R.layout.item_conversation) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows reuse convertView. Every field, including the badge visibility, is
                // set again below, so no value carries over from another conversation.
                View item = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_conversation, parent, false);
                IMConversation conversation = getItem(position);
                ImageLoaderUtil.LoadImagelarge(getContext(), conversation.getUser().getAvatar(),
                        item.findViewById(R.id.conversation_avatar));
                ((TextView) item.findViewById(R.id.conversation_nickname)).setText(conversation.getUser().getNickname());
                ((TextView) item.findViewById(R.id.conversation_message)).setText(conversation.getLastMessage().getBody());
                TextView unread = item.findViewById(R.id.conversation_unread);
                // Concatenating with an empty string turns the count into text, because setText
                // with a bare int would be treated as a resource id.
                unread.setText("" + conversation.getUnreadCount());
                // For example, 3 unread shows a badge reading "3", while 0 hides the badge.
                unread.setVisibility(conversation.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
                return item;
            }
        };
        ListView listView = view.findViewById(R.id.conversation_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The user of the clicked conversation becomes the chat target.
                ChatActivity.gotoUserChatPage(getActivity(), adapter.getItem(position).getUser());
            }
        });
    }

    /**
     * Nothing to do here, because onResume loads the list after the view exists.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads only when the tab becomes visible; hiding it keeps the current list.
        if (!hidden) {
            load();
        }
    }

    /**
     * Also runs when returning from a chat, so its new messages show. A hidden tab loads when
     * onHiddenChanged shows it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            load();
        }
    }

    /**
     * Each successful result replaces the whole list, so conversations missing from the result
     * disappear from the screen.
     */
    private void load() {
        MobIM.getChatManager().getConversations(new MobIMCallback<List<IMConversation>>() {
            @Override
            public void onSuccess(List<IMConversation> result) {
                adapter.clear();
                adapter.addAll(result);
            }

            @Override
            public void onError(int code, String msg) {
                // 尚未登录IM：没有会话
            }
        });
    }
}
