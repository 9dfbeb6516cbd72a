/*
 * Lists the screens that can receive their presenters from the HTTP-level graph, which borrows its
 * BaseApi from ApplicationComponent. Each inject method takes one activity or fragment, and
 * DaggerHttpComponent fills it through a members injector tied to that screen's presenter
 * provider. Callers first build the component with an ApplicationComponent, then call inject on
 * each screen.
 */
package com.fendatia.videoappliction.component;

import com.fendatia.videoappliction.ui.anime.AnimeActivity;
import com.fendatia.videoappliction.ui.contact.AddFriendFragment;
import com.fendatia.videoappliction.ui.contact.ContractFragment;
import com.fendatia.videoappliction.ui.contact.FriendDetilsActivity;
import com.fendatia.videoappliction.ui.contact.NewFriendListFragment;
import com.fendatia.videoappliction.ui.huihua.ConversationListFragment;
import com.fendatia.videoappliction.ui.movie.MovieActivity;
import com.fendatia.videoappliction.ui.search.SeachVipActivity;
import com.fendatia.videoappliction.ui.search.SearchActivity;
import com.fendatia.videoappliction.ui.search.SearchFragment;
import com.fendatia.videoappliction.ui.tv.TvActivity;
import com.fendatia.videoappliction.ui.video.MainFragment;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;
import com.fendatia.videoappliction.ui.vip.MeFragment;
import com.fendatia.videoappliction.ui.vip.MessageActivity;
import com.fendatia.videoappliction.ui.vip.PersonSettingActivity;
import com.fendatia.videoappliction.ui.vip.ShenTieActivity;
import com.fendatia.videoappliction.ui.vip.VipActivity;
import com.fendatia.videoappliction.ui.welcome.LoginActivity;
import com.fendatia.videoappliction.ui.welcome.WelcomeActivity;

import dagger.Component;

/**
 * The ApplicationComponent dependency is required: building without it throws
 * IllegalStateException. Only what ApplicationComponent exposes, such as BaseApi, is reachable
 * from here.
 */
@Component(dependencies = ApplicationComponent.class )
public interface HttpComponent {
    /**
     * The overload is chosen by the argument's static type, so a subclass passed as its parent
     * type gets only the parent's fields injected.
     */
    void inject(MainFragment mainFragment);
    void inject(SearchActivity searchActivity);
    void inject(MovieActivity movieActivity);
    void inject(TvActivity tvActivity);
    void inject(VideoDetilsActivity videoDetilsActivity);
    void inject(AnimeActivity animeActivity);
    void inject(WelcomeActivity welcomeActivity);
    void inject(VipActivity vipActivity);
    void inject(SeachVipActivity seachVipActivity);
    void inject(SearchFragment searchFragment);
    void inject(PersonSettingActivity personSettingActivity);
    void inject(MeFragment meFragment);
    void inject(ShenTieActivity shenTieActivity);
    void inject(MessageActivity messageActivity);
    void inject(ContractFragment contractFragment);
    void inject(AddFriendFragment addFriendFragment);
    void inject(ConversationListFragment conversationListFragment);
    void inject(NewFriendListFragment newFriendListFragment);
    void inject(FriendDetilsActivity friendDetilsActivity);
    void inject(LoginActivity loginActivity);
}
