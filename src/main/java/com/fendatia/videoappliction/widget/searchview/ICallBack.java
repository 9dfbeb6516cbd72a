/*
 * SearchView calls this with the trimmed query, which may be empty.
 */
package com.fendatia.videoappliction.widget.searchview;

/**
 * 搜索回调：点搜索（或键盘上的搜索键）时带上输入的文字。
 */
public interface ICallBack {
    void SearchAciton(String string);
}
