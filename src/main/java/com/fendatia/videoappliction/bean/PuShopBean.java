package com.fendatia.videoappliction.bean;

/**
 * Answer of api/pingce/addshops.
 */
public class PuShopBean {
}
