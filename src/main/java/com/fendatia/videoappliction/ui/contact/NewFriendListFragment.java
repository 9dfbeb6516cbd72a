/*
 * Shows the signed-in user's incoming friend requests as a paged list, and lets the user open a
 * requester's profile or accept the request. initData reads the user id from preferences and asks
 * the presenter for page 1. Results come back through loaddata, which replaces the list, or
 * loadmore, which appends to it. Pull-to-refresh and the adapter's load-more both call
 * getnewfriends with the shared page counter. Accepting calls the presenter's agree and parks an
 * IMUser in users; loadagree takes it out and, on success, updates the IM blacklist and friend
 * list, then reloads page 1.
 */
package com.fendatia.videoappliction.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mob.imsdk.MobIM;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.model.IMUser;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.UserManager;
import com.fendatia.videoappliction.bean.NewFriendsBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.adapter.NewFriendListAdapter;
import com.fendatia.videoappliction.ui.base.BaseFragment;
import com.fendatia.videoappliction.ui.contact.contract.NewFriendContracr;
import com.fendatia.videoappliction.ui.contact.presenter.NewFriendPresenter;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.utils.Updataurl;
import com.fendatia.videoappliction.widget.CustomLoadMoreView;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFriendListFragment extends BaseFragment<NewFriendPresenter>  implements NewFriendContracr.View{


    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView SimpleMultiStateView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;

    private NewFriendListAdapter adapter;
    private List<NewFriendsBean.DataBean> list;
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 by refresh and after an
     * accept, and is increased only after a successful load.
     */
    int page=1;
    Unbinder unbinder;
    /**
     * Current user's id, read from the "id" preference; if it is empty, initData sends no request.
     */
    private String id="";
    /**
     * The requests accepted and not yet answered, by requester uid, so loadagree can unblacklist
     * and add that user once the server confirms.
     */
    Map<String, IMUser> users = new HashMap<>();
    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Injection sets mPresenter, which the refresh, click and load-more callbacks all call
        // into.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when mRecyclerView is scrolled to its top, so pulling
                // down mid-list scrolls the list instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (mPresenter != null) {
                    showLoadingDialog();
                    // Resetting to page 1 means the next result restarts the list from the top.
                    page = 1;
                    mPresenter.getnewfriends(id, "" + page);
                }
            }
        });
        // A span count of 1 gives a single column, laid out like a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        adapter = new NewFriendListAdapter(list,getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.new_header:
                        Intent intent = new Intent(getActivity(), FriendDetilsActivity.class);
                        Bundle bundle = new Bundle();
                        // The uid is turned into a string by concatenation, and "isfrom" tags the
                        // launch as coming from this fragment.
                        bundle.putString("id", list.get(position).getUid() + "");
                        bundle.putString("isfrom", "newfriendlistfragment");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.ship_state:
                            // Sends the current user's id, the requester's uid and the item's own
                            // id. The IMUser built below is kept under the same uid string that
                            // loadagree later receives, so the user can be added once the server
                            // answers.
                            mPresenter.agree(id,list.get(position).getUid()+"",list.get(position).getId());
                            IMUser user = new IMUser();
                            user.setNickname(list.get(position).getUsername());
                            user.setAvatar(list.get(position).getAvatar());
                            user.setId(list.get(position).getUid()+"");
                            users.put(user.getId(), user);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests whatever page the counter holds, which is 2 after the first successful
                // loaddata.
                mPresenter.getnewfriends(id, "" + page);
            }
        }, mRecyclerView);
    }

    @Override
    public void initData() {
        // Creates the list the adapter is built from in bindView.
        list = new ArrayList<NewFriendsBean.DataBean>();
        id = PreferenceUtil.getString("id","");
        // With no stored id there is no user to ask for, so nothing is loaded.
        if (TextUtils.isEmpty(id))
            return;

        if (mPresenter!=null) {
            mPresenter.getnewfriends(id, "" + page);
        }
    }

    @Override
    public void loaddata(NewFriendsBean bean) {
        hideLoadingDialog();
        // A status of 1 means success. Any other status only ends the refresh and shows the
        // server's message.
        if (bean.getStatus()==1){
            list.clear();
            // The field now points at the server's list, so later clicks look items up in it.
            list = bean.getData();
            adapter.setNewData(list);
            mPtrFrameLayout.refreshComplete();
            showSuccess();
            // After page 1 loads, page becomes 2, ready for the first load-more.
            page+=1;
            // A short first page ends paging at once. For example, 2 items calls loadMoreEnd,
            // while 3 or more leaves load-more enabled.
            if (bean.getData().size()<3){
                adapter.loadMoreEnd();
            }
        }else {
            // The refresh header is closed on failure too, so it does not stay spinning.
            mPtrFrameLayout.refreshComplete();
            T.showShort(getActivity(),bean.getMsg());
        }
    }

    @Override
    public void loadmore(NewFriendsBean bean) {
        if (bean.getStatus()==1){
            // A null or empty page ends paging and shows a "no more data" toast. The counter is
            // not increased.
            if (bean.getData()==null||bean.getData().size()==0){
                adapter.loadMoreEnd();
                T.showShort(getActivity(),"没有更多数据了！");
            }else {
                // The counter moves on only when items arrived, then they are appended and the
                // footer is reset.
                page+=1;
                adapter.addData(bean.getData());
                adapter.loadMoreComplete();
            }
        }else {
            // On a failed status, an empty page is still treated as the end. Otherwise only the
            // server's message is shown.
            if (bean.getData()==null||bean.getData().size()==0){
                adapter.loadMoreEnd();
                T.showShort(getActivity(),"没有更多数据了！");
            }else {
            T.showShort(getActivity(),bean.getMsg());}
        }
    }

    @Override
    public void loadagree(SendBean bean, String uid) {
        // The pending entry is removed whatever the status, so answered requests do not build up
        // in the map. The result is null if no accept was recorded for this uid.
        IMUser user = users.remove(uid);
        if (bean.getStatus()==1){
            T.showShort(getActivity(),"已同意！");
            Updataurl.setUrl("1");
            // 将该用户从黑名单移除
            MobIM.getUserManager().getBlackList(new MobIMCallback<List<IMUser>>() {
                @Override
                public void onSuccess(List<IMUser> iu) {
                    // removeFromBlacklist is called whenever the blacklist fetch succeeds with a
                    // non-null list, without checking whether the user is in it. Errors from both
                    // calls are ignored.
                    if (iu != null) {
                        MobIM.getUserManager().removeFromBlacklist(user.getId(), new MobIMCallback<Void>() {
                            @Override
                            public void onSuccess(Void avoid) {
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    }
                }
                @Override
                public void onError(int i, String s) {

                }
            });
            // The IM friend is added only when a pending IMUser was found for this uid.
            if (user!=null){
            UserManager.addFriend(user, new MobIMCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean avoid) {
                }

                @Override
                public void onError(int i, String s) {

                }
            });}


            // Reloads from page 1 so that the list reflects the accepted request.
            page=1;
            mPresenter.getnewfriends(id, "" + page);
        }
        // The server's message is shown after every answer. On success it follows the "accepted"
        // toast.
        T.showShort(getActivity(),bean.getMsg());
    }

    @Override
    public void onRetry() {

    }
    @Override
    public int getContentLayout() {
        return R.layout.module_fragment_new_friendlist;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view the base class inflated, and keeps the
        // unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references once the view is gone.
        unbinder.unbind();
    }
}
