package com.fendatia.videoappliction.bean;

/**
 * Ad slots (api/api/googleadv5.html), in the same form as MainAdBean.
 */
public class SearchAdBean extends MainAdBean {
}
