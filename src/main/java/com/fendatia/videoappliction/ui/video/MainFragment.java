/*
 * Runs the home screen of a video app. initData asks the presenter for home content, ad settings,
 * user info and update info, and the answers come back through loaddata, loadmainad, load, getinfo
 * and loadupdata, which fill a banner carousel, a category grid and three three-column lists, save
 * values in PreferenceUtil and add banner ads. Clicks open the movie, TV, anime, search, web view
 * or video-details screens, or post events on EventBus. An update check compares version names,
 * downloads the APK on a worker thread, passes the result back through m_mainHandler, and opens
 * the installer only when the file's package and signatures match this app.
 */
package com.fendatia.videoappliction.ui.video;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mob.MobSDK;
import com.mob.imsdk.MobIMCallback;
import com.mob.imsdk.model.IMUser;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.UserManager;
import com.fendatia.videoappliction.bean.GooleAdBean;
import com.fendatia.videoappliction.bean.MainAdBean;
import com.fendatia.videoappliction.bean.MainBean;
import com.fendatia.videoappliction.bean.UpdataBean;
import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.event.GridEvent;
import com.fendatia.videoappliction.event.MainEvent;
import com.fendatia.videoappliction.runtimepermissions.PermissionsManager;
import com.fendatia.videoappliction.runtimepermissions.PermissionsResultAction;
import com.fendatia.videoappliction.ui.adapter.AnimeAdapter;
import com.fendatia.videoappliction.ui.adapter.MainGridViewAdapter;
import com.fendatia.videoappliction.ui.adapter.MovieAdapter;
import com.fendatia.videoappliction.ui.adapter.TVAdapter;
import com.fendatia.videoappliction.ui.anime.AnimeActivity;
import com.fendatia.videoappliction.ui.base.BaseFragment;
import com.fendatia.videoappliction.ui.movie.MovieActivity;
import com.fendatia.videoappliction.ui.search.SearchActivity;
import com.fendatia.videoappliction.ui.tv.TvActivity;
import com.fendatia.videoappliction.ui.video.contract.MainContract;
import com.fendatia.videoappliction.ui.video.presenter.MainPresenter;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.fendatia.videoappliction.utils.PreferenceUtil;
import com.fendatia.videoappliction.utils.RxDeviceTool;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.utils.Updataurl;
import com.fendatia.videoappliction.widget.MyGridView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * BaseFragment<MainPresenter> supplies mPresenter, which initInjector fills through Dagger, and
 * the MainContract.View methods below are the presenter's callbacks for each request sent from
 * initData.
 */
public class MainFragment extends BaseFragment<MainPresenter> implements MainContract.View {

    private static final int MY_PERMISSIONS_REQUEST_CALL_CAMERA = 2;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    public static int OVERLAY_PERMISSION_REQ_CODE = 1234;

    @BindView(R.id.main_tv_img)
    ImageView mainTvImg;
    @BindView(R.id.include_type_01)
    LinearLayout includeType01;
    @BindView(R.id.include_type_02)
    LinearLayout includeType02;
    @BindView(R.id.include_type_03)
    LinearLayout includeType03;
    @BindView(R.id.include_type_04)
    LinearLayout includeType04;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler_tv)
    RecyclerView recyclerTv;
    @BindView(R.id.recycler_movie)
    RecyclerView recyclerMovie;
    @BindView(R.id.recycler_anime)
    RecyclerView recyclerAnime;
    @BindView(R.id.ad01_liner)
    LinearLayout ad01Liner;
    @BindView(R.id.ad02_liner)
    LinearLayout ad02Liner;
    @BindView(R.id.rl_more_tv)
    RelativeLayout rlMoreTv;
    @BindView(R.id.rl_more_movie)
    RelativeLayout rlMoreMovie;
    @BindView(R.id.rl_more_anime)
    RelativeLayout rlMoreAnime;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.main_grid)
    MyGridView mainGrid;
    /**
     * A single footer view, inflated in bindView, that loaddata moves onto the anime list each
     * time anime data arrives.
     */
    View footview;
    /**
     * Read from preferences only when no user id is stored; otherwise it stays "" and is still
     * passed to getdetilsdatas.
     */
    String imei = "";
    Unbinder unbinder;
    private static final String TAG = MainFragment.class.getSimpleName();
    /**
     * These lists are replaced by the server's lists in loaddata, and the click listeners index
     * them by adapter position, so each must be the same list its adapter was last given.
     */
    List<MainBean.DataBean.AdListBean> adListBeen; //滑动动列表
    List<MainBean.DataBean.TypeslistBean> typeslistBeen;//四大分类
    List<MainBean.DataBean.DmlistBean> dmlistBeen;//动漫列表
    List<MainBean.DataBean.DlistBean> dlistBeen;//电影列表
    List<MainBean.DataBean.DslistBean> dslistBeen;//电视列表
    MovieAdapter movieAdapter;
    TVAdapter tvAdapter;
    AnimeAdapter animeAdapter;
    MainGridViewAdapter mainGridViewAdapter;
    /**
     * Created in initData, shown by downFile, updated from the download thread and cancelled on
     * the main thread in down or downFailed.
     */
    ProgressDialog m_progressDlg;
    /**
     * Created in initData, so posted runnables run on the thread that ran initData; the download
     * thread uses it to report back.
     */
    Handler m_mainHandler;
    private AdView mAdView;
    private AdView mAdView02;
    private TextView foot_version;
    /**
     * The APK file name under the external storage root; downFile, update and the installer intent
     * all build the same path from it.
     */
    String m_appNameStr = "片趣.apk";
    /**
     * Filled by loadmainad: type-1 entries with sort 1 go to ad01/adunit01, other type-1 entries
     * to ad02/adunit02, and a later entry overwrites an earlier one.
     */
    String ad01 = "";
    String adunit01 = "";
    String ad02 = "";
    String adunit02 = "";
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE};
    List<String> mPermissionList = new ArrayList<>();
    /**
     * The root view kept across view recreations so the layout is inflated only once.
     */
    private View mView;
    // The number of milliseconds in a second.
    private static final long MILLIES_PER_SECOND = 1000L;

    // The game length in seconds.
    private static final long GAME_LENGTH_SECONDS = 3L;

    // The game length in milliseconds.
    private static final long GAME_LENGTH_MILLISECONDS = GAME_LENGTH_SECONDS * MILLIES_PER_SECOND;

    // The time remaining in the timer.
    private long timerMilliseconds;
    // Countdown timer.
    private CountDownTimer countDownTimer;
    /**
     * True from resumeGame until the current timer's onFinish.
     */
    private boolean gameIsInProgress;

    /**
     * No arguments are needed, so the bundle stays empty.
     */
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        // Builds the HTTP component on top of the application component and injects this
        // fragment's dependencies from it.
        DaggerHttpComponent
                .builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Inflated with no parent so it can later be added as an adapter footer; it shows the
        // installed version name.
        footview = LayoutInflater.from(getActivity()).inflate(R.layout.footview, null);
        foot_version = footview.findViewById(R.id.foot_version);
        foot_version.setText("当前版本：" + RxDeviceTool.getVerName(getActivity()));
        // Each list shows three items per row.
        recyclerTv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerMovie.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerAnime.setLayoutManager(new GridLayoutManager(getActivity(), 3));


        // The adapters get the list fields as they stand now; loaddata later hands them the server
        // lists through setNewData.
        movieAdapter = new MovieAdapter(dlistBeen, getContext());
        tvAdapter = new TVAdapter(dslistBeen, getContext());
        animeAdapter = new AnimeAdapter(dmlistBeen, getContext());

        recyclerTv.setAdapter(tvAdapter);
        recyclerMovie.setAdapter(movieAdapter);
        recyclerAnime.setAdapter(animeAdapter);
        // Turning nested scrolling off keeps the three lists from taking part in nested scrolling
        // with the layout that holds them.
        recyclerTv.setNestedScrollingEnabled(false);
        recyclerMovie.setNestedScrollingEnabled(false);
        recyclerAnime.setNestedScrollingEnabled(false);

        // Banner
        banner.setBannerStyle(3);
        // The banner loads each image through ImageLoaderUtil; each path is one of the pic strings
        // loaddata passes to setImages.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageLoaderUtil.LoadImage(getActivity(), path, imageView);
            }
        });
        // Each slide stays for 3000 ms before the banner moves on.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(7);
        // The clicked position indexes adListBeen, which loaddata fills in the same order as the
        // banner images.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (adListBeen != null && adListBeen.size() > 0) {
                    // A URL containing "http" opens in the web view. A decimal video id opens its
                    // details; anything else opens nothing.
                    if (adListBeen.get(position).getUrl().contains("http")){
                        // The key "title" carries the URL itself to the web view screen.
                        Intent intent=new Intent(getActivity(), WeBviewActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("title",adListBeen.get(position).getUrl());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if (adListBeen.get(position).getUrl().matches("\\d{1,9}")) {
                        gotovideodetils(Integer.parseInt(adListBeen.get(position).getUrl()));
                    }

                }
            }
        });

        // Each list listener checks for an empty list, then maps the clicked position to that
        // list's item id.
        movieAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (dlistBeen != null && dlistBeen.size() > 0) {
                    gotovideodetils(dlistBeen.get(position).getId());
                }
            }
        });

        tvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (dslistBeen != null && dslistBeen.size() > 0) {
                    gotovideodetils(dslistBeen.get(position).getId());
                }
            }
        });

        animeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (dmlistBeen != null && dmlistBeen.size() > 0) {
                    gotovideodetils(dmlistBeen.get(position).getId());
                }
            }
        });

        // The interstitial ids come from values an earlier loadmainad call saved for entries whose
        // type is not 1.
        String adSpaceId = PreferenceUtil.getString("mainad_chapingid", "");
        String adUnitId = PreferenceUtil.getString("mainad_chapingunitid", "");

        // 初始化广告
        MobileAds.initialize(getActivity(), adSpaceId);
        // 创建插页式广告对象
        interstitialAd = new InterstitialAd(getActivity());
        // The ad has only just been created and is not loaded, so showInterstitial falls back to
        // startGame. The direct startGame call after it sends no second request because isLoading
        // is already true, but it restarts the timer.
        interstitialAd.setAdUnitId(adUnitId);
        showInterstitial();

        startGame();
    }

    /**
     * Shows the interstitial once it has loaded; otherwise startGame requests one and restarts the
     * 3-second timer. loaddata calls this too, so a home-data response can show an ad loaded by
     * then.
     */
    private void showInterstitial() {
        // 显示插页式广告
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startGame();
        }
    }

    /**
     * Request a new ad if one isn't already loading or loaded, and kick off the timer.
     */
    private void startGame() {
        // This check stops a second request while one is pending or a loaded ad is still waiting
        // to be shown.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        resumeGame(GAME_LENGTH_MILLISECONDS);
    }

    /**
     * Start the countdown timer with the given length.
     */
    private void resumeGame(long milliseconds) {
        // For the default 3000 ms, the timer ticks every 50 ms, storing the time left in
        // timerMilliseconds, and clears gameIsInProgress when it ends.
        gameIsInProgress = true;
        timerMilliseconds = milliseconds;

        // Create a new timer for the correct length and start it.
        createTimer(milliseconds);
        countDownTimer.start();
    }

    /**
     * Cancelling the old timer first keeps two timers from writing timerMilliseconds and
     * gameIsInProgress at once.
     */
    private void createTimer(long milliseconds) {
        // Cancel the previous timer if it wasn't already canceled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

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
    public void initData() {
        // The steps run in this order: permission request, user lookup when no id is stored,
        // progress dialog setup, empty lists, then the four presenter requests, whose answers
        // arrive in the callbacks below.
        check();

        // getinfo saves "id" on success, so once a user is stored this lookup is skipped on later
        // runs.
        if (TextUtils.isEmpty(PreferenceUtil.getString("id", ""))) {
            imei = PreferenceUtil.getString("imei", "");
            // With no saved imei, no info request is sent.
            if (!TextUtils.isEmpty(imei)) {
                mPresenter.info(imei);
            }
        }

        m_mainHandler = new Handler();
        // A horizontal, determinate dialog lets downFile drive the bar through setMax and
        // setProgress, and touching outside it does not close it.
        m_progressDlg = new ProgressDialog(getActivity());
        m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        m_progressDlg.setCanceledOnTouchOutside(false);
        m_progressDlg.setIndeterminate(false);

        // Fresh empty lists are set here; loaddata swaps in the server's lists when they are
        // non-empty.
        adListBeen = new ArrayList<>();
        typeslistBeen = new ArrayList<>();
        dmlistBeen = new ArrayList<>();
        dlistBeen = new ArrayList<>();
        dslistBeen = new ArrayList<>();

        if (mPresenter != null) {
            // The loading dialog shown here is hidden in loaddata or getinfo.
            showLoadingDialog();
            mPresenter.mainad();
            mPresenter.getad();
            mPresenter.getdetilsdatas(imei);
            mPresenter.getupdata();

            PreferenceUtil.getString("token", "");

        }
    }

    //运行时权限获取
    private void check() {
        // Requests phone-state and external-storage write access; the APK download writes to the
        // external storage root. Granting does nothing further, and each denied permission shows a
        // toast.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(), new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                },
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied(String permission) {
                        T.showShort(getActivity(), "用户拒绝授权");
                    }

                });
    }

    /**
     * The first three category blocks and the matching "more" rows open the same list screens with
     * a slide animation, search fades in, and the fourth block posts an event instead of opening a
     * screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    @OnClick({R.id.include_type_01, R.id.include_type_02, R.id.include_type_03, R.id.rl_search, R.id.include_type_04,R.id.rl_more_tv, R.id.rl_more_movie, R.id.rl_more_anime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_type_01:
                startActivity(new Intent(getActivity(), MovieActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.include_type_02:
                startActivity(new Intent(getActivity(), AnimeActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.include_type_03:
                startActivity(new Intent(getActivity(), TvActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.include_type_04:
                // Posts a MainEvent titled "会员中心" for whatever subscriber is registered on the
                // default EventBus.
                goMovie("会员中心");
                break;
            case R.id.rl_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.rl_more_tv:
                startActivity(new Intent(getActivity(), TvActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rl_more_movie:
                startActivity(new Intent(getActivity(), MovieActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rl_more_anime:
                startActivity(new Intent(getActivity(), AnimeActivity.class));
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }

    /**
     * Posts the title wrapped in a MainEvent on the default EventBus.
     */
    private void goMovie(String title){
        EventBus.getDefault().post(new MainEvent(title));
    }

    /**
     * Maps a category type to a screen: 1 to movies, 2 to TV, 4 to anime, each passing types_name
     * under "title". Any other type, such as 3, opens nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    private void startgo(MainBean.DataBean.TypeslistBean typeslistBean) {
        Bundle bundle = new Bundle();
        Intent intent;
        switch (typeslistBean.getType()) {
            case 1:
                intent = new Intent(getActivity(), MovieActivity.class);
                bundle.putString("title", typeslistBean.getTypes_name());
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case 2:
                intent = new Intent(getActivity(), TvActivity.class);
                bundle.putString("title", typeslistBean.getTypes_name());
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case 4:
                intent = new Intent(getActivity(), AnimeActivity.class);
                bundle.putString("title", typeslistBean.getTypes_name());
                intent.putExtras(bundle);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            default:

                break;

        }
    }

    /**
     * Posts the whole category bean wrapped in a GridEvent on the default EventBus.
     */
    private void gridevent(MainBean.DataBean.TypeslistBean dataBean) {
        EventBus.getDefault().post(new GridEvent(dataBean));
    }

    /**
     * Opens the details screen with the video id under the key "id" and a fade animation.
     */
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    private void gotovideodetils(int id) {
        Intent intent = new Intent(getActivity(), VideoDetilsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void loaddata(MainBean mainBean) {
        // The interstitial is tried on every response, whatever its status.
        showInterstitial();

        // Status 1 means success; any other status hides the loading dialog and shows the server's
        // message.
        if (mainBean.getStatus() == 1) {
            hideLoadingDialog();
            // Each section is updated only when its server list is non-empty; an empty or missing
            // list leaves the previous content on screen.
            if (mainBean.getData().getAdList() != null && mainBean.getData().getAdList().size() > 0) {
                adListBeen.clear();
                // The field now points at the server's list, so banner click positions index the
                // same objects whose images are shown.
                adListBeen = mainBean.getData().getAdList();
                List<String> titles = new ArrayList<String>();
                List<String> urls = new ArrayList<String>();
                // Titles and pictures are collected by index, so banner slide i always belongs to
                // adListBeen.get(i).
                for (int i = 0; i < mainBean.getData().getAdList().size(); i++) {
                    titles.add(mainBean.getData().getAdList().get(i).getName());
                    urls.add(mainBean.getData().getAdList().get(i).getPic());
                }

                if (urls.size() > 0) {
                    banner.setImages(urls);
                    banner.setBannerTitles(titles);
                    banner.start();
                }


            }


            if (mainBean.getData().getTypeslist() != null && mainBean.getData().getTypeslist().size() > 0) {
                typeslistBeen.clear();
                typeslistBeen = mainBean.getData().getTypeslist();
                // A new adapter is built for each response, and the click listener reads
                // typeslistBeen when it is clicked, so it uses the current list.
                mainGridViewAdapter = new MainGridViewAdapter(getContext(), typeslistBeen);
                mainGrid.setAdapter(mainGridViewAdapter);
                mainGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        startgo(typeslistBeen.get(position));
                    }
                });
            }


            if (mainBean.getData().getDlist() != null && mainBean.getData().getDlist().size() > 0) {
                dlistBeen.clear();
                dlistBeen = mainBean.getData().getDlist();
                movieAdapter.setNewData(dlistBeen);
            }

            if (mainBean.getData().getDmlist() != null && mainBean.getData().getDmlist().size() > 0) {
                dmlistBeen.clear();
                // The one footer view is removed before the new data is set and added back after
                // it, so repeated loads leave a single footer at the end of the anime list.
                animeAdapter.removeAllFooterView();
                dmlistBeen = mainBean.getData().getDmlist();
                animeAdapter.setNewData(dmlistBeen);
                animeAdapter.addFooterView(footview);
            }

            if (mainBean.getData().getDslist() != null && mainBean.getData().getDslist().size() > 0) {
                dslistBeen.clear();
                dslistBeen = mainBean.getData().getDslist();
                tvAdapter.setNewData(dslistBeen);
            }
            showSuccess();
        } else {
            hideLoadingDialog();
            T.showShort(getActivity(), mainBean.getMsg());
        }
    }

    /**
     * Shows a failure toast, then lets the base class handle the failed state.
     */
    @Override
    public void showFaild() {
        T.showShort(getContext(), "加载失败！");
        super.showFaild();
    }

    /**
     * isDestroyed needs API 17, hence the annotation; the update dialog is not shown once the
     * activity is destroyed. A null response or a status other than 1 goes to showFaild.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void loadupdata(UpdataBean updata) {
        if (updata != null && updata.getStatus() == 1) {
            if (!getActivity().isDestroyed()) {
                updata(updata.getData().getBanbenyrl(), updata.getData().getBanben());
            }
        } else {
            showFaild();
        }
    }

    /**
     * Saves both ids only when both are present; if either is missing, both are cleared. A status
     * other than 1 changes nothing.
     */
    @Override
    public void load(GooleAdBean gooleAdBean) {
        if (gooleAdBean.getStatus() == 1) {
            String topbanner = gooleAdBean.getData().getUrl();
            String interstitial = gooleAdBean.getData().getContent();
            if (!TextUtils.isEmpty(topbanner) && !TextUtils.isEmpty(interstitial)) {
                PreferenceUtil.put("video_googleid01", topbanner);
                PreferenceUtil.put("video_googleid02", interstitial);
            } else {
                PreferenceUtil.put("video_googleid01", "");
                PreferenceUtil.put("video_googleid02", "");
            }
        }
    }

    /**
     * Type-1 entries are banner ads sorted into the two slots; every other type stores the
     * interstitial ids in preferences. For example, [type 1 sort 1, type 1 sort 2, type 2] fills
     * ad01, ad02 and the two preference keys, then loadad builds both banners.
     */
    @Override
    public void loadmainad(MainAdBean gooleAdBean) {
        if (gooleAdBean.getStatus() == 1 && gooleAdBean.getData().size() > 0) {
            for (int i = 0; i < gooleAdBean.getData().size(); i++) {
                if (gooleAdBean.getData().get(i).getType() == 1) {
                    if (gooleAdBean.getData().get(i).getSort() == 1) {
                        ad01 = gooleAdBean.getData().get(i).getUrl();
                        adunit01 = gooleAdBean.getData().get(i).getContent();
                    } else {
                        ad02 = gooleAdBean.getData().get(i).getUrl();
                        adunit02 = gooleAdBean.getData().get(i).getContent();
                    }
                } else {
                    PreferenceUtil.put("mainad_chapingid", gooleAdBean.getData().get(i).getUrl());
                    PreferenceUtil.put("mainad_chapingunitid", gooleAdBean.getData().get(i).getContent());
                }
            }

            loadad(ad01, adunit01, ad02, adunit02);

        } else if (gooleAdBean.getStatus() == 1 && gooleAdBean.getData().size() == 0) {
            PreferenceUtil.put("mainad_chapingid", "");
            PreferenceUtil.put("mainad_chapingunitid", "");
        } else {
            T.showShort(getActivity(), gooleAdBean.getMsg());
        }
    }

    @Override
    public void getinfo(UseInfoBean useInfoBean) {
        // Hides the loading dialog from initData whatever the status, then on success copies the
        // profile into preferences, with the server's sign saved as "token" and the numeric id
        // saved as a string.
        hideLoadingDialog();

        if (useInfoBean.getStatus() == 1) {

            PreferenceUtil.getInt("number", 0);
            PreferenceUtil.put("email", useInfoBean.getData().getEmail());
            PreferenceUtil.put("username", useInfoBean.getData().getUsername());
            PreferenceUtil.put("avatar", useInfoBean.getData().getAvatar());
            PreferenceUtil.put("number", useInfoBean.getData().getMsgnum());
            PreferenceUtil.put("token", useInfoBean.getData().getSign());
            PreferenceUtil.put("id", "" + useInfoBean.getData().getId());
            PreferenceUtil.put("province", useInfoBean.getData().getProvince());
            PreferenceUtil.put("city", useInfoBean.getData().getCity());
            PreferenceUtil.put("district", useInfoBean.getData().getDistrict());
            PreferenceUtil.put("xingzuo", useInfoBean.getData().getXingzuo());
            PreferenceUtil.put("shengri", useInfoBean.getData().getShengri());
            PreferenceUtil.put("qianming", useInfoBean.getData().getQianming());
            PreferenceUtil.put("sex", useInfoBean.getData().getSex());

            // The chat user is built from the same id, avatar and username just stored; login
            // shows a toast when it succeeds with no user or fails with an error code.
            IMUser user = new IMUser();
            user.setId("" + useInfoBean.getData().getId());
            user.setAvatar(useInfoBean.getData().getAvatar());
            user.setNickname(useInfoBean.getData().getUsername());

            UserManager.setUser(user);
            UserManager.login(new MobIMCallback<IMUser>() {

                @Override
                public void onSuccess(IMUser user) {
                    if (user == null) {
                        T.showShort(getContext(), "连接聊天服务器失败！");
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    T.showShort(getContext(), "code=" + code);
                }
            });

            // MobSDK gets the same id, name and avatar, with null for the last argument.
            MobSDK.setUser("" + useInfoBean.getData().getId(), useInfoBean.getData().getUsername(), useInfoBean.getData().getAvatar(), null);
        } else {
            T.showShort(getActivity(), useInfoBean.getMsg());

        }
    }

    /**
     * Each banner slot is built only when both its app id and its unit id are non-empty, and the
     * two slots are handled independently. The view is added to its container before loadAd, and
     * each request registers one test device id.
     */
    private void loadad(String ad01, String adunit01, String ad02, String adunit02) {

        if (!TextUtils.isEmpty(ad01) && !TextUtils.isEmpty(adunit01)) {
            MobileAds.initialize(getActivity(), ad01);/*APP_ID*/
            mAdView = new AdView(getActivity());
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(adunit01);  /*BANNER_AD_UNIT_ID -->*/
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            ad01Liner.addView(mAdView);
            mAdView.loadAd(builder.build());
        }


        if (!TextUtils.isEmpty(ad02) && !TextUtils.isEmpty(adunit02)) {
            MobileAds.initialize(getActivity(), ad02);/*APP_ID*/
            mAdView02 = new AdView(getActivity());
            mAdView02.setAdSize(AdSize.SMART_BANNER);
            mAdView02.setAdUnitId(adunit02);  /*BANNER_AD_UNIT_ID -->*/
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            ad02Liner.addView(mAdView02);
            mAdView02.loadAd(builder.build());
        }

    }

    //检查更新
    private void updata(String urlString, String banbenname) {
        // The names are compared part by part as numbers, so "1.10" is newer than "1.9" and "1.0"
        // than "0.9.9". A missing part counts as 0, and only a part's leading digits count. An
        // empty name skips the check entirely.
        String clientVersionName = RxDeviceTool.getAppVersionName(getActivity());
        // An empty installed or server version name returns before any comparison, so no dialog
        // appears.
        if (TextUtils.isEmpty(clientVersionName) || TextUtils.isEmpty(banbenname)) {
            return;
        }
        // The regex escapes the dot, so names split on literal dots.
        String[] client = clientVersionName.split("\\.");
        String[] server = banbenname.split("\\.");
        int newer = 0;
        // The loop stops at the first part that differs. With installed "1.2.1" and server "1.2",
        // parts 0 and 1 are equal, and part 2 compares the missing server part (0) with 1, giving
        // -1, so no dialog is shown.
        for (int i = 0; newer == 0 && i < Math.max(client.length, server.length); i++) {
            // Prefixing "0" lets a part with no leading digit, such as "rc", parse as 0 instead of
            // throwing; "2b" keeps only "2".
            newer = Long.compare(i < server.length ? Long.parseLong("0" + server[i].replaceAll("\\D.*", "")) : 0,
                    i < client.length ? Long.parseLong("0" + client[i].replaceAll("\\D.*", "")) : 0);
        }

        Log.e("gengxin", "当前版本：" + clientVersionName + "服务器版本：" + banbenname);
        // Only a strictly newer server version shows the dialog; equal or older versions do
        // nothing.
        if (newer > 0) {
            String message = "当前版本：" + RxDeviceTool.getAppVersionName(getActivity()) + " ,发现新版本：" + banbenname + " ,是否更新？";
            // Updataurl keeps the download URL before the user chooses.
            Updataurl.setUrl(urlString);
            new AlertDialog.Builder(getContext())
                    .setTitle("软件更新")
                    .setMessage(message)
                    .setPositiveButton("更新",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    // The positive button labels the progress dialog, then
                                    // downFile shows it and starts the download.
                                    m_progressDlg.setTitle("正在下载");
                                    m_progressDlg.setMessage("请稍候...");
                                    downFile(urlString);

                                }
                            })
                    .setNegativeButton("暂不更新",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    dialog.dismiss();
                                }
                            }).create().show();
        }
    }

    /**
     * The dialog is shown on the calling thread, and a new thread does the network and file work.
     * Success ends in down(), and any exception ends in downFailed(); both post back to the main
     * thread.
     */
    private void downFile(final String url) {
        m_progressDlg.show();
        new Thread() {
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream FOS = null;
                try {
                    URL Url = new URL(url);
                    conn = (HttpURLConnection) Url.openConnection();

                    // getContentLength returns -1 when the server sends no length, and the int
                    // cast assumes the file fits in an int.
                    long fileLength = conn.getContentLength();
                    m_progressDlg.setMax((int) fileLength);
                    int nRead = 0;
                    long nTotalRead = 0;

                    is = (InputStream) conn.getContent();
                    if (is != null) {
                        File file = new File(
                                Environment.getExternalStorageDirectory(),
                                m_appNameStr);
                        FOS = new FileOutputStream(file);
                        // Reads 4154-byte chunks until read returns -1 at the end of the stream,
                        // appending each chunk to the file.
                        byte[] buf = new byte[4154];
                        do {
                            nRead = is.read(buf);
                            if (nRead <= 0)
                                break;

                            FOS.write(buf, 0, nRead);
                            nTotalRead += nRead;
                            // Progress moves only when the length was known; with -1 the bar stays
                            // put until the download ends.
                            if (fileLength > 0)
                                m_progressDlg.setProgress((int) nTotalRead);

                        } while (true);
                    }
                    FOS.flush();
                    if (FOS != null) {
                        FOS.close();
                    }
                    // Reached only after every chunk has been written and the file stream flushed
                    // and closed.
                    down();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    downFailed();
                } catch (Exception e) {
                    e.printStackTrace();
                    downFailed();
                } finally {
                    // Closing an already closed FileOutputStream has no effect, and close errors
                    // are ignored so they cannot replace the result already posted.
                    try {
                        if (is != null) is.close();
                        if (FOS != null) FOS.close();
                    } catch (IOException ignored) {
                    }
                    if (conn != null) conn.disconnect();
                }
            }
        }.start();
    }


    /**
     * Cancels the dialog and runs update on the main thread, because update shows toasts and
     * starts an activity.
     */
    private void down() {
        m_mainHandler.post(new Runnable() {
            public void run() {
                m_progressDlg.cancel();
                update();
            }
        });
    }

    /**
     * Runs on the main thread through m_mainHandler, like down(): a failed download closes the
     * progress dialog and tells the user.
     */
    private void downFailed() {
        m_mainHandler.post(new Runnable() {
            public void run() {
                m_progressDlg.cancel();
                T.showShort(getActivity(), "下载失败");
            }
        });
    }

    /**
     * The downloaded file must pass isSignedLikeThisApp; otherwise it is deleted and a toast is
     * shown. On Android N and later, the installer gets a FileProvider content Uri whose
     * authority, package name plus ".fileProvider", must match the provider declared for the app,
     * along with a read grant; older versions get a plain file Uri and the new-task flag. setFlags
     * replaces flags, so each branch sets only its own flag.
     */
    void update() {
        File apkFile = new File(Environment.getExternalStorageDirectory(), m_appNameStr);
        if (!isSignedLikeThisApp(apkFile)) {
            apkFile.delete();
            T.showShort(getActivity(), "安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            String authority = getActivity().getApplicationContext().getPackageName() + ".fileProvider";
            File file = new File(Environment.getExternalStorageDirectory(),
                    m_appNameStr);
            Uri apkUri = FileProvider.getUriForFile(getActivity(), authority, file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            File file = new File(Environment.getExternalStorageDirectory(),
                    m_appNameStr);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
    }

    /**
     * Returns false when the archive cannot be parsed, names a different package, carries no
     * signatures, or when this package cannot be found. Otherwise Arrays.equals compares the
     * signature arrays element by element and in order, so an APK of the same package signed with
     * a different certificate is rejected.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getActivity().getPackageManager();
            String packageName = getActivity().getPackageName();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !packageName.equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Created in bindView and reused; showInterstitial and startGame both read it.
     */
    private InterstitialAd interstitialAd;


    @Override
    public int getContentLayout() {
        // The layout the base class inflates the first time onCreateView runs.
        return R.layout.module_fragment_video;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreations. It must be detached from its old
        // parent before being returned, or adding it again throws IllegalStateException.
        // onDestroyView unbinds it, so ButterKnife binds it again each time it is returned.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            unbinder = ButterKnife.bind(this, mView);
            return mView;
        }
        // The first call inflates through the base class; later calls reuse mView.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        // The banner ad views are destroyed along with the view. unbind clears the bound fields,
        // and onCreateView binds them again when mView is reused.
        super.onDestroyView();
        // 销毁 banner ad
        if (mAdView!= null) {
            mAdView.destroy();
        }
        if (mAdView02!= null) {
            mAdView02.destroy();
        }
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Banner ads resume after the fragment resumes and, in onPause, pause before it pauses.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView02 != null) {
            mAdView02.resume();
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mAdView02 != null) {
            mAdView02.pause();
        }
        super.onPause();
    }

    @Override
    public void onRetry() {
    }
}
