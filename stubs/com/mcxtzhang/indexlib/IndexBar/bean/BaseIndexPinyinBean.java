// Stand-in for com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean from the unserved IndexBar
// library: an indexed item whose letter IndexBar takes from the first character of getTarget()
// (the pinyin initial for a Chinese character).
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    /** The text the item is sorted and filed by, e.g. a name. */
    public abstract String getTarget();
}
