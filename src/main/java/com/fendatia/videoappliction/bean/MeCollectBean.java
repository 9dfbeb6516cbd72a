package com.fendatia.videoappliction.bean;

/**
 * Answer of api/users/myshou.
 */
public class MeCollectBean {
}
