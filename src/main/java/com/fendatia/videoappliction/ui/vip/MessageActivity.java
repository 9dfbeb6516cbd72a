/*
 * Shows message notifications in a single-column list with pull-to-refresh and
 * scroll-to-load-more. The first load, a pull-down and a load-more all call the presenter's load
 * with the current page as a string. loadata replaces the list shown and loadmore appends to it.
 * The shared page field is reset to 1 by a pull-down and advances only after a successful,
 * non-empty result.
 */
package com.fendatia.videoappliction.ui.vip;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.MessageBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.adapter.MessageAdapter;
import com.fendatia.videoappliction.ui.base.AppManager;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.vip.contract.MessageContract;
import com.fendatia.videoappliction.ui.vip.presenter.MessagePresenter;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.widget.CustomLoadMoreView;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.message_back)
    ImageView messageBack;
    @BindView(R.id.collect_title)
    TextView collectTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView SimpleMultiStateView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;

    /**
     * Starts null and is created in initData; loadata points it at the response's own list instead
     * of copying into it.
     */
    private List<MessageBean.DataBean> list;
    /**
     * Next page to request. Example: the first load asks for "1" and a non-empty success makes it
     * 2; a load-more then asks for "2" and success makes it 3; a pull-down sets it back to 1.
     */
    private int page = 1;
    private MessageAdapter adapter;

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Injects this activity from a component built on the application component; the null
        // checks on mPresenter below skip loading if it is not set.
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        //===上拉下拉
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down only starts when the RecyclerView is scrolled to its top; anywhere
                // else the drag scrolls the list.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (mPresenter != null) {
                    showLoadingDialog();
                    // Restarting at page 1 makes this request fetch the first page again, as the
                    // initial load does.
                    page = 1;
                    //===下拉刷新，从第一页重新加载
                    mPresenter.load(page + "");
                }
            }
        });

        //===RecyclerView
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MessageAdapter(list);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        //===设置Item加载动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the current page, which the last successful result has already moved
                // past the rows on screen.
                mPresenter.load(page + "");
            }
        }, mRecyclerView);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        if (mPresenter != null) {
            mPresenter.load(page + "");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //===绑定当前activity
        ButterKnife.bind(this);
    }

    @Override
    public void onRetry() {

    }

    @OnClick(R.id.message_back)
    public void onViewClicked() {
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_activity_message;
    }

    @Override
    public void loadata(MessageBean bean) {
        hideLoadingDialog();
        // Only status 1 is success; any other status stops the refresh header and toasts the
        // response's message.
        if (bean.getStatus() == 1) {
            // An empty first page shows a notice and returns early, so page does not move.
            if (bean.getData() == null || bean.getData().size() == 0) {
                T.showShort(this,"暂时还没有消息通知！");
                mPtrFrameLayout.refreshComplete();
                return;
            }
            // The old list is cleared and the field then points at the response list, which
            // setNewData shows in place of the previous rows.
            if (bean.getData() != null && bean.getData().size() > 0) {
                list.clear();
                list = bean.getData();
                adapter.setNewData(list);
                mPtrFrameLayout.refreshComplete();
                showSuccess();
                // A failed or empty result never reaches this line, so the next request stays on
                // the same page.
                page++;
                if (bean.getData().size() < 1) {
                    adapter.loadMoreEnd();
                }
            }
        } else {
            mPtrFrameLayout.refreshComplete();
            T.showShort(this,bean.getMsg());
        }
    }

    @Override
    public void loadmore(MessageBean bean) {
        // Appends only for status 1 with non-empty data, moving page forward and telling the
        // adapter this load-more finished so the next scroll can trigger another.
        if (bean.getStatus() == 1 && bean.getData() != null && bean.getData().size() != 0) {
            page++;
            adapter.addData(bean.getData());
            adapter.loadMoreComplete();
        } else {
            // Missing or empty data ends paging whatever the status: the footer shows its end
            // state and the no-more-data toast appears. A failure that still carries data only
            // toasts the message and leaves page unchanged.
            if (bean.getData() == null || bean.getData().size() == 0) {
                adapter.loadMoreEnd();
                T.showShort(this,"没有更多数据了！");
                return;
            }
            T.showShort(this,bean.getMsg());
        }
    }


}
