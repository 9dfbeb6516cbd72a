/*
 * Shows the contacts screen: a friend list with an alphabetical index bar and sticky section
 * headers, plus a header holding a new-friends entry with an unread badge and a chat-room list.
 * Friend data comes from FriendPresenter.getfriends, and results land in loadfriends, which
 * replaces the list, or loadmore, which appends to it; both share the page counter and the list
 * with the adapter, index bar and decoration. The first time the fragment is shown with the
 * device-id permission granted, it requests the user's info by IMEI. getinfo then caches the
 * profile, logs in to the IM service and reloads page 1. Pull-to-refresh, deletion and a MainEvent
 * also reset page to 1 and reload.
 */
package com.fendatia.videoappliction.ui.contact;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.mob.MobSDK;
import com.mob.imsdk.MobIM;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.model.IMUser;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.UserManager;
import com.fendatia.videoappliction.bean.FriendBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.event.MainEvent;
import com.fendatia.videoappliction.ui.adapter.FriendAdapter;
import com.fendatia.videoappliction.ui.adapter.RoomAdapter;
import com.fendatia.videoappliction.ui.base.BaseFragment;
import com.fendatia.videoappliction.ui.contact.contract.FriendContract;
import com.fendatia.videoappliction.ui.contact.presenter.FriendPresenter;
import com.fendatia.videoappliction.ui.huihua.ChatActivity;
import com.fendatia.videoappliction.ui.vip.PersonSettingActivity;
import com.fendatia.videoappliction.utils.DividerItemDecoration;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.RxDeviceTool;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.utils.Utils;
import com.fendatia.videoappliction.widget.CustomLoadMoreView;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 通讯录
 */

public class ContractFragment extends BaseFragment<FriendPresenter> implements View.OnClickListener
        , FriendContract.View {
    private static final String TAG = "zxt";
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView SimpleMultiStateView;
    Unbinder unbinder;
    private FriendAdapter mAdapter;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    /**
     * Rows shared by the friend adapter, index bar and decoration; loadfriends swaps in the
     * server's list, and updateUI hands the new reference to the index bar and decoration.
     */
    private List<FriendBean.DataBean> list = new ArrayList<>();
    private IMUser user;
    private RoomAdapter adapter;
    private List<FriendBean.ChatroomBean> list02 = new ArrayList<>();
    private View mHeadView;
    private RecyclerView item_recylcer;
    private RelativeLayout re_newfriends;
    TextView tv_unread;
    private static final String INDEX_STRING_TOP = "↑";
    /**
     * Current user id, read from preferences in initData or set in getinfo; it is sent with every
     * friend-list and delete request.
     */
    private String id = "";
    private String imei = "";
    /**
     * Next page to request. Every full reload sets it to 1, and each successful loadfriends or
     * non-empty loadmore adds one, so after page 1 arrives it holds 2.
     */
    int page = 1;
    @BindView(R.id.add_text)
    TextView addText;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;

    public static ContractFragment newInstance() {
        Bundle bundle = new Bundle();
        ContractFragment tagContainerFragment = new ContractFragment();
        tagContainerFragment.setArguments(bundle);
        return tagContainerFragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component on top of the app component and injects this fragment, which
        // sets mPresenter; the presenter calls below check for null first.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The IMEI lookup runs only while isfirst is true, and isfirst is cleared only once the
        // permission check passes, so a denied permission lets the next show retry.
        if (!hidden && isfirst) {
            //当FraFragment从隐藏变为显示时调用
            if (Utils.checkimeiermission(getContext())) {
                isfirst = false;
                imei = RxDeviceTool.getIMEI(getActivity());
                PreferenceUtil.put("imei", imei);
                // The loading dialog shown here is hidden when getinfo receives the response.
                showLoadingDialog();
                PreferenceUtil.put("imei", imei);
                if (mPresenter != null) {
                    mPresenter.info(imei);
                }
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_framgment_contract;
    }

    //是否第一次进入
    private boolean isfirst = true;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Registers for MainEvent posts; onDestroyView unregisters, so each created view pairs one
        // register with one unregister.
        EventBus.getDefault().register(this);
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the friend RecyclerView is scrolled to its
                // top; mRv is checked in place of the passed content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRv, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (mPresenter != null) {
                    showLoadingDialog();
                    // Starting again from page 1 makes the response go through loadfriends'
                    // replace path, after which the counter continues from 2.
                    page = 1;
                    mPresenter.getfriends(id, "" + page);
                }
            }
        });
        mRv.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
        mAdapter = new FriendAdapter(list, getActivity());
        mRv.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page counter as it stands; loadmore advances it only when rows
                // arrive.
                mPresenter.getfriends(id, "" + page);
            }
        }, mRv);
        // The sticky-header decoration reads the same list it was given here, so updateUI passes
        // it the new list whenever the list is replaced.
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(getActivity(), list));
        mRv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                .setNeedRealIndex(false)
                .setmLayoutManager(mManager);
        mHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.item_contact_list_header, null);
        tv_unread = mHeadView.findViewById(R.id.tv_unread);
        item_recylcer = mHeadView.findViewById(R.id.item_recylcer);
        re_newfriends = mHeadView.findViewById(R.id.re_newfriends);
        re_newfriends.setOnClickListener(this);
        mAdapter.addHeaderView(mHeadView);
        // With the one header added above, the count is 1, so the decoration and index bar treat
        // friend 0 as adapter position 1.
        mDecoration.setHeaderViewCount(mAdapter.getHeaderLayoutCount());
        mIndexBar.setHeaderViewCount(mAdapter.getHeaderLayoutCount());

        // mManager now points at the chat-room list's manager; the index bar keeps the friend-list
        // manager it was given above.
        item_recylcer.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
        adapter = new RoomAdapter(list02, getActivity());
        item_recylcer.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                T.showShort(getActivity(), "聊天");
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press asks for confirmation before deleting the friend with that uid;
                // returning true consumes the press.
                showdelte("" + list.get(position).getFriend_uid());
                return true;
            }
        });
    }

    @Subscriber
    private void gomovie(MainEvent event) {
        // Null events are ignored; only a title of "3" reloads the friend list from page 1, and
        // other titles do nothing.
        if (event == null) {
            return;
        } else if (event.title.equals("3")) {
            //刷新好友列表
            if (mPresenter != null) {
                showLoadingDialog();
                page = 1;
                mPresenter.getfriends(id, "" + page);
            }
        }
    }

    /**
     * Confirmation dialog. On confirm it blacklists the user in the IM service, whose failure is
     * shown, and asks the server to delete the friend. The list reloads in loaddelte.
     */
    private void showdelte(final String friendsid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_delte, null, false);
        TextView tv_hint = view.findViewById(R.id.delte_comment);
        tv_hint.setText("确实要删除好友吗！");
        AlertDialog dialog = builder.setView(view).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
        view.findViewById(R.id.dilog_nickname_reset_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.dilog_nickname_reset_comfrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The IM blacklist call and the server delete run independently: the delete is
                // sent without waiting for the IM result, and the dialog closes at once.
                MobIM.getUserManager().addToBlacklist(friendsid, new MobIMCallback<Void>() {
                    @Override
                    public void onSuccess(Void avoid) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        T.showShort(getContext(), msg);
                    }
                });
                if (mPresenter != null) {
                    mPresenter.deltefriends(id, friendsid);
                }
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Page 1 loads here only when a user id is saved; otherwise the list waits for getinfo,
        // which sets the id and then loads it.
        id = PreferenceUtil.getString("id", "");
        if (TextUtils.isEmpty(id)) {
            return;
        } else if (mPresenter != null) {
            mPresenter.getfriends(id, "" + page);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_newfriends:
                //新加好友
                Intent intent_friend = new Intent(getActivity(), NewFriendListActivity.class);
                startActivity(intent_friend);
                break;
        }
    }

    /**
     * Pushes the current list into the index bar and decoration, and reinstalls the child-click
     * listener after each load.
     */
    private void updateUI() {
        mIndexBar.setmSourceDatas(list)//设置数据
                .invalidate();
        mDecoration.setmDatas(list);

        /** 设置点击回调 */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.content:
                        user = new IMUser();
                        // Tapping a row's content opens a chat with an IM user built from that
                        // friend's uid, avatar and nickname.
                        user.setId("" + list.get(position).getFriend_uid());
                        user.setAvatar(list.get(position).getAvatar());
                        user.setNickname(list.get(position).getFriend_nickname());
                        // 打开与这个用户的会话
                        ChatActivity.gotoUserChatPage(getActivity(), user);
                        break;
                    case R.id.ivAvatar:
                        // Tapping the avatar opens the friend details screen with the uid and an
                        // "isfrom" value naming this fragment.
                        Intent intent = new Intent(getActivity(), FriendDetilsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + list.get(position).getFriend_uid());
                        bundle.putString("isfrom", "contractfragment");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the ButterKnife Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView and the event-bus register in bindView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadfriends(FriendBean data) {
        // The new-friends badge shows haonum when it is above zero (for example 2 shows "2") and
        // is hidden otherwise. This runs before the status check, so the badge also updates on a
        // failed load.
        if (data.getHaonum() > 0) {
            tv_unread.setText("" + data.getHaonum());
            tv_unread.setVisibility(View.VISIBLE);
        } else {
            tv_unread.setVisibility(View.GONE);
        }
        hideLoadingDialog();
        if (data.getStatus() == 1) {
            // On success the friend list and the chat-room list are both replaced with the
            // server's lists, and the refresh header and loading state are closed.
            list.clear();
            list = data.getData();
            mAdapter.setNewData(list);
            mPtrFrameLayout.refreshComplete();
            showSuccess();
            updateUI();
            page++;

            list02.clear();
            list02 = data.getChatroom();
            adapter.setNewData(list02);

            // A first page with fewer than 3 rows is treated as the whole list: 2 friends ends
            // load-more, while 3 or more leave it enabled.
            if (data.getData().size() < 3) {
                mAdapter.loadMoreEnd();
            }
        } else {
            // On failure the refresh header is closed and the list keeps its previous rows.
            mPtrFrameLayout.refreshComplete();
            T.showShort(getActivity(), data.getMsg());
        }
    }

    @Override
    public void loadmore(FriendBean data) {
        // Rows are appended and page is advanced only for a successful, non-empty page. A null or
        // empty page ends load-more with a toast whatever the status, and any other failure just
        // shows the server message.
        if (data.getStatus() == 1 && data.getData() != null && data.getData().size() != 0) {
            page++;
            mAdapter.addData(data.getData());
            updateUI();
            mAdapter.loadMoreComplete();
        } else if (data.getData() == null || data.getData().size() == 0) {
            mAdapter.loadMoreEnd();
            T.showShort(getActivity(), "没有更多数据了！");
        } else {
            T.showShort(getActivity(), data.getMsg());
        }
    }

    @Override
    public void loaddelte(SendBean sendBean) {
        // After a successful delete, the list reloads from page 1 so the removed friend
        // disappears.
        if (sendBean.getStatus() == 1) {
            T.showShort(getActivity(), "删除好友成功,无法接受到对方消息！");
            if (mPresenter != null) {
                showLoadingDialog();
                page = 1;
                mPresenter.getfriends(id, "" + page);
            }
        } else {
            T.showShort(getActivity(), sendBean.getMsg());
        }
    }

    @Override
    public void getinfo(UseInfoBean data) {
        hideLoadingDialog();
        if (data.getStatus() == 1) {
            int number = PreferenceUtil.getInt("number", 0);
            // Caches the profile in preferences; initData reads the saved id from there on later
            // creations.
            PreferenceUtil.put("email", data.getData().getEmail());
            PreferenceUtil.put("username", data.getData().getUsername());
            PreferenceUtil.put("avatar", data.getData().getAvatar());
            PreferenceUtil.put("number", data.getData().getMsgnum());
            PreferenceUtil.put("token", data.getData().getSign());
            PreferenceUtil.put("id", "" + data.getData().getId());
            PreferenceUtil.put("province", data.getData().getProvince());
            PreferenceUtil.put("city", data.getData().getCity());
            PreferenceUtil.put("district", data.getData().getDistrict());
            PreferenceUtil.put("xingzuo", data.getData().getXingzuo());
            PreferenceUtil.put("shengri", data.getData().getShengri());
            PreferenceUtil.put("qianming", data.getData().getQianming());
            PreferenceUtil.put("sex", data.getData().getSex());
            // Updating id here makes pull-to-refresh, load-more and deletion use this user's id.
            id = "" + data.getData().getId();
            IMUser user = new IMUser();
            user.setId("" + data.getData().getId());
            user.setAvatar(data.getData().getAvatar());
            user.setNickname(data.getData().getUsername());
            // 设置IM用户
            UserManager.setUser(user);
            // 登录IM服务器
            UserManager.login(new MobIMCallback<IMUser>() {
                @Override
                public void onSuccess(IMUser user) {
                    if (user == null) {
                        T.showShort(getContext(), "连接聊天服务器失败！");
                    }
                }

                @Override
                public void onError(int code, final String msg) {
                    // 登录失败
                    T.showShort(getContext(), "code=" + code);
                }
            });
            // Also registers the user id, name and avatar with the Mob SDK.
            MobSDK.setUser("" + data.getData().getId(), data.getData().getUsername(), data.getData().getAvatar(), null);
            if (mPresenter != null) {
                // The friend list reloads from page 1, even when initData has loaded it already.
                page = 1;
                // Uses the id from the response rather than the id field.
                mPresenter.getfriends("" + data.getData().getId(), "" + page);
            }
        } else {
            T.showShort(getActivity(), data.getMsg());
        }
    }

    @OnClick(R.id.add_text)
    public void onViewClicked() {
        // Adding friends needs a saved birthday; without one, the user is sent to personal
        // settings instead.
        String shengri = PreferenceUtil.getString("shengri", "");
        if (TextUtils.isEmpty(shengri)) {
            T.showShort(getActivity(), "你的个人生日信息不完善，请完善后再添加好友！");
            startActivity(new Intent(getActivity(), PersonSettingActivity.class));
            return;
        }
        startActivity(new Intent(getActivity(), NewFriendListActivity.class));
    }
}
