/*
 * Wraps the Retrofit VideoApiService in a process-wide instance, so callers get a typed Observable
 * for each backend endpoint without touching Retrofit. getInstance stores the first service it
 * receives in the static sInstance. Each endpoint method then passes its arguments unchanged and
 * in order to the matching service method and returns that method's Observable. No request is sent
 * until the Observable is subscribed, and results and HTTP errors both arrive through it.
 */
package com.fendatia.videoappliction.net;

import com.fendatia.videoappliction.bean.FindFriendsBean;
import com.fendatia.videoappliction.bean.FriendBean;
import com.fendatia.videoappliction.bean.FriendDtilsBean;
import com.fendatia.videoappliction.bean.GooleAdBean;
import com.fendatia.videoappliction.bean.HotSearchBean;
import com.fendatia.videoappliction.bean.LoginBean;
import com.fendatia.videoappliction.bean.MainAdBean;
import com.fendatia.videoappliction.bean.MainBean;
import com.fendatia.videoappliction.bean.MeCollectBean;
import com.fendatia.videoappliction.bean.MessageBean;
import com.fendatia.videoappliction.bean.NewFriendsBean;
import com.fendatia.videoappliction.bean.PersonSettingBean;
import com.fendatia.videoappliction.bean.PutShopTypeBean;
import com.fendatia.videoappliction.bean.SearchAdBean;
import com.fendatia.videoappliction.bean.SearchBean;
import com.fendatia.videoappliction.bean.SearchInviteBean;
import com.fendatia.videoappliction.bean.SendBean;
import com.fendatia.videoappliction.bean.ShengtieBean;
import com.fendatia.videoappliction.bean.SplashBean;
import com.fendatia.videoappliction.bean.TuiJianFriendBean;
import com.fendatia.videoappliction.bean.TvMovieBean;
import com.fendatia.videoappliction.bean.UpdataBean;
import com.fendatia.videoappliction.bean.UpimgBean;
import com.fendatia.videoappliction.bean.UseInfoBean;
import com.fendatia.videoappliction.bean.VideoBean;
import com.fendatia.videoappliction.bean.VipBean;
import com.fendatia.videoappliction.bean.VipSeachAdBean;
import com.fendatia.videoappliction.bean.VipSeachBean;
import com.fendatia.videoappliction.bean.WaiVideBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class BaseApi {

	/**
	 * Default base URL, which HttpModule uses unless the videoapp.api system property is set.
	 * Retrofit requires the trailing slash so that the relative endpoint paths resolve under it.
	 */
	public final static String sIFengApi = "https://vip.video-app.example/";

    /**
     * Shared instance; it stays null until the first getInstance call.
     */
    public static BaseApi sInstance = null;
    private VideoApiService mService = null;

    /**
     * The public constructor lets callers create separate instances that bypass the shared one.
     */
    public BaseApi(VideoApiService service) {
        mService = service;
    }

    /**
     * The service argument is used only while sInstance is still null. After that the existing
     * instance is returned and the argument is ignored, so the first service passed in serves the
     * whole process.
     */
    public static BaseApi getInstance(VideoApiService service) {
        if (sInstance == null) {
            sInstance = new BaseApi(service);
        }
        return sInstance;
    }

    //首页数据
    public Observable<MainBean> getmaindatas(String device) {
        return mService.getMaindata(device);
    }

    //视频详情
    public Observable<VideoBean> getvideodata(int id) {
        return mService.getdetilsdata(id);
    }
    
    public Observable<SearchBean> getserach(String key){
        return mService.getsearchdata(key);
    }
    
    /**
     * The filter values type, types, city, ages and page are strings and are sent as query
     * parameters with the same names. Retrofit leaves a null value out of the URL.
     */
    public Observable<TvMovieBean> getdatas(String type,String types,String city,String ages,String page){
        return mService.getdatas(type, types, city, ages, page);
    }
    
    public Observable<WaiVideBean> getwaidata(String key){
        return mService.getwaidata(key);
    }
    
    public Observable<SplashBean> getlogo(){
        return mService.getlogoldata();
    }
    
    public Observable<VipBean> getvip(String device){
        return mService.getvip(device);
    }
    
    public Observable<UpdataBean> updata(){
        return mService.updata();
    }
    
    /**
     * Calls the same vipsears endpoint as fragmentbiaoqian with the same parameters but parses the
     * reply into VipSeachBean. page is an int, so it is always sent.
     */
    public Observable<VipSeachBean> seachvip(String key ,int page){
        return mService.getvipsearch(key, page);
    }
    
    /**
     * Same request as seachvip; only the target bean differs, here HotSearchBean.
     */
    public Observable<HotSearchBean> fragmentbiaoqian(String key , int page){
        return mService.fragmentsearch(key, page);
    }

    /**
     * Sends the caller-built part, including its form field name, as a multipart POST.
     */
    public Observable<UpimgBean> upimgdata(MultipartBody.Part parts){
        return mService.upimg(parts);
    }

    /**
     * The ten arguments map by position to imgs, username, sex, shengri, xingzuo, province, city,
     * district, qianming and uids. Reordering either side silently swaps fields.
     */
    public Observable<PersonSettingBean> personsetting(String imgs,String username,int sex,String shengri,String xingzuo,String province,
                                                       String city,String district,String qianming,String uids){
        return mService.upseting(imgs,username,sex,shengri,xingzuo,province,city,district,qianming,uids);
    }

    public Observable<UseInfoBean> geinfo(String device){
        return mService.geinfo(device);
    }

    public Observable<MeCollectBean> getcollect(String device,String page){
        return mService.getmecoll(device,page);
    }

    public Observable<ShengtieBean> getshengtie(String device,String page){
        return mService.getshengtie(device,page);
    }

    public Observable<PutShopTypeBean> gettype(){
        return mService.gettype();
    }

    /**
     * getad, getad02 and getad03 call three different ad endpoints but share the GooleAdBean
     * response type.
     */
    public Observable<GooleAdBean> getad(){
        return mService.getad();
    }

    public Observable<GooleAdBean> getad02(){
        return mService.getad02();
    }

    public Observable<GooleAdBean> getad03(){
        return mService.getad03();
    }

    public Observable<MainAdBean> getmainad(){
        return mService.getmainad();
    }

    public Observable<VipSeachAdBean> getvipad(){
        return mService.getvipad();
    }

    public Observable<SearchAdBean> searchad(){
        return mService.getsearchad();
    }

    public Observable<SearchInviteBean> getinvited(String device){
        return mService.getinvited(device);
    }

    public Observable<MessageBean> getmessage(String page){
        return mService.getmessage(page);
    }

    public Observable<FriendBean> getfriends(String uid,String page){
        return mService.getfriends(uid,page);
    }

    public Observable<NewFriendsBean> getnewfriend(String uid,String page){
        return mService.getnewfriend(uid,page);
    }

    public Observable<FindFriendsBean> findfrend(String uid,String key,String sex,String page){
        return mService.findfriend(uid, key, sex, page);
    }

    /**
     * friend is sent as the friendUid query parameter, as in deltefriend.
     */
    public Observable<SendBean> sendmessage(String uids,String friend){
        return mService.sendmessage(uids, friend);
    }

    /**
     * invited is sent as invitedUid and id as invitedId.
     */
    public Observable<SendBean> agree(String uids,String invited,String id){
        return mService.agress(uids, invited, id);
    }

    public Observable<TuiJianFriendBean> tuijian(String uids,String page){
        return mService.tuijian(uids, page);
    }

    public Observable<SendBean> deltefriend(String uids,String friend){
        return mService.deltefriend(uids, friend);
    }

    public Observable<FriendDtilsBean> getfrienddeitls(String uid){
        return mService.getfrienddeitls(uid);
    }

    public Observable<LoginBean> threelogin( String openid,  String nickname,  String outh,  String avater){
        return mService.threelogin(openid, nickname, outh, avater);
    }
}
