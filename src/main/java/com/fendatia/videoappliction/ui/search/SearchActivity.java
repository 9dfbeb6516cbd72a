/*
 * Runs the search screen: it sends typed or picked queries to the presenter and fills two result
 * lists from each answer, one list opening video details by id and the other asking the presenter
 * for more data by href. On start it also fetches an ad list whose entries either set up as many
 * as three banner slots or save the two interstitial ids that bindView reads the next time the
 * screen is created. An interstitial is requested before a three-second countdown starts, and it
 * is shown if it has loaded by the next showInterstitial call, such as when a search answer
 * arrives. The countdown is cancelled in onPause and restarted with its remaining time in
 * onResume.
 */
package com.fendatia.videoappliction.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.SearchAdBean;
import com.fendatia.videoappliction.bean.SearchBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.adapter.SearchAdpater;
import com.fendatia.videoappliction.ui.adapter.SearchWaiAdapter;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.search.contract.SearchContract;
import com.fendatia.videoappliction.ui.search.presenter.SearchPresenter;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;
import com.fendatia.videoappliction.utils.FullyGridLayoutManager;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.widget.SpaceItemDecoration;
import com.fendatia.videoappliction.widget.searchview.ICallBack;
import com.fendatia.videoappliction.widget.searchview.SearchView;
import com.fendatia.videoappliction.widget.searchview.bCallBack;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    public static final String TAG = "SearchActivity";

    /**
     * Filled in onCreate by ButterKnife through SearchActivity_ViewBinding, which throws if any of
     * the six bound views is missing from the layout.
     */
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.wai_recycler)
    RecyclerView waiRecycler;

    SearchAdpater searchAdpater;
    SearchWaiAdapter searchWaiAdapter;

    /**
     * Lists behind the two adapters; loaddata points each field at the list from the latest
     * non-empty answer, and the click handlers read the field at click time.
     */
    List<SearchBean.DataBean.BenlistBean> benlistBeen;
    List<SearchBean.DataBean.WailistBean> wailistBeen;

    @BindView(R.id.search01_liner)
    LinearLayout search01Liner;
    @BindView(R.id.search02_liner)
    LinearLayout search02Liner;
    @BindView(R.id.search03_liner)
    LinearLayout search03Liner;
    /**
     * Banner views that ad creates for slots one to three.
     */
    private AdView mAdView, mAdView02, mAdView03, mAdView04;
    // The Google Mobile Ads SDK provides the InterstitialAd class

    private InterstitialAd interstitialAd;
    // The countdown time is the total length of the game
    private static final long GAME_LENGTH_MILLISECONDS = 3000;
    // The time that the user has left in the game measured by a CountDownTimer
    private CountDownTimer countDownTimer;
    // True while the countdown timer is running
    private boolean gameIsInProgress;
    // The current time left in the game
    private long timerMilliseconds;
    /**
     * Banner app id and ad unit for each of the three slots, filled by loadad; a slot with either
     * string empty gets no banner.
     */
    String ad01 = "", adunit01 = "";
    String ad02 = "", adunit02 = "";
    String ad03 = "", adunit03 = "";

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component on top of the application component and injects this
        // activity's members.
        DaggerHttpComponent
                .builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_activity_search;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        // The interstitial ids that loadad saved from the last ad answer.
        String gooleid01 = PreferenceUtil.getString("googleid01", "");
        String googleid02 = PreferenceUtil.getString("googleid02", "");

        // Both saved ids must be present to be used; otherwise the SDK is initialized with an
        // empty app id and the interstitial gets an empty unit id.
        if (!TextUtils.isEmpty(gooleid01) && !TextUtils.isEmpty(googleid02)) {
            MobileAds.initialize(SearchActivity.this, gooleid01);
            // Create the interstitial instance
            interstitialAd = new InterstitialAd(SearchActivity.this);
            interstitialAd.setAdUnitId(googleid02);
        } else {
            MobileAds.initialize(SearchActivity.this, "");

            interstitialAd = new InterstitialAd(SearchActivity.this);
            interstitialAd.setAdUnitId("");
        }


        // The interstitial was just created and cannot be loaded yet, so this falls through to
        // startGame, which sends the request; the startGame call after it sees the request in
        // flight, skips a second one and only replaces the timer.
        showInterstitial();

        startGame();
    }

    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise request an ad and restart the timer.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startGame();
        }
    }

    // Request a new ad if one isn't already loaded, and kick off the timer.
    private void startGame() {

        // Skips the request while one is in flight or an ad is already waiting to be shown.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
        resumeGame(GAME_LENGTH_MILLISECONDS);
    }

    // Resume the game with the amount of time specified by milliseconds parameter
    private void resumeGame(long milliseconds) {
        // Create a new timer for the correct length and start it.
        gameIsInProgress = true;
        timerMilliseconds = milliseconds;
        // The timer must be created before start, since start acts on the countDownTimer field
        // that createTimer replaces.
        createTimer(milliseconds);
        countDownTimer.start();
    }

    // Cancel the current timer and create a new one
    private void createTimer(final long milliseconds) {
        // The timer tracks the remaining time and clears gameIsInProgress when it finishes.
        if (countDownTimer != null) {
            // Cancelling the old timer first keeps two timers from writing timerMilliseconds at
            // once.
            countDownTimer.cancel();
        }
        // Ticks every 50 ms; for example, with 3000 ms and a pause after about 1200 ms,
        // timerMilliseconds holds about 1800 and onResume restarts from there.
        countDownTimer = new CountDownTimer(milliseconds, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerMilliseconds = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                gameIsInProgress = false;
            }
        };
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Only a countdown that had not finished is restarted, using the time left when onPause
        // cancelled it.
        if (gameIsInProgress) {
            resumeGame(timerMilliseconds);
        }
    }

    @Override
    public void onPause() {
        // countDownTimer is first set by startGame from bindView, so that call has to have run
        // before the first pause.
        countDownTimer.cancel();
        super.onPause();
    }

    @Override
    public void initData() {
        if (mPresenter != null) {
            // Requests the ad list; its answer arrives in loadad.
            mPresenter.getsearchad();


        }
        // Both the search button and a picked entry show the loading dialog and then query the
        // presenter; the answer arrives in loaddata.
        searchView.setOnClickSearch(new ICallBack() {
            @Override
            public void SearchAciton(String string) {
                showLoadingDialog();
                mPresenter.getserachdata(string);
            }
        });
        searchView.setOnClickBack(new bCallBack() {
            @Override
            public void BackAciton() {
                finish();
            }
        });
        benlistBeen = new ArrayList<>();
        wailistBeen = new ArrayList<>();
        searchView.setOnClickListener(new Oncliseter() {
            @Override
            public void onItemClickListener(View v, String content) {

                showLoadingDialog();
                mPresenter.getserachdata(content);

            }
        });
        // Decorations are added once here because loaddata replaces only the layout managers and
        // adapters, and adding them again for each answer would stack the spacing.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        waiRecycler.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void loaddata(SearchBean searchBean) {
        // Each answer gives a loaded interstitial its chance to show; if none is loaded, this
        // requests one and restarts the countdown.
        showInterstitial();
        // A null answer returns here, before the loading dialog is hidden below.
        if (searchBean == null) {
            T.showShort(this, "没有更多数据！");
            return;
        }
        // Any answer hides the loading dialog; only status 1 shows the content.
        hideLoadingDialog();
        if (searchBean.getStatus() == 1) {
            showSuccess();
        }
        // An empty or null list empties the results of an earlier query.
        if (searchBean.getData().getBenlist() != null && searchBean.getData().getBenlist().size() > 0) {
            // The adapter is built on the cleared old list and then given the new list through
            // setNewData; the field is pointed at that new list so the click handler reads it.
            benlistBeen.clear();
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            searchAdpater = new SearchAdpater(benlistBeen, this);
            benlistBeen = searchBean.getData().getBenlist();
            searchAdpater.setNewData(benlistBeen);
            mRecyclerView.setAdapter(searchAdpater);
            searchAdpater.setEnableLoadMore(false);
            mRecyclerView.setNestedScrollingEnabled(false);

            searchAdpater.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

            searchAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes benlistBeen as it stands at click time.
                    gotoVideodetils(benlistBeen.get(position).getId());

                }
            });
        } else if (searchAdpater != null) {
            searchAdpater.setNewData(null);
        }
        // Unlike the first list, an empty or null second list also shows the answer's message,
        // even when the first list had results.
        if (searchBean.getData().getWailist() != null && searchBean.getData().getWailist().size() > 0) {
            wailistBeen.clear();
            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 1);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager.setSmoothScrollbarEnabled(true);
            waiRecycler.setLayoutManager(layoutManager);
            searchWaiAdapter = new SearchWaiAdapter(wailistBeen, this);
            wailistBeen = searchBean.getData().getWailist();
            searchWaiAdapter.setNewData(wailistBeen);
            waiRecycler.setAdapter(searchWaiAdapter);
            searchWaiAdapter.setEnableLoadMore(false);
            waiRecycler.setNestedScrollingEnabled(false);

            searchWaiAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

            searchWaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The dialog stays up until a later answer hides it.
                    showLoadingDialog();
                    mPresenter.getwaidata(wailistBeen.get(position).getHref());

                }
            });
        } else {
            T.showShort(this, searchBean.getMsg());
            if (searchWaiAdapter != null) {
                searchWaiAdapter.setNewData(null);
            }
        }
    }

    @Override
    public void titleError() {
        T.showShort(this, "搜索内容不能为空！");
    }

    @Override
    public void gotoVideodetils(int id) {
        // Hides the dialog shown for a search or click, then opens VideoDetilsActivity with the id
        // under the key "id".
        hideLoadingDialog();
        Intent intent = new Intent(this, VideoDetilsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void loadad(SearchAdBean adBean) {
        // Only status 1 with entries fills the slots; banners are built once, after the whole list
        // has been read.
        if (adBean.getStatus() == 1 && adBean.getData().size() > 0) {
            for (int i = 0; i < adBean.getData().size(); i++) {
                // Type 1 entries fill banner slots by sort: 1 and 2 map to their own slots and
                // every other sort maps to slot three, and a later entry for the same slot
                // overwrites an earlier one. For example, {type 1, sort 5, url U, content C} sets
                // ad03 to U and adunit03 to C.
                if (adBean.getData().get(i).getType() == 1) {
                    if (adBean.getData().get(i).getSort() == 1) {
                        ad01 = adBean.getData().get(i).getUrl();
                        adunit01 = adBean.getData().get(i).getContent();
                    } else if (adBean.getData().get(i).getSort() == 2) {
                        ad02 = adBean.getData().get(i).getUrl();
                        adunit02 = adBean.getData().get(i).getContent();
                    } else {
                        ad03 = adBean.getData().get(i).getUrl();
                        adunit03 = adBean.getData().get(i).getContent();
                    }
                } else {
                    // Any other type saves its url and content as the interstitial ids that
                    // bindView reads next time; with several such entries, the last one wins.
                    PreferenceUtil.put("googleid01", adBean.getData().get(i).getUrl());
                    PreferenceUtil.put("googleid02", adBean.getData().get(i).getContent());
                }
            }
            ad(ad01, adunit01, ad02, adunit02, ad03, adunit03);
        } else if (adBean.getStatus() == 1 && adBean.getData().size() == 0) {
            // A successful answer with no entries clears the saved ids, so the next bindView takes
            // its empty-id branch.
            PreferenceUtil.put("googleid01", "");
            PreferenceUtil.put("googleid02", "");

        } else {
            T.showShort(this, adBean.getMsg());
        }
    }

    private void ad(String gooleid01, String unit01, String gooleid02, String unit02, String gooleid03, String unit03) {

        // Each slot is built independently: the SDK is initialized with that slot's app id, then a
        // smart banner is added to its container before its request is loaded.
        if (!TextUtils.isEmpty(gooleid01) && !TextUtils.isEmpty(unit01)) {
            MobileAds.initialize(this, gooleid01);
            mAdView = new AdView(this);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(unit01);
            AdRequest.Builder adRequest = new AdRequest.Builder();
            // Registers one device hash as a test device on this request.
            adRequest.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            search01Liner.addView(mAdView);
            mAdView.loadAd(adRequest.build());
        }

        if (!TextUtils.isEmpty(gooleid02) && !TextUtils.isEmpty(unit02)) {

            // Same steps as slot one, for the second container.
            MobileAds.initialize(this, gooleid02);
            mAdView02 = new AdView(this);
            mAdView02.setAdSize(AdSize.SMART_BANNER);
            mAdView02.setAdUnitId(unit02);
            AdRequest.Builder adRequest02 = new AdRequest.Builder();
            adRequest02.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            search02Liner.addView(mAdView02);
            mAdView02.loadAd(adRequest02.build());
        }

        if (!TextUtils.isEmpty(gooleid03) && !TextUtils.isEmpty(unit03)) {

            // Same steps again for the third container, which also receives every sort other than
            // 1 and 2.
            MobileAds.initialize(this, gooleid03);
            mAdView03 = new AdView(this);
            mAdView03.setAdSize(AdSize.SMART_BANNER);
            mAdView03.setAdUnitId(unit03);
            AdRequest.Builder adRequest03 = new AdRequest.Builder();
            adRequest03.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            search03Liner.addView(mAdView03);

            mAdView03.loadAd(adRequest03.build());
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields from this window's decor view through
        // SearchActivity_ViewBinding, so the content view must already be set when this runs.
        ButterKnife.bind(this);
    }

}
