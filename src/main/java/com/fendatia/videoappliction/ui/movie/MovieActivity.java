/*
 * Screen that lists movies in a three-column grid, with a banner header, pull-to-refresh, paged
 * loading and a popup for filtering by type, city and age. Every request goes through the
 * presenter's getdetilsdata with the fixed TYPE plus the shared fields types, city, ages and page,
 * so filter clicks, refresh, retry and load-more all read and write the same state. Results arrive
 * in loaddata, which replaces the grid, the filter options and the banner, and in loaddatamore,
 * which appends one page. page starts at 1, goes back to 1 before each fresh query, and advances
 * only after a non-empty result.
 */
package com.fendatia.videoappliction.ui.movie;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.TvMovieBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.ui.adapter.BaseVideoAdapter;
import com.fendatia.videoappliction.ui.adapter.MoiveAgeAdapter;
import com.fendatia.videoappliction.ui.adapter.MoiveTypeAdapter;
import com.fendatia.videoappliction.ui.adapter.MovieCityAdapter;
import com.fendatia.videoappliction.ui.adapter.RecyclerAdapter;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.movie.contract.MoiveContract;
import com.fendatia.videoappliction.ui.movie.presenter.MoviePresenter;
import com.fendatia.videoappliction.ui.search.SearchActivity;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;
import com.fendatia.videoappliction.ui.video.WeBviewActivity;
import com.fendatia.videoappliction.utils.AnimationUtil;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.fendatia.videoappliction.utils.RxDeviceTool;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.utils.ViewFindUtils;
import com.fendatia.videoappliction.widget.CustomLoadMoreView;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class MovieActivity extends BaseActivity<MoviePresenter> implements MoiveContract.View {
       public static final String TAG = "MovieActivity";

    @BindView(R.id.zuixin)
    TextView zuixin;
    @BindView(R.id.movie_title)
    TextView movieTitle;
    @BindView(R.id.haoping)
    TextView haoping;
    /**
     * Fixed first argument of every getdetilsdata call made from this screen.
     */
    private static final String TYPE = "1";
    private PopupWindow window;
    private RecyclerView recycle_01, recycle_02, recycle_03;
    Unbinder unbinder;
    private MoiveTypeAdapter typeadapter;
    private MoiveAgeAdapter agedapter;
    private MovieCityAdapter citydapter;
    /**
     * Filter option lists; loaddata swaps in the server's lists, and showpop builds its adapters
     * from whatever these hold when the popup opens.
     */
    List<TvMovieBean.DataBean.TypesListBean> typelist = new ArrayList<>();
    List<TvMovieBean.DataBean.AgesListBean> agelist = new ArrayList<>();
    List<TvMovieBean.DataBean.CityListBean> citylist = new ArrayList<>();
    /**
     * Backing list for the grid; the item click handler reads the video id by position from it.
     */
    List<TvMovieBean.DataBean.DylistBean> dylistBeanList = new ArrayList<>();
    /**
     * Banner entries, kept in the same order as the banner images, so a banner click position
     * indexes straight into this list.
     */
    List<TvMovieBean.DataBean.AdfListBean> adfListBeanList = new ArrayList<>();
    RecyclerAdapter ad;

    private BaseVideoAdapter baseVideoAdapter;
    View headview;
    View footview;
    private Banner banner;

    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView SimpleMultiStateView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private TextView foot_version;

    /**
     * Current filter values and next page number, sent with every request; refresh resets the
     * three filters to empty strings and page to 1.
     */
    private String types = "";
    private String city = "";
    private String ages = "";
    private int page = 1;
    @BindView(R.id.rl_movie_type)
    RelativeLayout rlMovieType;
    /**
     * Start offset of the popup's slide-in animation, computed in showpop.
     */
    int fromYDelta;
    @BindView(R.id.zuire)
    TextView zuire;
    Unbinder unbinder1;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @Override
    public void onResume() {
        super.onResume();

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
        // Header and footer are inflated once and then reused: the header is added again for each
        // fresh list, and the footer when the last page is reached.
        headview = LayoutInflater.from(this).inflate(R.layout.module_include_banner, null);
        footview = LayoutInflater.from(this).inflate(R.layout.footview, null);
        foot_version = footview.findViewById(R.id.foot_version);
        // The footer shows the app's version name as read when the views are bound.
        foot_version.setText("当前版本：" + RxDeviceTool.getVerName(this));
        banner = headview.findViewById(R.id.banner);
        //设置banner样式
        banner.setBannerStyle(3)
                //设置图片加载器
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        ImageLoaderUtil.LoadImage(MovieActivity.this, path, imageView);
                    }
                })
                //设置轮播时间
                .setDelayTime(3000).setIndicatorGravity(7);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions come from the same ad list as adfListBeanList, so the index
                // lines up with an entry whenever the list is non-empty.
                if (adfListBeanList != null && adfListBeanList.size() > 0) {
                    // A url containing "http" opens the web view, a number is a video id, and
                    // anything else opens nothing.
                    if (adfListBeanList.get(position).getUrl().contains("http")) {
                        Intent intent = new Intent(MovieActivity.this, WeBviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", adfListBeanList.get(position).getUrl());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (adfListBeanList.get(position).getUrl().matches("\\d+")) {
                        // The digit-only check means parseInt only sees digits; for example, a url
                        // of "1024" opens the details for video 1024.
                        gotovideodetils(Integer.parseInt(adfListBeanList.get(position).getUrl()));
                    }
                }


            }
        });

        // Horizontal swipes inside the frame do not start a pull-to-refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the recycler view cannot scroll any further up,
                // that is, when it is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts from page one and drops all three filters; page is reset even
                // when no presenter is attached.
                page = 1;
                if (mPresenter != null) {
                    types = "";
                    city = "";
                    ages = "";
                    mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
                }
            }
        });
        // Three columns per row; the banner header view is added later, in loaddata.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        baseVideoAdapter = new BaseVideoAdapter(dylistBeanList, this);
        mRecyclerView.setAdapter(baseVideoAdapter);
        // Load-more calls the listener below, and loaddata has already advanced page past the one
        // on screen.
        baseVideoAdapter.setEnableLoadMore(true);
        baseVideoAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseVideoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        baseVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from dylistBeanList at the clicked position.
                gotovideodetils(dylistBeanList.get(position).getId());
            }
        });
        baseVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page with the same filters; for example, after page 1 loads
                // page is 2, so "2" is sent, and a non-empty answer in loaddatamore moves page to
                // 3.
                mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
            }
        }, mRecyclerView);
    }


    @Override
    public void initData() {
        // Starts from fresh empty lists and takes the type filter from the launching intent's
        // "title" extra, which is null when that extra is absent; city and ages start empty and
        // page keeps its current value.
        showLoadingDialog();
        typelist = new ArrayList<>();
        agelist = new ArrayList<>();
        citylist = new ArrayList<>();
        dylistBeanList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            types = intent.getStringExtra("title");
        }
        if (mPresenter != null) {

            city = "";
            ages = "";
            mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
        }
    }

    @OnClick({R.id.zuire, R.id.zuixin, R.id.haoping, R.id.rl_movie_type, R.id.rl_search})
    public void onViewClicked(View view) {
        // The three sort labels only change their colours through setcolor and send no request.
        switch (view.getId()) {
            case R.id.rl_movie_type:

                showpop();

                break;
            case R.id.zuixin:
                setcolor(2);
                break;
            case R.id.zuire:
                setcolor(1);
                break;
            case R.id.haoping:
                setcolor(3);
                break;
            case R.id.rl_search:
                startActivity(new Intent(MovieActivity.this, SearchActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
    }

    /**
     * Builds a new popup each time it opens, with three single-row horizontal lists: type in the
     * first, city in the second and age in the third, each built from the current option lists.
     */
    private void showpop() {
        View view = LayoutInflater.from(this).inflate(R.layout.module_pop_type, null);
        recycle_01 = view.findViewById(R.id.recycle_01);
        recycle_02 = view.findViewById(R.id.recycle_02);
        recycle_03 = view.findViewById(R.id.recycle_03);
        recycle_01.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        recycle_02.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        recycle_03.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        typeadapter = new MoiveTypeAdapter(typelist, this);
        agedapter = new MoiveAgeAdapter(agelist, this);
        citydapter = new MovieCityAdapter(citylist, this);
        recycle_01.setAdapter(typeadapter);
        recycle_02.setAdapter(citydapter);
        recycle_03.setAdapter(agedapter);
        typeadapter.setOnItemActionListener(new MoiveTypeAdapter.OnItemActionListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Each option click sets one filter, keeps the other two, resets page to 1 and
                // reloads with the loading dialog; the type filter stores the option's id as a
                // string, while city and age store the option's own value.
                types = typelist.get(position).getId() + "";
                page = 1;
                Log.i("zhangsantypes", "tyes=" + types + "city=" + city + "ages=" + ages + "page=" + page);
                if (mPresenter != null) {
                    showLoadingDialog();
                    mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
                }
            }
        });
        agedapter.setOnItemActionListener(new MoiveAgeAdapter.OnItemActionListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                ages = agelist.get(position).getAges();
                page = 1;
                Log.i("zhangsanages", "tyes=" + types + "city=" + city + "ages=" + ages + "page=" + page);
                if (mPresenter != null) {
                    showLoadingDialog();
                    mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
                }
            }
        });
        citydapter.setOnItemActionListener(new MovieCityAdapter.OnItemActionListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                city = citylist.get(position).getCity();
                Log.i("zhangsancity", "tyes=" + types + "city=" + city + "ages=" + ages + "page=" + page);
                page = 1;
                if (mPresenter != null) {
                    showLoadingDialog();
                    mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
                }
            }
        });

        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable together with outside touch and focus lets a tap outside the
        // popup, or the back key, dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // The content is measured before it is shown so the slide-in can start fully above its
        // final place; for example, a view 400 px tall gives a fromYDelta of -450, which is 50 px
        // more than its height.
        int height = ViewFindUtils.getViewMeasuredHeight(view);
        window.showAsDropDown(rlMovieType, 0, 0);
        fromYDelta = -height - 50;
        window.getContentView().startAnimation(AnimationUtil.createInAnimation(MovieActivity.this, fromYDelta));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Highlights the chosen sort label (1 zuire, 2 zuixin, 3 haoping) and turns the other two
     * white; any other value changes nothing.
     */
    private void setcolor(int a) {
        switch (a) {
            case 1:
                zuire.setTextColor(Color.parseColor("#64B6D1"));
                zuixin.setTextColor(Color.parseColor("#ffffff"));
                haoping.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                zuire.setTextColor(Color.parseColor("#ffffff"));
                zuixin.setTextColor(Color.parseColor("#64B6D1"));
                haoping.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 3:
                zuire.setTextColor(Color.parseColor("#ffffff"));
                zuixin.setTextColor(Color.parseColor("#ffffff"));
                haoping.setTextColor(Color.parseColor("#64B6D1"));
                break;

        }

    }

    @Override
    public void loaddata(TvMovieBean datas) {
        // A null response shows the failure state and ends both the loading dialog and the refresh
        // animation.
        if (datas == null) {
            showFaild();
            hideLoadingDialog();
            mPtrFrameLayout.refreshComplete();
            return;
        }
        // A successful answer with an empty dylist empties the list and stops here, so filter
        // lists and banner are not updated for that response.
        if (datas.getStatus() == 1 && (datas.getData().getDylist() == null || datas.getData().getDylist().size() == 0)) {
            dylistBeanList.clear();
            baseVideoAdapter.setNewData(dylistBeanList);
            mPtrFrameLayout.refreshComplete();
            hideLoadingDialog();
            T.showShort(this, "没有更多数据了！");
            return;
        }
        // Status 1 means success; any other status shows the server message and ends the loading.
        if (datas.getStatus() == 1) {

            // Each option list is replaced only when the server sends a non-empty one, so an empty
            // or missing list keeps the previous options.
            if (datas.getData().getTypesList() != null && datas.getData().getTypesList().size() > 0) {
                typelist = datas.getData().getTypesList();
            }
            if (datas.getData().getAgesList() != null && datas.getData().getAgesList().size() > 0) {
                agelist = datas.getData().getAgesList();
            }
            if (datas.getData().getCityList() != null && datas.getData().getCityList().size() > 0) {
                citylist = datas.getData().getCityList();
            }
            // A non-empty list replaces the grid: header and footer are removed, the new data is
            // set, the banner header is added back, and page is advanced so the next load-more
            // asks for the following page.
            if (datas.getData().getDylist() != null && datas.getData().getDylist().size() > 0) {
                dylistBeanList.clear();
                baseVideoAdapter.removeAllHeaderView();
                baseVideoAdapter.removeAllFooterView();
                dylistBeanList = datas.getData().getDylist();
                // Load-more is switched off when the items do not fill the visible area.
                baseVideoAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                baseVideoAdapter.setNewData(datas.getData().getDylist());
                mPtrFrameLayout.refreshComplete();
                showSuccess();
                hideLoadingDialog();
                baseVideoAdapter.addHeaderView(headview);
                page++;
                // Fewer than 24 items counts as the last page; for example, 18 items ends loading
                // and shows the version footer, while exactly 24 leaves load-more on.
                if (dylistBeanList.size() < 24) {
                    //数据全部加载完毕
                    baseVideoAdapter.loadMoreEnd();
                    baseVideoAdapter.addFooterView(footview);
                }

            }
            // The banner is rebuilt only for a non-empty ad list; otherwise the previous images
            // and click targets stay as they are.
            if (datas.getData().getAdfList() != null && datas.getData().getAdfList().size() > 0) {
                adfListBeanList.clear();
                adfListBeanList = datas.getData().getAdfList();
                List<String> tips = new ArrayList<>();
                List<String> imgs = new ArrayList<>();
                // Titles and images are collected in list order, so banner position n matches
                // adfListBeanList entry n.
                for (int a = 0; a < datas.getData().getAdfList().size(); a++) {

                    tips.add(datas.getData().getAdfList().get(a).getName());
                    imgs.add(datas.getData().getAdfList().get(a).getPic());
                }

                if (imgs.size() > 0) {
                    banner.setImages(imgs);
                    banner.setBannerTitles(tips);
                    banner.start();

                }
            }
        } else {
            T.showShort(this, datas.getMsg());
            hideLoadingDialog();
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onRetry() {
        // Retry resends the current filters and page unchanged, so after a failed load-more it
        // asks for the same page again.
        if (mPresenter != null) {
            mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
        }
    }

    @Override
    public void loaddatamore(List<TvMovieBean.DataBean.DylistBean> dylist) {
        // The list comes back after a failed page was retried from the failure view.
        showSuccess();
        // A null or empty page ends loading for good, adds the version footer and leaves page
        // unchanged.
        if (dylist == null || dylist.size() == 0) {
            //数据全部加载完毕
            baseVideoAdapter.loadMoreEnd();
            baseVideoAdapter.addFooterView(footview);
            T.showShort(this, "没有更多数据了！");
            return;
        }
        // page advances only for a non-empty page, for example from 2 to 3 once page 2 arrives,
        // and addData appends the new items after the ones already shown.
        page++;
        baseVideoAdapter.addData(dylist);
        baseVideoAdapter.loadMoreComplete();
    }


    /**
     * Opens the video details screen with the id under the "id" extra and a fade transition.
     */
    private void gotovideodetils(int id) {
        Intent intent = new Intent(this, VideoDetilsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    @Override
    public int getContentLayout() {
        return R.layout.module_fragment_movie;
    }
}
