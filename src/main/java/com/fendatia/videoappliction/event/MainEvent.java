/*
 * Carries strings to EventBus subscribers; the one-argument constructor leaves jishu null, so
 * subscribers must check it before use.
 */
package com.fendatia.videoappliction.event;

/**
 * EventBus 事件：title 是命令或标题（如"会员中心"、"3"、"更新用户信息"）；
 * 选集时 title 是该集的播放路径，jishu 是集数名称。
 */
public class MainEvent {

    public String title;

    public String jishu;

    public MainEvent(String title) {
        this.title = title;
    }

    public MainEvent(String title, String jishu) {
        this.title = title;
        this.jishu = jishu;
    }
}
