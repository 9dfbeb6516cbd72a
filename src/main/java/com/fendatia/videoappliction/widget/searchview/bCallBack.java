/*
 * One-method callback: BackAciton takes no arguments and returns nothing.
 */
package com.fendatia.videoappliction.widget.searchview;

/**
 * 返回按钮回调。
 */
public interface bCallBack {
    void BackAciton();
}
