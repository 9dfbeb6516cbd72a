/*
 * Declares the backend HTTP endpoints for Retrofit. Retrofit turns each method into a request
 * against the configured base URL and parses the JSON reply into the named bean with Gson. Every
 * method returns an RxJava2 Observable, so the request runs on subscription. Arguments go out as
 * URL query parameters, even for the POST methods, which therefore send no form body. The only
 * body is the multipart image upload. Retrofit leaves out a String @Query whose value is null,
 * while int parameters are always sent.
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
import com.fendatia.videoappliction.bean.PuShopBean;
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

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 这里将接口和所有方法都进行了规范，统一管理
 */
public interface VideoApiService {

	//首页热门视频
	@GET("api/api/indexlist")
	Observable<MainBean>  getMaindata(@Query("device") String uid);

	/**
	 * Fetches user info for a device; the parameter has a different name but is sent as device.
	 */
	@GET("api/users/uinfo")
	Observable<UseInfoBean>   geinfo(@Query("device") String devicd);

	/**
	 * 视频详情
	 */
	@GET("api/api/indexnews")
	Observable<VideoBean> getdetilsdata(@Query("id") int key);
	
	/**
	 * Plain search: only key is sent, with no page parameter, unlike the vipsears calls.
	 */
	@GET("api/api/indexsear")
	Observable<SearchBean> getsearchdata(@Query("key") String key);

    //搜索
    @GET("api/api/vipsears")
    Observable<VipSeachBean> getvipsearch(@Query("key") String key,@Query("page") int page);

    //搜索标签
    @GET("api/api/vipsears")
    Observable<HotSearchBean> fragmentsearch(@Query("key") String key,@Query("page") int page);

	//电影 电视剧分类
	@GET("api/api/indexfenlei")
	Observable<TvMovieBean> getdatas(@Query("type") String type , @Query("types") String types ,
							 @Query("city") String city , @Query("ages") String ages , @Query("page") String page);
	
	//外站api
	@POST("api/api/indexdyadd")
	Observable<WaiVideBean>  getwaidata(@Query("key") String key); 
	
	//开机logo
    @GET("api/api/appqd")
    Observable<SplashBean>  getlogoldata(); 
    
    /**
     * VIP info is keyed by device, although the parameter is named key.
     */
    @GET("api/api/vipinfo")
    Observable<VipBean>  getvip(@Query("device") String key); 

    /**
     * This call and getshengtie fetch per-device lists page by page; page is a String and is sent
     * exactly as given.
     */
    @GET("api/users/myshou")
    Observable<MeCollectBean>  getmecoll(@Query("device") String key ,  @Query("page") String page);

    @GET("api/users/myduanzi")
    Observable<ShengtieBean>  getshengtie(@Query("device") String key ,  @Query("page") String page);
    
    //更新版本
    @GET("api/api/apkbanss")
    Observable<UpdataBean>  updata();

    /**
     * Takes no parameters, so every call sends the same URL. It can be answered from the OkHttp
     * cache when the response headers allow it.
     */
    @GET("api/pingce/shoptype")
    Observable<PutShopTypeBean>  gettype();
    
    //图片上传
    @Multipart
    @POST("api/duanzi/updimg")
    Observable<UpimgBean> upimg(@Part MultipartBody.Part parts);

    //个人资料设置
    @POST("api/users/upuser")
    Observable<PersonSettingBean> upseting(@Query("imgs") String imgs, @Query("username") String username,
                                           @Query("sex") int sex,@Query("shengri") String shengri,@Query("xingzuo") String xingzuo,
                                           @Query("province") String province,@Query("city") String city,@Query("district") String district,
                                           @Query("qianming") String qianming,@Query("uids") String uids);

    //投稿
    @POST("api/pingce/addshops")
    Observable<PuShopBean> putshop(@Query("title") String title, @Query("shangquan") String shangquan,
                                   @Query("renjun") String renjun, @Query("phone") String phone,
                                   @Query("business") String business,@Query("address") String address,
                                   @Query("imgs") String imgs,@Query("type") String type,@Query("device") String device);

    /**
     * googleadv1 to googleadv3 all return the GooleAdBean shape. Despite the .html suffix, the
     * Gson converter parses the body as JSON.
     */
    @GET("api/api/googleadv1.html")
    Observable<GooleAdBean>   getad();

    @GET("api/api/googleadv2.html")
    Observable<GooleAdBean>   getad02();

    @GET("api/api/googleadv3.html")
    Observable<GooleAdBean>   getad03();
    
    /**
     * The ad numbers do not follow method order: adv4 maps to MainAdBean, adv6 to VipSeachAdBean
     * and adv5 to SearchAdBean. When editing, check the path, not the position.
     */
    @GET("api/api/googleadv4.html")
    Observable<MainAdBean>   getmainad();

    @GET("api/api/googleadv6.html")
    Observable<VipSeachAdBean>   getvipad();

    @GET("api/api/googleadv5.html")
    Observable<SearchAdBean>   getsearchad();
    
    /**
     * googleadv7 has no .html suffix and is the only ad path that takes a device parameter.
     */
    @GET("api/api/googleadv7")
    Observable<SearchInviteBean> getinvited(@Query("device") String key);

    /**
     * Messages are requested by page alone; no user or device parameter is sent.
     */
    @GET("api/users/xiaoxi")
    Observable<MessageBean> getmessage(@Query("page") String key);

    /**
     * Friend list for the user in uids. The parameter is named key but is sent as uids, as in the
     * other api/im calls.
     */
    @GET("api/im/frindlist")
    Observable<FriendBean> getfriends(@Query("uids") String key,@Query("page") String page);

    /**
     * Incoming friend invitations for uids, paged the same way as the friend list.
     */
    @GET("api/im/friendsyaoqinh")
    Observable<NewFriendsBean> getnewfriend(@Query("uids") String key,@Query("page") String page);

    //查找好友
    @GET("api/im/friendcha")
    Observable<FindFriendsBean> findfriend(@Query("uids") String key,@Query("key") String key02,
                                           @Query("sex") String sex,@Query("page") String page);

    //发起邀请
    @GET("api/im/friendSendInvited")
    Observable<SendBean> sendmessage(@Query("uids") String key,@Query("friendUid") String friend);

    //同意请求
    @POST("api/im/friendAllowInvited")
    Observable<SendBean> agress(@Query("uids") String key,
                                @Query("invitedUid") String friend,@Query("invitedId") String id);

    //推荐好友
    @GET("api/im/friendtuijian")
    Observable<TuiJianFriendBean> tuijian(@Query("uids") String uid,@Query("page") String page);

    //删除好友
    @GET("api/im/friendsRelationDelete")
    Observable<SendBean> deltefriend(@Query("uids") String uid,@Query("friendUid") String friend);

    //查询好友详情
    @GET("api/users/usersna")
    Observable<FriendDtilsBean> getfrienddeitls(@Query("uids") String uids);
    
    //三方登陆
    @POST("api/users/wblogin")
    Observable<LoginBean> threelogin(@Query("openid") String openid, @Query("nickname") String nickname,
                                   @Query("outh") String outh, @Query("avater") String avater);

}
