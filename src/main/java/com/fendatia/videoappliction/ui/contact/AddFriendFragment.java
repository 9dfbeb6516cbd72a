/*
 * Shows a friend search screen: a vertical list of users who match the typed nickname, with
 * pull-to-refresh and load-more, and below it a horizontal list of suggested users held in a
 * footer view. Requests go out through the injected AddPresenter. Its answers come back through
 * the AddContract.View callbacks loaddata, loadmore, loadtuijian and tuijianmore, which fill the
 * two adapters and move the page counters page and page02 forward. Tapping an add button sends a
 * request through sendmessage, and loadmessage then asks MobIM to take that user off the
 * blacklist.
 */
package com.fendatia.videoappliction.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mob.imsdk.MobIM;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.model.IMUser;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.FindFriendsBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.bean.TuiJianFriendBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.adapter.AddFriendAdapter;
import com.fendatia.videoappliction.ui.adapter.TuiJianAdapter;
import com.fendatia.videoappliction.ui.base.BaseFragment;
import com.fendatia.videoappliction.ui.contact.contract.AddContract;
import com.fendatia.videoappliction.ui.contact.presenter.AddPresenter;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.utils.WrapContentLinearLayoutManager;
import com.fendatia.videoappliction.widget.CustomLoadMoreView;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class AddFriendFragment extends BaseFragment<AddPresenter> implements AddContract.View {
	Unbinder unbinder;
	@BindView(R.id.search_edit)
	EditText searchEdit;
	@BindView(R.id.mPtrFrameLayout)
	PtrClassicFrameLayout mPtrFrameLayout;
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.SimpleMultiStateView)
	SimpleMultiStateView SimpleMultiStateView;
	/**
	 * adapter shows search results in mRecyclerView, and ad02 shows suggestions in add_recycler
	 * inside footview.
	 */
	private AddFriendAdapter adapter;
	private TuiJianAdapter ad02;

	/**
	 * Backs the search adapter; row clicks read user ids from it by position.
	 */
	private List<FindFriendsBean.DataBean> list;
	private List<TuiJianFriendBean.DataBean> list02;
	/**
	 * The next search page to request. A refresh or a new search resets it to 1, and each page
	 * that comes back with rows raises it.
	 */
	private int page = 1;
	/**
	 * The user's own id, read from preferences in bindView and sent with every request.
	 */
	private String id;
	/**
	 * Added as the search list's footer when a page is short or the results run out, so the
	 * suggestions appear below the search results.
	 */
	private View footview;
	private RecyclerView add_recycler;
	/**
	 * The next suggestion page. Each successful suggestion response raises it, and nothing resets
	 * it.
	 */
	private int page02 = 1;

	@Override
	public void onRetry() {

	}

	@Override
	public void initInjector(ApplicationComponent appComponent) {
		// Builds a component on top of the application component and injects this fragment, which
		// sets mPresenter.
		DaggerHttpComponent
				.builder()
				.applicationComponent(appComponent)
				.build()
				.inject(this);
	}

	@Override
	public void bindView(View view, Bundle savedInstanceState) {
		// Without a stored id no refresh, adapter or listener is set up, and initData sends no
		// request.
		id = PreferenceUtil.getString("id", "");
		if (!TextUtils.isEmpty(id)) {
			//启动下拉刷新与上拉加载更多
			mPtrFrameLayout.disableWhenHorizontalMove(true);
			mPtrFrameLayout.setPtrHandler(new PtrHandler() {
				@Override
				public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
					// A refresh may start only when mRecyclerView is scrolled to its top; that
					// list is checked instead of the content view passed in.
					return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
				}

				@Override
				public void onRefreshBegin(final PtrFrameLayout frame) {
					if (mPresenter != null) {
						showLoadingDialog();
						// A refresh starts again at page 1 with the current trimmed search text.
						page = 1;
						mPresenter.findfriends(id, searchEdit.getText().toString().trim(), "", page + "");
					}
				}
			});
			//初始化mRecyclerView
			mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
			adapter = new AddFriendAdapter(list, getActivity());
			mRecyclerView.setAdapter(adapter);
			adapter.setEnableLoadMore(true);
			adapter.setLoadMoreView(new CustomLoadMoreView());
			adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
			adapter.removeFooterView(footview);
			adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
				@Override
				public void onLoadMoreRequested() {
					// An empty query ends load-more until the next search sets new data.
					if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
						T.showShort(getContext(), "查找好友不能为空！");
						adapter.loadMoreEnd();
						return;
					}
					showLoadingDialog();
					// Asks for the current page, which loaddata or loadmore raised after the last
					// page that had rows.
					mPresenter.findfriends(id, searchEdit.getText().toString().trim(), "", page + "");
				}
			}, mRecyclerView);
			adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
				@Override
				public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
					// Two child views of a row are handled: the add button sends a friend request,
					// and the avatar opens that user's details.
					switch (view.getId()) {
						case R.id.add_button:
							((Button) view.findViewById(R.id.add_button)).setText("已发送");
							if (TextUtils.isEmpty(id)) {
								T.showShort(getActivity(), "你未同意权限，无法获取到用户信息！");
							} else {
								// The tapped user's id is read from list by position and sent
								// together with this user's own id.
								mPresenter.sendmessage(id, list.get(position).getId() + "");
							}
							break;
						case R.id.add_header:
							Intent intent02 = new Intent(getActivity(), FriendDetilsActivity.class);
							Bundle bundle = new Bundle();
							// The details screen gets the tapped user's id under the key id, plus
							// an isfrom value naming this fragment.
							bundle.putString("id", list.get(position).getId() + "");
							bundle.putString("isfrom","addfriendfragment");
							intent02.putExtras(bundle);
							startActivity(intent02);
							break;

					}
				}
			});
			////添加foot到RecyclerView
			footview = LayoutInflater.from(getActivity()).inflate(R.layout.item_foot_addfriend, null);
			add_recycler = footview.findViewById(R.id.add_recycler);
			LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
			//设置RecyclerView 布局
			layoutManager.setOrientation(RecyclerView.HORIZONTAL);
			add_recycler.setLayoutManager(layoutManager);
			ad02 = new TuiJianAdapter(list02, getActivity());
			add_recycler.setAdapter(ad02);
			ad02.setEnableLoadMore(true);
			ad02.setLoadMoreView(new CustomLoadMoreView());
			ad02.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
			ad02.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
				@Override
				public void onLoadMoreRequested() {
					// Suggestion paging uses page02, which is kept apart from the search counter.
					mPresenter.tuijian(id, page02 + "");
				}
			}, add_recycler);
			ad02.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
				@Override
				public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
					((TextView) view.findViewById(R.id.tuijian_add)).setText("已发送");
					if (TextUtils.isEmpty(id)) {
						T.showShort(getActivity(), "你未同意权限，无法获取到你的用户信息！");
					} else {
						mPresenter.sendmessage(id, list02.get(position).getId() + "");
					}

				}
			});
		} else {
			T.showShort(getActivity(), "你未同意权限，无法获取到用户信息！");
		}

	}

	@Override
	public void initData() {
		list = new ArrayList<>();
		list02 = new ArrayList<>();
		// Without a stored id bindView set up no adapters, so nothing is asked for.
		if (TextUtils.isEmpty(id)) {
			return;
		}
		// Suggestions and a first search with the current text are both requested as soon as data
		// loading starts.
		mPresenter.tuijian(id, page02 + "");
		mPresenter.findfriends(id, searchEdit.getText().toString().trim(), "", page + "");
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Enter arrives as separate down and up events, so only the up event searches,
				// which keeps one key press to one request.
				if (actionId == EditorInfo.IME_ACTION_SEND
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					// 软键盘动作没有按键事件，直接执行搜索
					if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
						if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
							T.showShort(getActivity(), "你还未输入昵称！");
						} else {
							if (mPresenter != null) {
								page = 1;
								showLoadingDialog();
								mPresenter.findfriends(id, searchEdit.getText().toString().trim(), "", page + "");
							}
						}
					}
					// Returning true consumes the send action and both Enter events, even when the
					// text is empty.
					return true;

				}
				// Any other editor action is left to the default handling.
				return false;
			}
		});
	}

	@Override
	public void loaddata(FindFriendsBean friends) {
		hideLoadingDialog();
		// A status of 1 with rows replaces what is shown: the old list is cleared, the footer
		// removed and the new rows set.
		if (friends.getStatus() == 1 && friends.getData().size() > 0) {
			list.clear();
			adapter.setNewData(null);
			adapter.removeFooterView(footview);
			list = friends.getData();
			adapter.setNewData(list);
			mPtrFrameLayout.refreshComplete();
			showSuccess();
			// Moves the counter past the page just shown, so load-more asks for the next one; for
			// example, a refresh at page 1 leaves page at 2.
			page++;
			// Fewer than 8 rows counts as the last page, so load-more ends and the suggestions
			// footer is shown; for example, 5 rows end paging and 8 rows keep it on.
			if (friends.getData().size() < 8) {
				adapter.loadMoreEnd(false);
				adapter.addFooterView(footview);
				Log.i("AddFriendFragment", "zoujici" + page);
			}
		} else if (friends.getStatus() == 1 && friends.getData().size() == 0) {
			// Status 1 with no rows stops the refresh spinner and leaves the current list as it
			// was.
			mPtrFrameLayout.refreshComplete();
			T.showShort(getActivity(), "没有查到到该联系人，请重新输入！");
		} else {
			// Any other status shows the message from the response.
			mPtrFrameLayout.refreshComplete();
			T.showShort(getActivity(), friends.getMsg());
		}
	}

	@Override
	public void loadmore(FindFriendsBean moredatas) {
		//在底部时上拉加载更多移除Foot
		adapter.removeAllFooterView();
		hideLoadingDialog();
		// A page with rows is appended and the counter moves on; for example, after pages 1 and 2
		// have loaded, page is 3.
		if (moredatas.getStatus() == 1 && moredatas.getData() != null && moredatas.getData().size() != 0) {
			page++;
			adapter.addData(moredatas.getData());
			adapter.loadMoreComplete();
		} else if (moredatas.getData() == null || moredatas.getData().size() == 0) {
			// Reached for null or empty data whatever the status, since this branch does not check
			// it; paging ends and the suggestions footer goes back at the bottom.
			adapter.loadMoreEnd();
			adapter.addFooterView(footview);
			T.showShort(getActivity(), "没有更多数据了！");
		} else {
			// Reached only when the status is not 1 and rows are present.
			T.showShort(getActivity(), moredatas.getMsg());
		}
	}

	@Override
	public void loadmessage(SendBean sendBean, final String fuid) {
		hideLoadingDialog();
		T.showShort(getActivity(), sendBean.getMsg());
		//获取到黑名单后，将该用户移出黑名单
		MobIM.getUserManager().getBlackList(new MobIMCallback<List<IMUser>>() {
			@Override
			public void onSuccess(List<IMUser> imUserList) {
				// Removal is tried whenever a list comes back, even an empty one or one without
				// fuid; errors from either call are ignored.
				if (imUserList != null) {
					// The user this request was sent to, whatever was tapped since.
					MobIM.getUserManager().removeFromBlacklist(fuid, new MobIMCallback<Void>() {
						@Override
						public void onSuccess(Void aVoid) {
							//移除黑名单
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

	}

	@Override
	public void loadtuijian(TuiJianFriendBean tuijian) {
		hideLoadingDialog();
		// A status of 1 replaces the shown suggestions and moves page02 on.
		if (tuijian.getStatus() == 1) {
			list02.clear();
			list02 = tuijian.getData();
			ad02.setNewData(list02);
			showSuccess();
			page02++;
			// Fewer than 3 suggestions ends suggestion paging; for example, 2 rows stop load-more
			// and 3 rows keep it on.
			if (tuijian.getData().size() < 3) {
				ad02.loadMoreEnd();
			}
		} else {
			T.showShort(getActivity(), tuijian.getMsg());
		}
	}

	@Override
	public void tuijianmore(TuiJianFriendBean tuijian) {
		hideLoadingDialog();
		// A page of suggestions with rows is appended and page02 moves on.
		if (tuijian.getStatus() == 1 && tuijian.getData() != null && tuijian.getData().size() != 0) {
			page02++;
			ad02.addData(tuijian.getData());
			ad02.loadMoreComplete();
		} else if (tuijian.getData() == null || tuijian.getData().size() == 0) {
			// Reached for null or empty data whatever the status, and it ends suggestion paging.
			ad02.loadMoreEnd();
			T.showShort(getActivity(), "没有更多数据了！");
		} else {
			// Reached only when the status is not 1 and rows are present.
			T.showShort(getActivity(), tuijian.getMsg());
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// ButterKnife binds the @BindView fields against the view the base class returns, and
		// unbinder keeps the handle that onDestroyView needs.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this call the bound view fields are cleared, so nothing may touch them once the
		// view is destroyed.
		unbinder.unbind();
	}

	@Override
	public int getContentLayout() {
		return R.layout.module_activity_addfriend;
	}
}
