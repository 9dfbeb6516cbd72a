/*
 * Wraps one home category item for posting on EventBus; subscribers read the public dataBean field
 * directly.
 */
package com.fendatia.videoappliction.event;

import com.fendatia.videoappliction.bean.MainBean;

/**
 * EventBus 事件：首页分类格子被点中的那一项。
 */
public class GridEvent {

    public MainBean.DataBean.TypeslistBean dataBean;

    public GridEvent(MainBean.DataBean.TypeslistBean dataBean) {
        this.dataBean = dataBean;
    }
}
