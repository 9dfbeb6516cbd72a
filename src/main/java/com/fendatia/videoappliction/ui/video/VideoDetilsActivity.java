/*
 * Shows one video's details and starts playback. initData reads the video id from the intent and
 * asks the presenter for it. loaddata fills the name, cover, description, xianlu grid,
 * laiyuan/jishu list and recommended grid from the reply. Playing needs both xianlu and laiyuan
 * set; after the video is recorded through CollectDao, their concatenation goes to WeBviewActivity
 * as "title". A MainEvent on the EventBus, registered in bindView and unregistered in onDestroy,
 * can set laiyuan and jishu, and choosing a recommended video clears the current choices and
 * reloads.
 */
package com.fendatia.videoappliction.ui.video;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fendatia.videoappliction.R;
import com.fendatia.videoappliction.bean.CollectionBean;
import com.fendatia.videoappliction.bean.VideoBean;
import com.fendatia.videoappliction.component.ApplicationComponent;
import com.fendatia.videoappliction.component.DaggerHttpComponent;
import com.fendatia.videoappliction.database.CollectDao;
import com.fendatia.videoappliction.event.MainEvent;
import com.fendatia.videoappliction.ui.adapter.MoviePopAdapter;
import com.fendatia.videoappliction.ui.adapter.MyExpandableListViewAdapter;
import com.fendatia.videoappliction.ui.adapter.XianLuAdapter;
import com.fendatia.videoappliction.ui.adapter.YouLikeAdapter;
import com.fendatia.videoappliction.ui.base.BaseActivity;
import com.fendatia.videoappliction.ui.search.SearchActivity;
import com.fendatia.videoappliction.ui.video.contract.VideoDetilContract;
import com.fendatia.videoappliction.ui.video.presenter.VodeoPresenter;
import com.fendatia.videoappliction.utils.GetSystemTimeUitl;
import com.fendatia.videoappliction.utils.ImageLoaderUtil;
import com.fendatia.videoappliction.utils.T;
import com.fendatia.videoappliction.widget.ExpandableTextView;
import com.fendatia.videoappliction.widget.NestedExpandaleListView;
import com.fendatia.videoappliction.widget.SpaceItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VideoDetilsActivity extends BaseActivity<VodeoPresenter> implements VideoDetilContract.View {
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.video_name)
    TextView videoName;
    @BindView(R.id.video_img_start)
    ImageView videoImgStart;
    @BindView(R.id.expand_text)
    ExpandableTextView expandText;
    @BindView(R.id.expand_list)
    NestedExpandaleListView expandList;
    @BindView(R.id.recycler_detils)
    RecyclerView recyclerDetils;
    @BindView(R.id.recler_xianlu)
    RecyclerView reclerXianlu;
    /**
     * The xianlu grid's backing list; loaddata points it at the reply's list, so the item listener
     * reads the same items the adapter shows.
     */
    private List<VideoBean.DataBean.XianluBean> xianluBeen;
    private List<VideoBean.DataBean.LikelistBean> likelistBeen;
    private YouLikeAdapter youLikeAdapter;
    /**
     * The video id from the intent, or 0 when the "id" extra is absent.
     */
    private int id = 0;
    /**
     * xianlu and laiyuan are joined in that order to make the play address, and play runs only
     * when both are non-empty; for example, xianlu "A" and laiyuan "B" open the web view with
     * "AB".
     */
    private String xianlu = "";
    private String laiyuan="";
    /**
     * Stored on the saved record in gowebview; it is set by a MainEvent and reset when a
     * recommended video is chosen.
     */
    private String jishu="";
    XianLuAdapter xianLuAdapter;
    /**
     * groupList and itemList run in parallel: entry i of itemList holds the children of entry i of
     * groupList, and both feed the expandable list adapter.
     */
    private List<VideoBean.DataBean.LaiyuanBean> groupList;
    private List<List<VideoBean.DataBean.LaiyuanBean.JishuBean>> itemList;
    MyExpandableListViewAdapter listAdapter;
    private List<VideoBean.DataBean.LaiyuanBean> laiyuanBeen;
    /**
     * Replaced by each reply in loaddata; gowebview reads its data to build the saved record.
     */
    VideoBean video=new VideoBean();
    @Override
    public void initInjector(ApplicationComponent appComponent) {
        DaggerHttpComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void bindView(View mView, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so godata receives events only while this
        // activity is alive.
        EventBus.getDefault().register(this);
        videoImgStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover image works as the play button: it plays when both parts are set and
                // otherwise shows the invalid-address toast.
                if (!TextUtils.isEmpty(laiyuan)&&!TextUtils.isEmpty(xianlu)){
                    gowebview(xianlu+laiyuan);
                }else {
                    T.showShort(VideoDetilsActivity.this,"该视频地址无效，无法播放，请选择其他电影观看！");
                }
            }
        });
        // The xianlu buttons sit in five columns, each spaced by the item decoration.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,5);
        reclerXianlu.setLayoutManager(gridLayoutManager);
        reclerXianlu.addItemDecoration(new SpaceItemDecoration(10));
    }
    /**
     * The title argument is the full play address and is passed on unchanged under the "title"
     * extra.
     */
    private void gowebview(String title){
        Bundle params = new Bundle();
        // Two analytics events are logged, a select-content event and a "movie" event, before the
        // video is recorded.
        params.putString(FirebaseAnalytics.Param.ITEM_ID,"movie");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        MobclickAgent.onEvent(this,"movie");
        List<CollectionBean> collectionBeanList=new ArrayList<>();
        collectionBeanList= CollectDao.getChannels();
        CollectionBean collectionBean=new CollectionBean();
        // With no video bean held, the method returns before recording or opening the player.
        if (video==null)return;
        // The date is set only when the time helper returns a non-empty string; otherwise it stays
        // unset.
        if (!TextUtils.isEmpty(GetSystemTimeUitl.getInDetailgetTime())){
            collectionBean.setDate(GetSystemTimeUitl.getInDetailgetTime());
        }
        // A missing name or image is stored as an empty string, so these two fields on the record
        // are never null.
        if (video.getData().getName()!=null){
            collectionBean.setTitle(video.getData().getName());
        }else {
            collectionBean.setTitle("");
        }
        collectionBean.setVodeoid(video.getData().getId());
        if (video.getData().getImgs()!=null){
            collectionBean.setImg(video.getData().getImgs());
        }else {
            collectionBean.setImg("");
        }
        collectionBean.setLaji(jishu);
        collectionBean.setTime(video.getData().getContent());
        // The record is passed to CollectDao.quchong before the player starts, so every play is
        // recorded first.
        CollectDao.quchong(collectionBean);
        Intent intent = new Intent(this,WeBviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void initData() {
        // The lists are created before the request, so loaddata and the click listeners always
        // have lists to clear and fill.
        xianluBeen = new ArrayList<>();
        likelistBeen = new ArrayList<>();
        laiyuanBeen=new ArrayList<>();
        itemList=new ArrayList<>();
        groupList=new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            // The loading dialog shown here is hidden at the start of loaddata, when the presenter
            // replies.
            showLoadingDialog();
            id = intent.getIntExtra("id", 0);
            mPresenter.getdata(id);
        }
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VideoDetilsActivity.this, SearchActivity.class));
                overridePendingTransition( R.anim.fade_in,R.anim.fade_out);
            }
        });
    }
    //接收Evenbus发布的事件
    @Subscriber
    private void godata(MainEvent mainEvent) {
        if (mainEvent==null)return;
        laiyuan=mainEvent.title;
        jishu=mainEvent.jishu;
        if (!TextUtils.isEmpty(xianlu)&&!TextUtils.isEmpty(laiyuan)){
            gowebview(xianlu+laiyuan);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)

    @Override
    public void loaddata(VideoBean videoBean) {
        video=videoBean;
        hideLoadingDialog();
        // Only status 1 counts as success; any other status shows the reply's message and leaves
        // the screen unchanged.
        if (videoBean.getStatus() == 1) {
            showSuccess();
            if (videoBean.getData().getLikelist() != null && videoBean.getData().getLikelist().size() > 0) {
                likelistBeen.clear();
                recyclerDetils.setLayoutManager(new GridLayoutManager(this, 3));
                // The adapter is built on the cleared old list and then given the reply's list
                // through setNewData, and likelistBeen points at that same list, so clicks index
                // the items shown.
                youLikeAdapter = new YouLikeAdapter(likelistBeen, this);
                likelistBeen = videoBean.getData().getLikelist();
                youLikeAdapter.setNewData(likelistBeen);
                recyclerDetils.setAdapter(youLikeAdapter);
                youLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        showLoadingDialog();
                        // The position is read before likelistBeen is cleared below; reversing the
                        // order would index an empty list.
                        mPresenter.getdata(likelistBeen.get(position).getId());
                        // The chosen line, source and episode belong to the old video; play needs
                        // new ones.
                        xianlu="";
                        laiyuan="";
                        jishu="";
                        xianluBeen.clear();
                        // A new adapter on the emptied list blanks the xianlu grid until the next
                        // reply sets its own adapter.
                        xianLuAdapter=new XianLuAdapter(xianluBeen,VideoDetilsActivity.this);
                        reclerXianlu.setAdapter(xianLuAdapter);
                        likelistBeen.clear();
                        youLikeAdapter.notifyDataSetChanged();
                        itemList.clear();
                        groupList.clear();
                        listAdapter.notifyDataSetChanged();

                    }
                });
            }
            if (!TextUtils.isEmpty(videoBean.getData().getContent())) {
                expandText.setText(videoBean.getData().getContent());
            }
            if (videoBean.getData().getXianlu() != null && videoBean.getData().getXianlu().size() > 0) {
                xianluBeen.clear();
                xianluBeen=videoBean.getData().getXianlu();
                xianLuAdapter=new XianLuAdapter(xianluBeen,VideoDetilsActivity.this);
                reclerXianlu.setAdapter(xianLuAdapter);
                xianLuAdapter.setOnItemActionListener(new MoviePopAdapter.OnItemActionListener() {
                    @Override
                    public void onItemClickListener(View view, int position) {
                        // Choosing a xianlu keeps the current laiyuan: with laiyuan already set,
                        // tapping position 2 plays item 2's URL followed by that laiyuan.
                        xianlu=xianluBeen.get(position).getUrl();
                        if (!TextUtils.isEmpty(laiyuan)&&!TextUtils.isEmpty(xianlu)){
                            gowebview(xianlu+laiyuan);
                        }else {
                            T.showShort(VideoDetilsActivity.this,"该视频地址无效，无法播放，请选择其他电影观看！");
                        }
                    }
                });
            }
            if (videoBean.getData().getLaiyuan()!=null&&videoBean.getData().getLaiyuan().size()>0){
                laiyuanBeen.clear();
                laiyuanBeen=videoBean.getData().getLaiyuan();
                // Each source becomes a group with one child list, its episodes.
                for (int i = 0; i <laiyuanBeen.size() ; i++) {
                    groupList.add(laiyuanBeen.get(i));
                    itemList.add(laiyuanBeen.get(i).getJishu());
                }
            }
            if (!TextUtils.isEmpty(videoBean.getData().getName())) {
                videoName.setText("影片名：" + videoBean.getData().getName());
            }
            ImageLoaderUtil.LoadImage(VideoDetilsActivity.this, videoBean.getData().getImgs(), videoImgStart);
            if (groupList != null || itemList != null) {
                // The adapter is rebuilt on every reply over the same two lists.
                listAdapter = new MyExpandableListViewAdapter(VideoDetilsActivity.this, groupList, itemList);
                expandList.setAdapter(listAdapter);
                expandList.setGroupIndicator(null);
                // Any exception from expanding the first group is only logged, and the load
                // carries on.
                try {
                    expandList.expandGroup(0);//设置第一组默认展开
                    expandList.setNestedScrollingEnabled(true);
                } catch (Exception e) {
                    Log.v("cuowuvideo", e.toString());
                }
            }
            try {
                // The default laiyuan is the first jishu URL of the first entry; a null or empty
                // list, or an empty first jishu list, ends in the invalid-address toast through
                // the else branch or the catch.
                if (videoBean.getData().getLaiyuan().size()!=0&&videoBean.getData().getLaiyuan()!=null){
                    laiyuan=videoBean.getData().getLaiyuan().get(0).getJishu().get(0).getUrls();
                }else {
                    T.showShort(this,"该视频地址无效，无法播放，请选择其他电影观看！");
                }

            } catch (Exception e) {
                Log.v("cuowuvideo02", e.toString());
                T.showShort(this,"该视频地址无效，无法播放，请选择其他电影观看！");
            }
            // Defaults to the first line, when there is one.
            if (videoBean.getData().getXianlu() != null && videoBean.getData().getXianlu().size()!=0){
                xianlu=videoBean.getData().getXianlu().get(0).getUrl();
            }

        } else {
            T.showShort(VideoDetilsActivity.this, videoBean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register in bindView; after this call godata receives no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.module_activity_detiles;
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-to-go-back is turned off for this screen.
        return false;
    }

    @Override
    public void onRetry() {

    }

}
