package com.fendatia.videoappliction.bean;

/**
 * Recommended users (api/im/friendtuijian), one page, in the same form as FindFriendsBean.
 */
public class TuiJianFriendBean extends FindFriendsBean {
}
