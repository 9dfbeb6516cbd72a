package com.fendatia.videoappliction.bean;

/**
 * Ad slots (api/api/googleadv6.html), in the same form as MainAdBean.
 */
public class VipSeachAdBean extends MainAdBean {
}
