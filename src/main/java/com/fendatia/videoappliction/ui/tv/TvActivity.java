/*
 * Shows a paged three-column grid of TV series items with pull-to-refresh, load-more and a
 * drop-down filter panel for type, city and age. Every request goes through
 * mPresenter.getdetilsdata with the fixed category TYPE, the three filter strings and the page
 * number as text. Results come back through the MoiveContract.View callbacks loaddata and
 * loaddatamore. loaddata replaces the grid and also stores the filter option lists that showpop
 * later turns into the popup's rows. The fields types, city, ages and page are shared state: a
 * refresh clears the filters, a filter click changes one of them, and each of these resets page to
 * 1 before requesting.
 */
package com.fendatia.videoappliction.ui.tv;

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

/**
 * description:电视剧
 */
public class TvActivity extends BaseActivity<MoviePresenter> implements MoiveContract.View {
    public static final String TAG = "TvActivity";
    /**
     * Category code sent as the first argument of every request made here.
     */
    private static final String TYPE = "2";
    @BindView(R.id.rl_tv_type)
    RelativeLayout rlTvType;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    private PopupWindow window;
    private RecyclerView recycle_01,recycle_02,recycle_03;
    private MoiveTypeAdapter typeadapter;
    private MoiveAgeAdapter agedapter;
    private MovieCityAdapter citydapter;
    /**
     * Filter option lists; loaddata replaces them with non-empty lists from a response, and
     * showpop builds its adapters from whatever they hold when the popup opens.
     */
    List<TvMovieBean.DataBean.TypesListBean> typelist =new ArrayList<>();
    List<TvMovieBean.DataBean.AgesListBean> agelist =new ArrayList<>();
    List<TvMovieBean.DataBean.CityListBean> citylist =new ArrayList<>();
    /**
     * Items shown in the grid; after loaddata it refers to the same list handed to the adapter, so
     * item clicks look up ids in it by adapter position.
     */
    List<TvMovieBean.DataBean.DylistBean> dylistBeanList =new ArrayList<>();

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView SimpleMultiStateView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;
    private BaseVideoAdapter baseVideoAdapter;
    /**
     * Current filters, sent as empty strings when nothing is chosen; a filter click sets one of
     * them while the other two keep their values.
     */
    private String types="",city="",ages="";
    /**
     * Page to request next: it starts at 1, is reset to 1 before any fresh query and goes up by
     * one only after a non-empty result.
     */
    private int page=1;
    private TextView foot_version;
    /**
     * Version footer, inflated once in bindView and added when no further pages are expected.
     */
    View footview;
    /**
     * Start offset for the popup's entry animation, computed in showpop.
     */
    int fromYDelta;

    @Override
    public int getContentLayout() {
        return R.layout.module_fragment_tv;
    }

    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Inflated with no parent; it is attached later through addFooterView.
        footview = LayoutInflater.from(TvActivity.this).inflate(R.layout.footview, null);
        foot_version = footview.findViewById(R.id.foot_version);
        foot_version.setText("当前版本："+RxDeviceTool.getVerName(TvActivity.this));

        // Keeps sideways drags from starting a pull-to-refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh starts over at page 1 with all three filters cleared, so any filter
                // chosen in the popup is dropped.
                page=1;
                if (mPresenter!=null){
                    types="";
                    city="";
                    ages="";
                    mPresenter.getdetilsdata(TYPE,types,city,ages,page+"");
                }

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows the pull only when the grid is scrolled to its top, checked on
                // mRecyclerView rather than on the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(TvActivity.this, 3));
        baseVideoAdapter = new BaseVideoAdapter(dylistBeanList, TvActivity.this);
        mRecyclerView.setAdapter(baseVideoAdapter);
        baseVideoAdapter.setEnableLoadMore(true);
        baseVideoAdapter.setLoadMoreView(new CustomLoadMoreView());
        baseVideoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        baseVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                gotovideodetils(dylistBeanList.get(position).getId());
            }
        });
        // Asks for the current page with the current filters; page was already advanced after the
        // last result, so after a first page of items this sends "2".
        baseVideoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getdetilsdata(TYPE,types,city,ages,page+"");

            }
        },mRecyclerView);


    }

    @Override
    public void initData() {
        // loaddata hides this dialog again on each of its paths.
        showLoadingDialog();
        typelist =new ArrayList<>();
        agelist =new ArrayList<>();
        citylist =new ArrayList<>();
        dylistBeanList =new ArrayList<>();
        Intent intent = getIntent();
        if (intent!=null){
            // getStringExtra returns null when the extra is missing, so the first request can
            // carry a null type filter.
            types = intent.getStringExtra("title");
        }
        if (mPresenter!=null){
            mPresenter.getdetilsdata(TYPE,types,city,ages,page+"");
        }

    }

    /**
     * Builds a new popup and new adapters on each call, so the rows reflect the filter lists
     * stored by the latest loaddata.
     */
    private void showpop() {
        final View contentview = LayoutInflater.from(TvActivity.this).inflate(R.layout.module_pop_type, null);
        recycle_01 = contentview.findViewById(R.id.recycle_01);
        recycle_02 = contentview.findViewById(R.id.recycle_02);
        recycle_03 = contentview.findViewById(R.id.recycle_03);
        // Each filter row is a single horizontally scrolling line.
        recycle_01.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        recycle_02.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        recycle_03.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        typeadapter = new MoiveTypeAdapter(typelist,TvActivity.this);
        agedapter = new MoiveAgeAdapter(agelist,TvActivity.this);
        citydapter = new MovieCityAdapter(citylist,TvActivity.this);
        recycle_01.setAdapter(typeadapter);
        // The middle row holds the city options and the bottom row the age options.
        recycle_02.setAdapter(citydapter);
        recycle_03.setAdapter(agedapter);
        typeadapter.setOnItemActionListener(new MoiveTypeAdapter.OnItemActionListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                // Picking a type sends its id converted to text and restarts at page 1 while
                // keeping the city and age filters.
                types = typelist.get(pos).getId()+"";
                page=1;
                if (mPresenter!=null){
                    showLoadingDialog();
                    mPresenter.getdetilsdata(TYPE,types,city,ages,page+"");
                }
            }
        });
        agedapter.setOnItemActionListener(new MoiveAgeAdapter.OnItemActionListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                // Age and city send the option's own string value rather than an id.
                ages = agelist.get(pos).getAges();
                page=1;
                if (mPresenter!=null){
                    showLoadingDialog();
                    mPresenter.getdetilsdata(TYPE,types,city,ages,page+"");
                }
            }
        });
        citydapter.setOnItemActionListener(new MovieCityAdapter.OnItemActionListener() {
            @Override
            public void onItemClickListener(View v, int pos) {
                city = citylist.get(pos).getCity();
                page=1;
                if (mPresenter!=null){
                    showLoadingDialog();
                    mPresenter.getdetilsdata(TYPE,types,city,ages,page+"");
                }
            }
        });
        window = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the two calls below, this lets a touch outside the popup or the back key
        // close it; older platform versions only honour outside touches when a background drawable
        // is set.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // The content height feeds the entry animation: a 300 px panel gives a fromYDelta of -350.
        int heightss = ViewFindUtils.getViewMeasuredHeight(contentview);
        // Anchored directly below the type bar with no offset.
        window.showAsDropDown(rlTvType, 0, 0);
        fromYDelta = -heightss - 50;
        window.getContentView().startAnimation(AnimationUtil.createInAnimation(TvActivity.this, fromYDelta));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    @OnClick({R.id.rl_tv_type, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tv_type:
                showpop();
                break;
            case R.id.rl_search:
                // Search opens with the same fade transition used for the detail screen.
                Intent intent = new Intent(TvActivity.this,SearchActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                break;
        }
    }

    @Override
    public void loaddata(TvMovieBean tvMovieBean) {
        // A null response counts as a failure: the failure state is shown and both loading
        // indicators are stopped.
        if (tvMovieBean == null) {
            showFaild();
            hideLoadingDialog();
            mPtrFrameLayout.refreshComplete();
            return;
        }
        // A successful answer with an empty or missing dylist is treated as "no more data": the
        // list is emptied and filter lists from that response are ignored.
        if (tvMovieBean.getStatus()!=1||tvMovieBean.getData().getDylist()!=null&&tvMovieBean.getData().getDylist().size()!=0){
            // The outer test passes for status 1 with a non-empty list, or for any other status.
            // With status 0, for example, the || stops before getData() is called, so a response
            // without data still reaches the message branch below.
            if (tvMovieBean.getStatus() == 1) {

                // Each filter list is replaced only when the response carries a non-empty one, so
                // a response without options keeps the previous ones.
                if (tvMovieBean.getData().getTypesList()!= null && tvMovieBean.getData().getTypesList().size()>0){
                    typelist = tvMovieBean.getData().getTypesList();
                }
                if (tvMovieBean.getData().getAgesList()!= null && tvMovieBean.getData().getAgesList().size()>0){
                    agelist = tvMovieBean.getData().getAgesList();
                }
                if (tvMovieBean.getData().getCityList()!= null && tvMovieBean.getData().getCityList().size()>0){
                    citylist = tvMovieBean.getData().getCityList();
                }
                if (tvMovieBean.getData().getDylist() != null && tvMovieBean.getData().getDylist().size() > 0) {
                    // The old items and every footer are removed, so a refresh or filter change
                    // starts the grid fresh without a leftover version footer.
                    dylistBeanList.clear();
                    baseVideoAdapter.removeAllFooterView();
                    dylistBeanList = tvMovieBean.getData().getDylist();
                    baseVideoAdapter.setNewData(dylistBeanList);
                    mPtrFrameLayout.refreshComplete();
                    showSuccess();
                    // The next load-more asks for the following page; after a first page this
                    // becomes 2.
                    page++;
                    hideLoadingDialog();

                    // Fewer than 24 items is taken as the last page: with 10 items load-more is
                    // ended and the version footer shown, while with exactly 24 it stays enabled.
                    if (dylistBeanList.size()<24){
                        baseVideoAdapter.loadMoreEnd();
                        baseVideoAdapter.addFooterView(footview);
                    }
                }
            } else {
                // Any status other than 1 shows the response message, and the grid keeps its
                // current items.
                T.showShort(TvActivity.this, tvMovieBean.getMsg());
                hideLoadingDialog();
                mPtrFrameLayout.refreshComplete();
            }
        }else {
            dylistBeanList.clear();
            baseVideoAdapter.setNewData(dylistBeanList);
            mPtrFrameLayout.refreshComplete();
            hideLoadingDialog();
            T.showShort(TvActivity.this, "没有更多数据了！");
        }


    }

    @Override
    public void onRetry() {
        // Repeats the last query with the current filters and page; a failed request never
        // advances page, so the same page is asked for again.
        if (mPresenter!=null){
            mPresenter.getdetilsdata(TYPE,types,city,ages,page+"");
        }
    }

    @Override
    public void loaddatamore(List<TvMovieBean.DataBean.DylistBean> dylistBeanList) {
        // The list comes back after a failed page was retried from the failure view.
        showSuccess();
        // After two full pages page is 3, so a non-empty result here is appended and page becomes
        // 4, while an empty or null one ends load-more, adds the version footer and leaves page at
        // 3.
        if (dylistBeanList!=null&&dylistBeanList.size()!=0){
            page++;
            baseVideoAdapter.addData(dylistBeanList);
            baseVideoAdapter.loadMoreComplete();
        } else {
            baseVideoAdapter.loadMoreEnd();
            baseVideoAdapter.addFooterView(footview);
            T.showShort(TvActivity.this, "没有更多数据了！");
        }

    }

    private void gotovideodetils(int id) {
        Intent intent =new Intent(TvActivity.this, VideoDetilsActivity.class);
        Bundle bundle =new Bundle();
        // The detail screen receives the item id under the key "id".
        bundle.putInt("id",id);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);;

    }

}
