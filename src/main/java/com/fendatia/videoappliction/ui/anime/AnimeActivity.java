/*
 * Lists videos of the anime category in a three-column grid, with pull-to-refresh, paged load-more
 * and a drop-down popup of type, city and age filters. Every request goes through
 * mPresenter.getdetilsdata with the fixed TYPE, the current types, city and ages filters and the
 * page counter as a string. Results arrive in loaddata, which replaces the grid and the stored
 * filter options, or in loaddatamore, which appends a page. The page counter advances only after a
 * non-empty result. A refresh or a filter choice first resets it to 1, so the following load-more
 * asks for page 2.
 */
package com.fendatia.videoappliction.ui.anime;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.movie.contract.MoiveContract;
import com.fendatia.videoappliction.ui.movie.presenter.MoviePresenter;
import com.fendatia.videoappliction.ui.search.SearchActivity;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;
import com.fendatia.videoappliction.utils.AnimationUtil;
import com.fendatia.videoappliction.utils.RxDeviceTool;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.utils.ViewFindUtils;
import com.fendatia.videoappliction.widget.CustomLoadMoreView;
import com.fendatia.videoappliction.widget.SimpleMultiStateView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class AnimeActivity extends BaseActivity<MoviePresenter> implements MoiveContract.View{
    public static final String TAG = "TvActivity";
    /**
     * Category value sent as the first argument of every request made from this screen.
     */
    private static final String TYPE = "4";
    Unbinder unbinder;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView SimpleMultiStateView;
    /**
     * The window and the three popup lists below are recreated each time showpop runs.
     */
    private PopupWindow window;
    private boolean isPopWindowShowing = false;
    private RecyclerView recycle_01, recycle_02, recycle_03;
    List<String> list01 = new ArrayList<>();
    List<String> list02 = new ArrayList<>();
    List<String> list03 = new ArrayList<>();
    /**
     * Inflated once and reused as the end-of-data footer showing the app version. loaddata removes
     * it before showing a new first page, and it is added again when a page ends the data.
     */
    View footview;
    private MoiveTypeAdapter typeadapter;
    private MovieCityAdapter citydapter;
    private MoiveAgeAdapter agedapter;
    private TextView foot_version;
    /**
     * Filter options replaced by each successful loaddata that carries non-empty lists. showpop
     * builds its adapters from whatever these hold when it opens, so an open popup keeps older
     * options.
     */
    List<TvMovieBean.DataBean.TypesListBean> typelist = new ArrayList<>();
    List<TvMovieBean.DataBean.AgesListBean> agelist = new ArrayList<>();
    List<TvMovieBean.DataBean.CityListBean> citylist = new ArrayList<>();
    /**
     * Backing list of the grid. loaddata assigns the server's list to this field and passes the
     * same list to setNewData.
     */
    List<TvMovieBean.DataBean.DylistBean> dylistBeanList = new ArrayList<>();
    private BaseVideoAdapter baseVideoAdapter;
    /**
     * Current filter values sent with every request. Pull-to-refresh resets all three to the empty
     * string.
     */
    private String types="";
    private String city="";
    private String ages="";
    /**
     * Next page to request. It starts at 1 and is incremented only after a non-empty page arrives.
     */
    private int page = 1;
    @BindView(R.id.rl_anime_type)
    RelativeLayout rlAnimeType;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @Override
    public void initInjector(ApplicationComponent applicationComponent) {
        // Builds the Dagger HTTP component on top of the application component and injects this
        // activity's fields.
        DaggerHttpComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        footview = LayoutInflater.from(this).inflate(R.layout.footview, null);
        foot_version = footview.findViewById(R.id.foot_version);
        // The footer text is the fixed prefix followed by the version name from RxDeviceTool.
        foot_version.setText("当前版本：" + RxDeviceTool.getVerName(this));
        // Sideways drags do not start a pull-to-refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the grid is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh drops every filter. For example, after choosing a city, pulling down
                // reloads page 1 with types, city and ages all empty.
                page = 1;
                if (mPresenter != null) {
                    types = "";
                    city = "";
                    ages = "";
                    mPresenter.getdetilsdata(TYPE, types, city, ages,  page + "");
                }
            }
        });

        // The grid has three columns; each cell is bound by BaseVideoAdapter.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        baseVideoAdapter = new BaseVideoAdapter(dylistBeanList, AnimeActivity.this);
        mRecyclerView.setAdapter(baseVideoAdapter);
        // Load-more fires when the grid nears its end and asks for the page held in page. Further
        // requests stop once loadMoreEnd is called, either after a short first page or after an
        // empty later page.
        baseVideoAdapter.setEnableLoadMore(true);
        baseVideoAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseVideoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        baseVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dylistBeanList; once loaddata has run, that is the same list
                // the adapter was given.
                gotovideodetils(dylistBeanList.get(position).getId());
            }
        });

        baseVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After page 1 has loaded, page is already 2 here, so this asks for the next
                // unseen page with the filters unchanged.
                mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
            }
        }, mRecyclerView);

    }

    @Override
    public void initData() {
        // The dialog stays up until loaddata or a popup request's answer hides it.
        showLoadingDialog();
        typelist = new ArrayList<>();
        agelist = new ArrayList<>();
        citylist = new ArrayList<>();
        dylistBeanList = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
             // The launching intent's "title" extra becomes the initial type filter.
             // getStringExtra returns null when the extra is absent, so types is then null in the
             // first request.
             types= intent.getStringExtra("title");
        }
        if (mPresenter != null) {
            mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_fragment_anime;
    }

    @OnClick({R.id.rl_anime_type, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_anime_type:
                // The type bar opens the filter popup as a drop-down below itself.
                showpop();
                break;
            case R.id.rl_search:
                // The search bar opens SearchActivity with a fade transition.
                startActivity(new Intent(this, SearchActivity.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
    }


    /**
     * Start offset of the popup's entrance animation, set in showpop.
     */
    int fromYDelta;

    private void showpop() {
        // The popup content is inflated anew on each open, with fresh adapters over the option
        // lists held at that moment.
        View view = LayoutInflater.from(this).inflate(R.layout.module_pop_type, null);
        recycle_01 = view.findViewById(R.id.recycle_01);
        recycle_02 = view.findViewById(R.id.recycle_02);
        recycle_03 = view.findViewById(R.id.recycle_03);
        list01.clear();
        list02.clear();
        list03.clear();
        recycle_01.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        recycle_02.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        recycle_03.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));

        typeadapter = new MoiveTypeAdapter(typelist, this);
        agedapter = new MoiveAgeAdapter(agelist, this);
        citydapter = new MovieCityAdapter(citylist, this);

        // The second list shows cities and the third shows ages, in that order.
        recycle_01.setAdapter(typeadapter);
        recycle_02.setAdapter(citydapter);
        recycle_03.setAdapter(agedapter);

        typeadapter.setOnItemActionListener(new MoiveTypeAdapter.OnItemActionListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // The chosen option's numeric id becomes the type filter as a string; for example,
                // id 7 gives "7". page goes back to 1, so the answer replaces the grid.
                types = typelist.get(position).getId() + "";
                page = 1;
                if (mPresenter != null) {
                    showLoadingDialog();
                    mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
                }
            }
        });

        agedapter.setOnItemActionListener(new MoiveAgeAdapter.OnItemActionListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // The age filter takes the option's ages string. The city and type filters are
                // kept as they are.
                ages = agelist.get(position).getAges();
                page = 1;
                if (mPresenter != null) {
                    showLoadingDialog();
                    mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
                }
            }
        });

        citydapter.setOnItemActionListener(new MovieCityAdapter.OnItemActionListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                city = citylist.get(position).getCity();
                // Only the city choice empties the grid before its request, so the grid stays
                // blank while loading. The type and age choices keep the old items until loaddata
                // replaces them.
                dylistBeanList.clear();
                baseVideoAdapter.notifyDataSetChanged();
                page = 1;
                if (mPresenter != null) {
                    showLoadingDialog();
                    mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
                }
            }
        });

        // The popup spans the screen width and wraps its content height.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable set and outside touches enabled, a tap outside the popup
        // dismisses it. Focus lets the back key dismiss it too.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        //获取view的高度
        int viewMeasuredHeight = ViewFindUtils.getViewMeasuredHeight(view);
        window.showAsDropDown(rlAnimeType, 0, 0);
        // For a measured height of 300, fromYDelta is -350: the content starts 50 units above its
        // own height and slides down into place.
        fromYDelta = -viewMeasuredHeight - 50;
        window.getContentView().startAnimation(AnimationUtil.createInAnimation(AnimeActivity.this, fromYDelta));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Cleared on every dismissal, whether from an outside tap, the back key or a
                // dismiss call.
                isPopWindowShowing = false;

            }
        });
        isPopWindowShowing = true;
    }

    @Override
    public void loaddata(TvMovieBean tvMovieBean) {
        // A null answer shows the failure state. It also ends the refresh header so the pull
        // indicator does not stay visible.
        if (tvMovieBean == null) {
            showFaild();
            hideLoadingDialog();
            mPtrFrameLayout.refreshComplete();
            return;
        }
        // A successful answer with an empty page empties the list and ends here.
        if (tvMovieBean.getStatus() == 1 && (tvMovieBean.getData().getDylist() == null || tvMovieBean.getData().getDylist().size() == 0)) {
            // On this path the stored filter options are left as they were, and page is not
            // advanced.
            dylistBeanList.clear();
            baseVideoAdapter.setNewData(dylistBeanList);
            mPtrFrameLayout.refreshComplete();
            hideLoadingDialog();
            T.showShort(this, "没有更多数据了！");
            return;
        }

        if (tvMovieBean.getStatus() == 1) {
            // Only non-empty option lists replace the stored ones, so an answer without them keeps
            // the previous options for the next popup.
            if (tvMovieBean.getData().getTypesList() != null && tvMovieBean.getData().getTypesList().size() > 0) {
                typelist = tvMovieBean.getData().getTypesList();
            }
            if (tvMovieBean.getData().getAgesList() != null && tvMovieBean.getData().getAgesList().size() > 0) {
                agelist = tvMovieBean.getData().getAgesList();
            }
            if (tvMovieBean.getData().getCityList() != null && tvMovieBean.getData().getCityList().size() > 0) {
                citylist = tvMovieBean.getData().getCityList();
            }
            if (tvMovieBean.getData().getDylist() != null && tvMovieBean.getData().getDylist().size() > 0) {
                dylistBeanList.clear();
                // Removing the footer first keeps the version line from a previous short page from
                // sitting under a fresh page 1.
                baseVideoAdapter.removeAllFooterView();
                dylistBeanList = tvMovieBean.getData().getDylist();
                baseVideoAdapter.setNewData(dylistBeanList);
                mPtrFrameLayout.refreshComplete();
                // After page 1 is shown, page becomes 2 for the next load-more.
                page++;
                showSuccess();
                hideLoadingDialog();
                // A first page with fewer than 24 items ends paging at once. For example, 18 items
                // gets loadMoreEnd and the version footer. Exactly 24 items keeps load-more on
                // until a later page comes back empty.
                if (dylistBeanList.size() < 24) {
                    baseVideoAdapter.loadMoreEnd();
                    baseVideoAdapter.addFooterView(footview);
                }

            }
        } else {
            // A status other than 1 passes the server's message to T.showShort. The grid, the
            // filters and page are left unchanged.
            T.showShort(this, tvMovieBean.getMsg());
            hideLoadingDialog();
            mPtrFrameLayout.refreshComplete();
        }
    }

    @Override
    public void onRetry() {
        if (mPresenter != null) {
            // Retries with the current filters and the current page, so it repeats whichever
            // request was last due.
            mPresenter.getdetilsdata(TYPE, types, city, ages, page + "");
        }
    }

    @Override
    public void loaddatamore(List<TvMovieBean.DataBean.DylistBean> dylist) {
        // The list comes back after a failed page was retried from the failure view.
        showSuccess();
        // An empty or null page ends paging and shows the version footer. page is not advanced, so
        // a later retry asks for the same page.
        if (dylist == null || dylist.size() == 0) {
            baseVideoAdapter.loadMoreEnd();
            baseVideoAdapter.addFooterView(footview);
            T.showShort(this, "没有更多数据了！");
            return;
        } else {

            // page advances before the append. loadMoreComplete lets the adapter request again the
            // next time the grid reaches its end.
            page++;
            baseVideoAdapter.addData(dylist);
            baseVideoAdapter.loadMoreComplete();

        }


    }


    /**
     * Opens the detail screen, passing the video id as an int under the key "id".
     */
    private void gotovideodetils(int videoId) {
        Intent intent = new Intent(this, VideoDetilsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", videoId);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


}
