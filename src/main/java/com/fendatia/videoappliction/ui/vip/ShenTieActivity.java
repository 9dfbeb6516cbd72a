/*
 * Lists the device user's posts with pull-to-refresh and paged loading. Every request goes through
 * mPresenter.getdata with the stored IMEI and the page counter as a string. The presenter answers
 * through loaddata, which replaces the list, or through loadmore, which appends to it. page is the
 * only state the two paths share: a refresh resets it to 1, and each non-empty page that arrives
 * moves it on, so the next load-more asks for the page after the last one shown.
 */
package com.fendatia.videoappliction.ui.vip;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.ShengtieBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.adapter.ShengtieAdapter;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.vip.contract.ShengTieContract;
import com.fendatia.videoappliction.ui.vip.presenter.ShengTiePresenter;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.widget.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 我的帖子: the device user's posts, page by page, with pull-to-refresh and load more.
 */
public class ShenTieActivity extends BaseActivity<ShengTiePresenter> implements ShengTieContract.View {
    private PtrClassicFrameLayout mPtrFrameLayout;
    private RecyclerView mRecyclerView;
    private ShengtieAdapter adapter;
    /**
     * Next page to request; each page that brings posts moves it on by one.
     */
    private int page = 1;
    /**
     * Read once in bindView from preferences; it is empty if no IMEI was ever stored.
     */
    private String imei = "";

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_activity_shentie;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        imei = PreferenceUtil.getString("imei", "");
        mPtrFrameLayout = findViewById(R.id.shentie_ptr);
        mRecyclerView = findViewById(R.id.shentie_recycler);
        findViewById(R.id.shentie_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the RecyclerView cannot scroll further up; the
                // list is checked rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //===下拉刷新，从第一页重新加载
                page = 1;
                mPresenter.getdata(imei, page + "");
            }
        });
        // A one-column grid, so posts stack one per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter starts with no data; the first page fills it later.
        adapter = new ShengtieAdapter(null, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the current page, which already points past the last page loaded.
                mPresenter.getdata(imei, page + "");
            }
        }, mRecyclerView);
    }

    @Override
    public void initData() {
        mPresenter.getdata(imei, page + "");
    }

    @Override
    public void loaddata(ShengtieBean bean) {
        // Stopped before any check, so the pull header also closes on errors and empty pages.
        mPtrFrameLayout.refreshComplete();
        if (bean.getStatus() != 1) {
            T.showShort(this, bean.getMsg());
            return;
        }
        // An empty page keeps the old list and leaves page unchanged.
        if (bean.getData() == null || bean.getData().size() == 0) {
            T.showShort(this, "暂时还没有帖子！");
            return;
        }
        adapter.setNewData(bean.getData());
        // Example: a refresh sends page 1, it comes back with posts, page becomes 2, and the next
        // load-more asks for 2.
        page++;
    }

    @Override
    public void loadmore(ShengtieBean bean) {
        if (bean.getStatus() == 1 && bean.getData() != null && bean.getData().size() > 0) {
            page++;
            adapter.addData(bean.getData());
            adapter.loadMoreComplete();
        } else {
            // Any failed status or empty page ends load-more and leaves page as it was; for
            // example, page 3 coming back empty leaves page at 3.
            adapter.loadMoreEnd();
            T.showShort(this, bean.getStatus() == 1 ? "没有更多数据了！" : bean.getMsg());
        }
    }
}
