package com.fendatia.videoappliction.bean;

/**
 * Answer of api/pingce/shoptype.
 */
public class PutShopTypeBean {
}
