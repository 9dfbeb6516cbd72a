/*
 * Shows a search screen where the typed text, or a tapped hot-search tag, opens SeachVipActivity
 * with that text under the "title" extra. initData asks the injected presenter for ad settings,
 * invite entries and hot-search data. The presenter answers through the FSContract.View callbacks:
 * loaddata fills the tag list, load02 and loadvipseach store ad ids in PreferenceUtil and add up
 * to four banner AdViews, and loadinvited shows invite images and keeps their links in url and
 * url02 for copying. Banners created in ad() follow the fragment's pause, resume and destroy
 * calls, and the ButterKnife bindings made in onCreateView are released in onDestroyView.
 */
package com.fendatia.videoappliction.ui.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.GooleAdBean;
import com.fendatia.videoappliction.bean.HotSearchBean;
import com.fendatia.videoappliction.bean.SearchInviteBean;
import com.fendatia.videoappliction.bean.VipSeachAdBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.base.BaseFragment;
import com.fendatia.videoappliction.ui.search.contract.FSContract;
import com.fendatia.videoappliction.ui.search.presenter.FSPresenter;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.T;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment<FSPresenter> implements FSContract.View {

    @BindView(R.id.fragment_search_sure)
    Button fragmentSearchSure;
    @BindView(R.id.fragment_search_clear)
    Button fragmentSearchClear;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.framment_search_edit)
    EditText frammentSearchEdit;
    Unbinder unbinder;
    /**
     * Latest hot-search beans from loaddata; replaced as a whole on each successful load with a
     * non-empty list.
     */
    List<HotSearchBean.DataBean> list = new ArrayList<>();
    /**
     * Tag texts given to the flow layout adapter; a tag click looks up its position here, so this
     * list must keep the adapter's order.
     */
    List<String> stringlist = new ArrayList<>();
    @BindView(R.id.as)
    LinearLayout as;
    /**
     * App id and unit id pairs for four banner slots, filled by loadvipseach by sort (1, 2, 3, any
     * other value) and read by ad(); a slot whose pair has an empty member gets no banner.
     */
    String ad01 = "";
    String adunit01 = "";
    String ad02 = "";
    String adunit02 = "";
    String ad03 = "";
    String adunit03 = "";
    String ad04 = "";
    String adunit04 = "";
    @BindView(R.id.ad_search_liner)
    LinearLayout adSearchLiner;
    @BindView(R.id.ad_search03_liner)
    LinearLayout adSearch03Liner;
    @BindView(R.id.ad_search04_liner)
    LinearLayout adSearch04Liner;

    /**
     * Length of the countdown that startGame runs when the interstitial is not ready yet: 3000 ms.
     */
    private static final long GAME_LENGTH_MILLISECONDS = 3000;
    private AdView mAdView;
    private AdView mAdView02, mAdView03, mAdView04;
    private InterstitialAd interstitialAd;
    @BindView(R.id.ad_invite_liner)
    LinearLayout adInviteLiner;
    @BindView(R.id.search_invite_img)
    ImageView searchInviteImg;
    /**
     * Link copied when ad_invite_liner is tapped; set by loadinvited only for a sort 1 entry with
     * a picture, otherwise it stays empty and the tap shows a failure toast.
     */
    String url = "";
    @BindView(R.id.search_invite02_img)
    ImageView searchInvite02Img;
    @BindView(R.id.ad_invite02_liner)
    LinearLayout adInvite02Liner;
    @BindView(R.id.search_bottom_text)
    TextView searchBottomText;
    /**
     * Countdown state: onTick stores the remaining time in timerMilliseconds and onFinish clears
     * gameIsInProgress.
     */
    private CountDownTimer countDownTimer;
    private boolean gameIsInProgress;
    private long timerMilliseconds;
    /**
     * Link for the second invite row, set from entries whose sort is not 1.
     */
    String url02 = "";
    String imei = "";

    /**
     * Returns a fragment with an empty argument Bundle.
     */
    public static SearchFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the Dagger component whose inject call fills mPresenter through
        // SearchFragment_MembersInjector.
        DaggerHttpComponent
                .builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        // Allows at most one selected tag at a time.
        mFlowLayout.setMaxSelectCount(1);//限制
        // Interstitial ids are read from the keys that loadvipseach writes; when either is missing
        // the else branch still builds an InterstitialAd with empty ids, so interstitialAd is not
        // null for startGame.
        String id = PreferenceUtil.getString("searchvipchaping01", "");
        String unitid = PreferenceUtil.getString("searchvipchapingunit01", "");
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(unitid)) {
            MobileAds.initialize(getActivity(), id);
            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId(unitid);
        } else {
            MobileAds.initialize(getActivity(), "");
            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId("");
        }

    }

    /**
     * When no ad is loaded, startGame requests one and starts a countdown; the ad is not shown
     * when that countdown ends, because onFinish only clears the flag.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise load one and start the timer.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startGame();
        }
    }

    // Request a new ad if one isn't already loaded and kick off the timer.
    private void startGame() {
        // Skips the request while a load is pending or already done, so repeated calls send at
        // most one request at a time.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        resumeGame(GAME_LENGTH_MILLISECONDS);
    }

    // Restart the timer with the given length.
    private void resumeGame(long milliseconds) {

        // Create a new timer for the correct length and start it.
        gameIsInProgress = true;
        timerMilliseconds = milliseconds;
        // createTimer cancels any earlier timer, so calling resumeGame again restarts the
        // countdown instead of running two.
        createTimer(milliseconds);
        countDownTimer.start();
    }

    // Create a new timer, cancelling any existing timer first.
    private void createTimer(long milliseconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Ticks every 50 ms; a 3000 ms countdown gives about 60 onTick calls.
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

    /**
     * For each slot whose id and unit are both non-empty: initialize MobileAds with that id,
     * create a SMART_BANNER AdView, add it to its container (as, adSearchLiner, adSearch03Liner,
     * adSearch04Liner in slot order), then load a request; empty slots are skipped and their
     * AdView field stays as it was.
     */
    private void ad(String id, String unit, String id02, String unit02, String id03, String unit03, String id04, String unit04) {
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(unit)) {
            MobileAds.initialize(getActivity(), id);
            mAdView = new AdView(getActivity());
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(unit);

            AdRequest.Builder builder = new AdRequest.Builder();
            // Registers one test device id on the request before loading.
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            as.addView(mAdView);
            mAdView.loadAd(builder.build());
        }
        if (!TextUtils.isEmpty(id02) && !TextUtils.isEmpty(unit02)) {
            MobileAds.initialize(getActivity(), id02);
            mAdView02 = new AdView(getActivity());
            mAdView02.setAdSize(AdSize.SMART_BANNER);
            mAdView02.setAdUnitId(unit02);

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            adSearchLiner.addView(mAdView02);
            mAdView02.loadAd(builder.build());
        }
        if (!TextUtils.isEmpty(id03) && !TextUtils.isEmpty(unit03)) {
            MobileAds.initialize(getActivity(), id03);
            mAdView03 = new AdView(getActivity());
            mAdView03.setAdSize(AdSize.SMART_BANNER);
            mAdView03.setAdUnitId(unit03);

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            adSearch03Liner.addView(mAdView03);
            mAdView03.loadAd(builder.build());
        }
        if (!TextUtils.isEmpty(id04) && !TextUtils.isEmpty(unit04)) {
            MobileAds.initialize(getActivity(), id04);
            mAdView04 = new AdView(getActivity());
            mAdView04.setAdSize(AdSize.SMART_BANNER);
            mAdView04.setAdUnitId(unit04);
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            adSearch04Liner.addView(mAdView04);
            mAdView04.loadAd(builder.build());
        }
    }

    @Override
    public void initData() {
        // The stored imei may be empty; it is passed to getvip unchanged.
        imei = PreferenceUtil.getString("imei", "");
        if (mPresenter != null) {
            // loaddata or load hides this dialog when its response arrives.
            showLoadingDialog();
            //获取广告
            mPresenter.getad02();
            //获取广告
            mPresenter.getvipad();
            //获取邀请注册码
            mPresenter.getvip(imei);
            // Requests hot-search data with an empty string and 1; the reply arrives in loaddata.
            mPresenter.getseachdata("", 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that super inflated from getContentLayout; the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_fragment_search;
    }

    @Override
    public void onDestroyView() {
        // Each AdView created by ad() is destroyed before the bindings are cleared; slots that
        // were never filled are null and skipped.
        super.onDestroyView();
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView02 != null) {
            mAdView02.destroy();
        }
        if (mAdView03 != null) {
            mAdView03.destroy();
        }
        if (mAdView04 != null) {
            mAdView04.destroy();
        }
        // After this, every @BindView field is null, so callbacks arriving later cannot use the
        // views.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView02 != null) {
            mAdView02.resume();
        }
        if (mAdView03 != null) {
            mAdView03.resume();
        }
        if (mAdView04 != null) {
            mAdView04.resume();
        }
    }

    @Override
    public void onPause() {
        // Banners are paused before super.onPause, and onResume resumes them after super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mAdView02 != null) {
            mAdView02.pause();
        }
        if (mAdView03 != null) {
            mAdView03.pause();
        }
        if (mAdView04 != null) {
            mAdView04.pause();
        }
        super.onPause();
    }
    /**
     * One handler for the four clickable ids, dispatched by view id; the listeners that call it
     * are installed in SearchFragment_ViewBinding.
     */
    @OnClick({R.id.fragment_search_sure, R.id.fragment_search_clear, R.id.ad_invite_liner, R.id.ad_invite02_liner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_search_sure:
                // Only an empty string is rejected; text made of spaces still opens the result
                // screen.
                if (TextUtils.isEmpty(frammentSearchEdit.getText().toString())) {
                    T.showShort(getActivity(), "搜索内容不能为空！");
                } else {
                    goseachvip(frammentSearchEdit.getText().toString());
                }
                break;
            case R.id.fragment_search_clear:
                frammentSearchEdit.setText("");
                break;
            case R.id.ad_invite_liner:
                // Copies only when loadinvited has stored a link for this row.
                if (!TextUtils.isEmpty(url)) {
                    copy(url);
                } else {
                    T.showShort(getActivity(), "复制失败！");
                }
                break;
            case R.id.ad_invite02_liner:
                if (!TextUtils.isEmpty(url02)) {
                    copy(url02);
                } else {
                    T.showShort(getActivity(), "复制失败！");
                }
                break;
        }
    }
    /**
     * Puts the link on the system clipboard as a raw URI clip labeled "Label", then shows a
     * success toast.
     */
    private void copy(String url) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
// 创建URI型ClipData
        ClipData mClipData = ClipData.newRawUri("Label", Uri.parse(url));
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        T.showShort(getActivity(), "专属链接复制成功,可直接粘贴发送给好友!");
    }
    /**
     * getShuoming is called before the null check below, so a null bean fails here first. Tag
     * names replace those of an earlier load in stringlist.
     */
    @Override
    public void loaddata(final HotSearchBean hotSearchBean) {
        hideLoadingDialog();
        String shuoming = hotSearchBean.getShuoming();
        if (!TextUtils.isEmpty(shuoming)) {
            searchBottomText.setText(shuoming);
        }
        // Only status 1 fills tags; with status 1 and an empty data list the previous tags stay
        // and no failure toast is shown.
        if (hotSearchBean != null && hotSearchBean.getStatus() == 1) {
            if (hotSearchBean.getStatus() == 1) {
                if (hotSearchBean.getData().size() != 0) {
                    list = hotSearchBean.getData();
                    final LayoutInflater mInflater = LayoutInflater.from(getActivity());//加载器
                    stringlist.clear();
                    for (int i = 0; i < list.size(); i++) {
                        stringlist.add(list.get(i).getName());
                    }
                    // Each tag is a TextView inflated from R.layout.tv without attaching, since
                    // the flow layout adds it itself.
                    mFlowLayout.setAdapter(new TagAdapter<String>(stringlist) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = (TextView) mInflater.inflate(R.layout.tv, mFlowLayout, false);

                            tv.setText(s);

                            return tv;
                        }
                    });
                    // Returning true consumes the click after opening the result screen for the
                    // tapped tag's text.
                    mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            goseachvip(stringlist.get(position).toString());
                            return true;
                        }
                    });
                }
            }
        } else {
            // Any status other than 1 shows the failure view and a toast.
            showFaild();
            T.showShort(getActivity(), "加载失败！");
        }
    }

    @Override
    public void load(GooleAdBean gooleAdBean) {
        // Hides the loading dialog opened in initData.
        hideLoadingDialog();
        if (gooleAdBean.getStatus() == 1) {
            String imgurl = gooleAdBean.getData().getUrl();
            String gid = gooleAdBean.getData().getContent();
            if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(gid)) {
            } else {

            }
        }
    }

    @Override
    public void load02(GooleAdBean gooleAdBean) {
        // With status 1, stores url and content under googleid01 and googleid02 when both are
        // non-empty and clears both otherwise; another status leaves the stored values unchanged.
        if (gooleAdBean.getStatus() == 1) {
            String imgurl = gooleAdBean.getData().getUrl();
            String gid = gooleAdBean.getData().getContent();
            if (!TextUtils.isEmpty(imgurl) && !TextUtils.isEmpty(gid)) {
                PreferenceUtil.put("googleid01", imgurl);
                PreferenceUtil.put("googleid02", gid);
            } else {
                PreferenceUtil.put("googleid01", "");
                PreferenceUtil.put("googleid02", "");
            }
        }
    }

    @Override
    public void loadvipseach(VipSeachAdBean vipSeachAdBean) {
        // Type 1 items fill banner slots by sort, a later item with the same sort replacing an
        // earlier one; every other type writes the interstitial keys, so the last such item wins.
        // Example: items {type 1, sort 2} and {type 0} set ad02/adunit02 and the interstitial
        // keys, and ad() adds only the second banner if the other pairs are still empty.
        if (vipSeachAdBean.getStatus() == 1 && vipSeachAdBean.getData().size() > 0) {
            for (int i = 0; i < vipSeachAdBean.getData().size(); i++) {
                if (vipSeachAdBean.getData().get(i).getType() == 1) {
                    if (vipSeachAdBean.getData().get(i).getSort() == 1) {
                        ad01 = vipSeachAdBean.getData().get(i).getUrl();
                        adunit01 = vipSeachAdBean.getData().get(i).getContent();
                    } else if (vipSeachAdBean.getData().get(i).getSort() == 2) {
                        ad02 = vipSeachAdBean.getData().get(i).getUrl();
                        adunit02 = vipSeachAdBean.getData().get(i).getContent();
                    } else if (vipSeachAdBean.getData().get(i).getSort() == 3) {
                        ad03 = vipSeachAdBean.getData().get(i).getUrl();
                        adunit03 = vipSeachAdBean.getData().get(i).getContent();
                    } else {
                        ad04 = vipSeachAdBean.getData().get(i).getUrl();
                        adunit04 = vipSeachAdBean.getData().get(i).getContent();

                    }
                } else {
                    PreferenceUtil.put("searchvipchaping01", vipSeachAdBean.getData().get(i).getUrl());
                    PreferenceUtil.put("searchvipchapingunit01", vipSeachAdBean.getData().get(i).getContent());
                }
            }
            ad(ad01, adunit01, ad02, adunit02, ad03, adunit03, ad04, adunit04);
        } else if (vipSeachAdBean.getStatus() == 1 && vipSeachAdBean.getData().size() == 0) {
            PreferenceUtil.put("searchvipchaping01", "");
            PreferenceUtil.put("searchvipchapingunit01", "");
        } else {
            T.showShort(getActivity(), vipSeachAdBean.getMsg());
        }
    }

    @Override
    public void loadinvited(SearchInviteBean searchInviteBean) {
        // Sort 1 entries drive the first invite row and all other sorts the second; an entry
        // without a picture hides its row and leaves that row's link unchanged.
        if (searchInviteBean.getStatus() == 1) {
            if (searchInviteBean.getData() != null && searchInviteBean.getData().size() > 0) {
                for (int i = 0; i < searchInviteBean.getData().size(); i++) {
                    if (searchInviteBean.getData().get(i).getSort() == 1) {
                        String allpic = searchInviteBean.getData().get(i).getPic();
                        if (!TextUtils.isEmpty(allpic)) {
                            ImageLoaderUtil.LoadImage(getActivity(), allpic, searchInviteImg);
                            url = searchInviteBean.getData().get(i).getUrl();
                        } else {
                            adInviteLiner.setVisibility(View.GONE);
                        }
                    } else {
                        String allpic = searchInviteBean.getData().get(i).getPic();
                        if (!TextUtils.isEmpty(allpic)) {
                            ImageLoaderUtil.LoadImage(getActivity(), allpic, searchInvite02Img);
                            url02 = searchInviteBean.getData().get(i).getUrl();
                        } else {
                            adInvite02Liner.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * The typed or tapped text travels under the "title" extra; overridePendingTransition follows
     * startActivity so the slide animations apply to this transition.
     */
    private void goseachvip(String etx) {
        Intent intent = new Intent(getActivity(), SeachVipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", etx);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
    }
}
