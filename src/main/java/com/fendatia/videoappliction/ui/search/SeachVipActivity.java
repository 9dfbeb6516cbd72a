/*
 * Runs a paged search screen. A query from the starting intent, the search box or a tapped keyword
 * goes to SeachVipPresenter, and the results are shown in a RecyclerView with pull-to-refresh and
 * load-more. The shared fields page and search hold the next page to request and the current
 * query. Every new query or refresh resets page to 1, and each non-empty result moves it forward.
 * An interstitial ad is loaded and shown alongside a three-second countdown that stops while the
 * activity is paused. Tapping a result that has a link opens SeachWebActivity with that link.
 */
package com.fendatia.videoappliction.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.VipSeachBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.adapter.SeachVipAdapter;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.search.contract.SeachVipContract;
import com.fendatia.videoappliction.ui.search.presenter.SeachVipPresenter;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.widget.CustomLoadMoreView;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;
import com.fendatia.videoappliction.widget.SpaceItemDecoration;
import com.fendatia.videoappliction.widget.searchview.ICallBack;
import com.fendatia.videoappliction.widget.searchview.SearchView;
import com.fendatia.videoappliction.widget.searchview.bCallBack;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class SeachVipActivity extends BaseActivity<SeachVipPresenter>
        implements SeachVipContract.View {
    @BindView(R.id.searchvip_view)
    SearchView searchvipView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView SimpleMultiStateView;

    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;
    /**
     * Item clicks read the link from this list by position.
     */
    private List<VipSeachBean.DataBean> list;
    private SeachVipAdapter adapter;
    /**
     * Number of the next page to request; it starts at 1 and goes back to 1 for each new query or
     * refresh.
     */
    private int page = 1;
    /**
     * The query that refresh and load-more repeat; initData replaces it with the intent's extra.
     */
    private String search = "";

    private InterstitialAd interstitialAd;
    /**
     * Only one timer exists at a time, because createTimer cancels the previous one before
     * replacing it.
     */
    private CountDownTimer countDownTimer;
    /**
     * True while the countdown runs; onResume reads it to restart the countdown with the time that
     * was left.
     */
    private boolean gameIsInProgress;
    /**
     * Remaining countdown time, updated on every 50 ms tick, so a resume continues from the last
     * tick before the pause.
     */
    private long timerMilliseconds;
    private static final long GAME_LENGTH_MILLISECONDS = 3000;

    @Override
    public void initInjector(ApplicationComponent appComponent) {

        // The built component injects this activity, which is how mPresenter gets its value.
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_activity_vipseach;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Both ad ids come from preferences; if either one is empty, both the initialization and
        // the ad unit use an empty string.
        String googleid01 = PreferenceUtil.getString("googleid01", "");
        String googleid02 = PreferenceUtil.getString("googleid02", "");
        if (TextUtils.isEmpty(googleid01) || TextUtils.isEmpty(googleid02)) {

            MobileAds.initialize(this, "");
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("");
        } else {
            MobileAds.initialize(this, googleid01);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(googleid02);

        }
        // The ad was just created and nothing has loaded yet, so this falls through to startGame,
        // which requests the first ad.
        showInterstitial();
        // The ad is already loading by now, so no second request is made; only the countdown is
        // created again.
        startGame();
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when mRecyclerView is scrolled to its top; the
                // passed content view is not used for this check.
                return PtrDefaultHandler
                        .checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh repeats the current query from page 1, and loaddata later ends the
                // refresh indicator.
                page = 1;
                if (mPresenter != null) {
                    mPresenter.getseachdata(search, page);
                }
            }
        });

    }

    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise start loading one and restart the timer.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();

        } else {

            startGame();
        }
    }


    private void startGame() {
        // Request a new ad if one isn't already loaded or loading, and kick off the timer.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }


        resumeGame(GAME_LENGTH_MILLISECONDS);
    }


    /**
     * Starts a new countdown of the given length, replacing any running timer, and marks it as in
     * progress until onFinish clears the flag.
     */
    private void resumeGame(long milliseconds) {


        // Create a new timer for the correct length and start it.
        gameIsInProgress = true;
        timerMilliseconds = milliseconds;
        createTimer(milliseconds);
        countDownTimer.start();
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        Intent intent = getIntent();
        // The query comes from the "title" extra; if that extra is absent, search becomes null and
        // is sent as null.
        if (intent != null) {
            search = intent.getStringExtra("title");
            page = 1;
            if (mPresenter != null) {
                showLoadingDialog();
                mPresenter.getseachdata(search, page);
            }
        }
        searchvipView.setOnClickSearch(new ICallBack() {
            @Override
            public void SearchAciton(String string) {
                showLoadingDialog();
                page = 1;
                mPresenter.getseachdata(string, page);
                // search is updated after the request is sent, so a later load-more or refresh
                // repeats this query.
                search = string;
            }
        });
        searchvipView.setOnClickBack(new bCallBack() {
            @Override
            public void BackAciton() {
                finish();
            }
        });

        searchvipView.setOnClickListener(new Oncliseter() {
            @Override
            public void onItemClickListener(View view, String keyword) {

                showLoadingDialog();
                page = 1;
                mPresenter.getseachdata(keyword, page);
                search = keyword;
            }
        });

        // The spacing decoration is added only here; loaddata replaces the layout manager and the
        // adapter for each search but adds no decoration.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void loaddata(final VipSeachBean vipSeachBean) {
        // The loading dialog and any running pull refresh are both closed, whatever the result.
        hideLoadingDialog();
        mPtrFrameLayout.refreshComplete();

        // Each first-page result also gives the ad a chance to show, or starts another ad load and
        // countdown.
        showInterstitial();
        // Status 1 means success. Any other status, or the null bean that a failed request
        // delivers, leads to showFaild.
        if (vipSeachBean != null && vipSeachBean.getStatus() == 1) {

            if (vipSeachBean.getData() != null && vipSeachBean.getData().size() != 0) {


                if (vipSeachBean.getData().size() > 0 && vipSeachBean.getStatus() == 1) {
                    list.clear();
                    list = vipSeachBean.getData();

                    // A new layout manager and adapter are created for each first page, so the
                    // listeners below are attached again for every query.
                    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                    adapter = new SeachVipAdapter(list, this);
                    adapter.setNewData(vipSeachBean.getData());
                    mRecyclerView.setAdapter(adapter);
                    adapter.setEnableLoadMore(true);
                    adapter.setLoadMoreView(new CustomLoadMoreView());
                    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // An item with no href only shows a message. Otherwise the tap is
                            // logged to both analytics agents, and the href is passed to
                            // SeachWebActivity as the "title" extra.
                            if (TextUtils.isEmpty(list.get(position).getHref())) {
                                T.showShort(SeachVipActivity.this, "资源为空，请选择其他资源！");

                            } else {
                                Bundle params = new Bundle();
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "search");
                                mFirebaseAnalytics.logEvent("select_content", params);
                                MobclickAgent.onEvent(SeachVipActivity.this, "search");
                                Intent intent = new Intent(SeachVipActivity.this,
                                        SeachWebActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("title",
                                        list.get(position).getHref());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);

                            }
                        }
                    });

                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {

                            // Load-more sends the stored page, which loaddata has already
                            // advanced; for example, after the first page, page is 2, so this
                            // requests page 2.
                            mPresenter.getseachdata(search, page);
                        }
                    }, mRecyclerView);

                    // If the first page does not fill the screen, load-more is turned off so it
                    // does not fire at once.
                    adapter.disableLoadMoreIfNotFullPage(mRecyclerView);

                    showSuccess();
                    // Moves page past the page just shown, for example from 1 to 2.
                    page++;
                    // With fewer than three items, the list counts as complete and the load-more
                    // footer shows its end state.
                    if (list.size() < 3) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    T.showShort(this, vipSeachBean.getMsg());
                }

            } else {
                // No results: the list of an earlier search goes.
                list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                T.showShort(this, "没有更多数据了！");
            }
        } else {

            showFaild();
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Restart the countdown if it was still running.

        if (gameIsInProgress) {
            // Continues with the time left at the pause; for example, if 1200 ms were left, a new
            // 1200 ms countdown starts.
            resumeGame(timerMilliseconds);
        }


    }

    @Override
    public void onPause() {
        // Cancelling stops onTick from changing timerMilliseconds and onFinish from clearing the
        // flag while the activity is paused, so onResume can continue the countdown.
        countDownTimer.cancel();


        super.onPause();
    }

    @Override
    public void getmoredata(VipSeachBean dataBean) {
        // Handles a load-more result. A non-empty page is appended and page moves forward; a null
        // or empty list ends load-more and shows a message.
        if (dataBean.getData() != null && dataBean.getData().size() != 0) {
            page++;

            adapter.addData(dataBean.getData());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
            T.showShort(this, "没有更多数据了！");
        }

    }


    private void createTimer(long milliseconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer =
                new CountDownTimer(milliseconds, 50) {
                    @Override
                    public void onTick(long millisUnitFinished) {

                        timerMilliseconds = millisUnitFinished;
                    }

                    @Override
                    public void onFinish() {

                        // Once the countdown has run out, onResume no longer restarts it.
                        gameIsInProgress = false;
                    }
                };
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void onRetry() {

    }

}
