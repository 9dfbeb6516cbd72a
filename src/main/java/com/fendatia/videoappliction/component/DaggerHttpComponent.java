/*
 * Wires per-screen presenters into activities and fragments, over a BaseApi borrowed from an
 * ApplicationComponent. A caller gets a Builder from builder(), must pass an ApplicationComponent,
 * and then calls build(). The constructor runs initialize, which first wraps the
 * ApplicationComponent's BaseApi accessor in a provider, then feeds that provider to every
 * presenter factory, and finally wraps each presenter provider in the members injector for its
 * screen. Each inject overload only hands its screen to the matching injector. Only initialize
 * assigns the fields, and it runs once per instance, so every inject call on one component shares
 * the same provider graph.
 */
package com.fendatia.videoappliction.component;

import com.fendatia.videoappliction.net.BaseApi;
import com.fendatia.videoappliction.ui.anime.AnimeActivity;
import com.fendatia.videoappliction.ui.anime.AnimeActivity_MembersInjector;
import com.fendatia.videoappliction.ui.contact.AddFriendFragment;
import com.fendatia.videoappliction.ui.contact.AddFriendFragment_MembersInjector;
import com.fendatia.videoappliction.ui.contact.ContractFragment;
import com.fendatia.videoappliction.ui.contact.ContractFragment_MembersInjector;
import com.fendatia.videoappliction.ui.contact.FriendDetilsActivity;
import com.fendatia.videoappliction.ui.contact.FriendDetilsActivity_MembersInjector;
import com.fendatia.videoappliction.ui.contact.NewFriendListFragment;
import com.fendatia.videoappliction.ui.contact.NewFriendListFragment_MembersInjector;
import com.fendatia.videoappliction.ui.contact.presenter.AddPresenter;
import com.fendatia.videoappliction.ui.contact.presenter.AddPresenter_Factory;
import com.fendatia.videoappliction.ui.contact.presenter.FriendDetilsPresenter;
import com.fendatia.videoappliction.ui.contact.presenter.FriendDetilsPresenter_Factory;
import com.fendatia.videoappliction.ui.contact.presenter.FriendPresenter;
import com.fendatia.videoappliction.ui.contact.presenter.FriendPresenter_Factory;
import com.fendatia.videoappliction.ui.contact.presenter.NewFriendPresenter;
import com.fendatia.videoappliction.ui.contact.presenter.NewFriendPresenter_Factory;
import com.fendatia.videoappliction.ui.huihua.ConversationListFragment;
import com.fendatia.videoappliction.ui.huihua.ConversationListFragment_MembersInjector;
import com.fendatia.videoappliction.ui.huihua.presenter.HuiHuaPresenter;
import com.fendatia.videoappliction.ui.huihua.presenter.HuiHuaPresenter_Factory;
import com.fendatia.videoappliction.ui.movie.MovieActivity;
import com.fendatia.videoappliction.ui.movie.MovieActivity_MembersInjector;
import com.fendatia.videoappliction.ui.movie.presenter.MoviePresenter;
import com.fendatia.videoappliction.ui.movie.presenter.MoviePresenter_Factory;
import com.fendatia.videoappliction.ui.search.SeachVipActivity;
import com.fendatia.videoappliction.ui.search.SeachVipActivity_MembersInjector;
import com.fendatia.videoappliction.ui.search.SearchActivity;
import com.fendatia.videoappliction.ui.search.SearchActivity_MembersInjector;
import com.fendatia.videoappliction.ui.search.SearchFragment;
import com.fendatia.videoappliction.ui.search.SearchFragment_MembersInjector;
import com.fendatia.videoappliction.ui.search.presenter.FSPresenter;
import com.fendatia.videoappliction.ui.search.presenter.FSPresenter_Factory;
import com.fendatia.videoappliction.ui.search.presenter.SeachVipPresenter;
import com.fendatia.videoappliction.ui.search.presenter.SeachVipPresenter_Factory;
import com.fendatia.videoappliction.ui.search.presenter.SearchPresenter;
import com.fendatia.videoappliction.ui.search.presenter.SearchPresenter_Factory;
import com.fendatia.videoappliction.ui.tv.TvActivity;
import com.fendatia.videoappliction.ui.tv.TvActivity_MembersInjector;
import com.fendatia.videoappliction.ui.video.MainFragment;
import com.fendatia.videoappliction.ui.video.MainFragment_MembersInjector;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity;
import com.fendatia.videoappliction.ui.video.VideoDetilsActivity_MembersInjector;
import com.fendatia.videoappliction.ui.video.presenter.MainPresenter;
import com.fendatia.videoappliction.ui.video.presenter.MainPresenter_Factory;
import com.fendatia.videoappliction.ui.video.presenter.VodeoPresenter;
import com.fendatia.videoappliction.ui.video.presenter.VodeoPresenter_Factory;
import com.fendatia.videoappliction.ui.vip.MeFragment;
import com.fendatia.videoappliction.ui.vip.MeFragment_MembersInjector;
import com.fendatia.videoappliction.ui.vip.MessageActivity;
import com.fendatia.videoappliction.ui.vip.MessageActivity_MembersInjector;
import com.fendatia.videoappliction.ui.vip.PersonSettingActivity;
import com.fendatia.videoappliction.ui.vip.PersonSettingActivity_MembersInjector;
import com.fendatia.videoappliction.ui.vip.ShenTieActivity;
import com.fendatia.videoappliction.ui.vip.ShenTieActivity_MembersInjector;
import com.fendatia.videoappliction.ui.vip.VipActivity;
import com.fendatia.videoappliction.ui.vip.VipActivity_MembersInjector;
import com.fendatia.videoappliction.ui.vip.presenter.MePresenter;
import com.fendatia.videoappliction.ui.vip.presenter.MePresenter_Factory;
import com.fendatia.videoappliction.ui.vip.presenter.MessagePresenter;
import com.fendatia.videoappliction.ui.vip.presenter.MessagePresenter_Factory;
import com.fendatia.videoappliction.ui.vip.presenter.SettingPresenter;
import com.fendatia.videoappliction.ui.vip.presenter.SettingPresenter_Factory;
import com.fendatia.videoappliction.ui.vip.presenter.ShengTiePresenter;
import com.fendatia.videoappliction.ui.vip.presenter.ShengTiePresenter_Factory;
import com.fendatia.videoappliction.ui.vip.presenter.VipPresenter;
import com.fendatia.videoappliction.ui.vip.presenter.VipPresenter_Factory;
import com.fendatia.videoappliction.ui.welcome.LoginActivity;
import com.fendatia.videoappliction.ui.welcome.LoginActivity_MembersInjector;
import com.fendatia.videoappliction.ui.welcome.WelcomeActivity;
import com.fendatia.videoappliction.ui.welcome.WelcomeActivity_MembersInjector;
import com.fendatia.videoappliction.ui.welcome.presenter.LoginPresenter;
import com.fendatia.videoappliction.ui.welcome.presenter.LoginPresenter_Factory;
import com.fendatia.videoappliction.ui.welcome.presenter.WelcomPresenter;
import com.fendatia.videoappliction.ui.welcome.presenter.WelcomPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements all 20 HttpComponent inject methods; instances come only from Builder.build() because
 * the constructor is private. It holds 19 providers (the BaseApi one plus 18 presenter ones) and
 * 20 members injectors, and caches no presenter instances of its own.
 */
public final class DaggerHttpComponent implements HttpComponent {
  /**
   * Fields are declared in a different order than initialize assigns them; only the assignment
   * order matters, because each injector captures its provider's value at the moment it is
   * created.
   */
  private Provider<FriendPresenter> friendPresenterProvider;

  private MembersInjector<ContractFragment> contractFragmentMembersInjector;

  private Provider<FriendDetilsPresenter> friendDetilsPresenterProvider;

  private MembersInjector<FriendDetilsActivity> friendDetilsActivityMembersInjector;

  private MembersInjector<NewFriendListFragment> newFriendListFragmentMembersInjector;

  private Provider<NewFriendPresenter> newFriendPresenterProvider;

  /**
   * Root of every presenter factory below; it must be assigned before any of them is created, or
   * they would capture null.
   */
  private Provider<BaseApi> getNetEaseApiProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainFragment> mainFragmentMembersInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<MoviePresenter> moviePresenterProvider;

  private MembersInjector<MovieActivity> movieActivityMembersInjector;

  private MembersInjector<TvActivity> tvActivityMembersInjector;

  private Provider<VodeoPresenter> vodeoPresenterProvider;

  private MembersInjector<VideoDetilsActivity> videoDetilsActivityMembersInjector;

  private MembersInjector<AnimeActivity> animeActivityMembersInjector;

  private Provider<WelcomPresenter> welcomPresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private Provider<VipPresenter> vipPresenterProvider;

  private MembersInjector<VipActivity> vipActivityMembersInjector;

  private Provider<SeachVipPresenter> seachVipPresenterProvider;

  private MembersInjector<SeachVipActivity> seachVipActivityMembersInjector;

  private Provider<FSPresenter> fSPresenterProvider;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<PersonSettingActivity> personSettingActivityMembersInjector;

  private Provider<MePresenter> mePresenterProvider;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  private Provider<ShengTiePresenter> shengTiePresenterProvider;

  private MembersInjector<ShenTieActivity> shenTieActivityMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private MembersInjector<ConversationListFragment> conversationListFragmentMembersInjector;

  private Provider<HuiHuaPresenter> huiHuaPresenterProvider;

  private Provider<AddPresenter> addPresenterProvider;

  private MembersInjector<AddFriendFragment> addFriendFragmentMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private, so a component can only be made through Builder.build(), which has already checked
   * that the ApplicationComponent is set.
   */
  private DaggerHttpComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, and separate builds yield independent provider graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters: every create call reads fields assigned above it, so moving a
   * presenter provider below its injector would hand that injector a null provider. For example,
   * mainFragmentMembersInjector reads mainPresenterProvider, which in turn reads
   * getNetEaseApiProvider.
   */
  private void initialize(final Builder builder) {

    // Delegates to the ApplicationComponent on every get() instead of holding a BaseApi itself, so
    // whether repeated calls yield the same BaseApi is decided by ApplicationComponent.
    this.getNetEaseApiProvider =
        new Factory<BaseApi>() {
          // Copies the reference when initialize runs, so setting another ApplicationComponent on
          // the same Builder afterwards does not change this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public BaseApi get() {
            // A null from the accessor fails here with a NullPointerException carrying this
            // message. That happens when a presenter asks for its BaseApi, not when the component
            // is built.
            return Preconditions.checkNotNull(
                applicationComponent.getNetEaseApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each presenter factory gets a no-op members injector, so nothing is injected into the
    // presenter's fields; the BaseApi provider is its only input.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getNetEaseApiProvider);

    // The rest of initialize repeats this pattern: one presenter provider per screen, then that
    // screen's injector built around it.
    this.mainFragmentMembersInjector = MainFragment_MembersInjector.create(mainPresenterProvider);

    // SearchPresenter serves only SearchActivity; SearchFragment is wired to a separate
    // FSPresenter provider further down.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter>noOp(), getNetEaseApiProvider);

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider);

    this.moviePresenterProvider =
        MoviePresenter_Factory.create(
            MembersInjectors.<MoviePresenter>noOp(), getNetEaseApiProvider);

    // moviePresenterProvider is shared by the MovieActivity, TvActivity and AnimeActivity
    // injectors, which is why there are 18 presenter providers but 20 injectors.
    this.movieActivityMembersInjector = MovieActivity_MembersInjector.create(moviePresenterProvider);

    // TvActivity has no presenter provider of its own here; it draws on the MoviePresenter
    // provider, just as MovieActivity does.
    this.tvActivityMembersInjector = TvActivity_MembersInjector.create(moviePresenterProvider);

    this.vodeoPresenterProvider =
        VodeoPresenter_Factory.create(
            MembersInjectors.<VodeoPresenter>noOp(), getNetEaseApiProvider);

    this.videoDetilsActivityMembersInjector =
        VideoDetilsActivity_MembersInjector.create(vodeoPresenterProvider);

    // Uses the same shared provider again, so this line must stay below the moviePresenterProvider
    // assignment.
    this.animeActivityMembersInjector = AnimeActivity_MembersInjector.create(moviePresenterProvider);

    this.welcomPresenterProvider =
        WelcomPresenter_Factory.create(
            MembersInjectors.<WelcomPresenter>noOp(), getNetEaseApiProvider);

    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(welcomPresenterProvider);

    this.vipPresenterProvider =
        VipPresenter_Factory.create(MembersInjectors.<VipPresenter>noOp(), getNetEaseApiProvider);

    this.vipActivityMembersInjector = VipActivity_MembersInjector.create(vipPresenterProvider);

    this.seachVipPresenterProvider =
        SeachVipPresenter_Factory.create(
            MembersInjectors.<SeachVipPresenter>noOp(), getNetEaseApiProvider);

    this.seachVipActivityMembersInjector =
        SeachVipActivity_MembersInjector.create(seachVipPresenterProvider);

    this.fSPresenterProvider =
        FSPresenter_Factory.create(MembersInjectors.<FSPresenter>noOp(), getNetEaseApiProvider);

    // SearchFragment is wired to FSPresenter rather than SearchPresenter, so SearchActivity and
    // SearchFragment never share a presenter provider.
    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(fSPresenterProvider);

    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(), getNetEaseApiProvider);

    this.personSettingActivityMembersInjector =
        PersonSettingActivity_MembersInjector.create(settingPresenterProvider);

    this.mePresenterProvider =
        MePresenter_Factory.create(MembersInjectors.<MePresenter>noOp(), getNetEaseApiProvider);

    this.meFragmentMembersInjector = MeFragment_MembersInjector.create(mePresenterProvider);

    this.shengTiePresenterProvider =
        ShengTiePresenter_Factory.create(
            MembersInjectors.<ShengTiePresenter>noOp(), getNetEaseApiProvider);

    this.shenTieActivityMembersInjector =
        ShenTieActivity_MembersInjector.create(shengTiePresenterProvider);

    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            MembersInjectors.<MessagePresenter>noOp(), getNetEaseApiProvider);

    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);

    // The contact-screen providers are assigned after the other screens even though their fields
    // are declared first; this works because each still precedes its own injector.
    this.friendPresenterProvider =
        FriendPresenter_Factory.create(
            MembersInjectors.<FriendPresenter>noOp(), getNetEaseApiProvider);

    this.contractFragmentMembersInjector =
        ContractFragment_MembersInjector.create(friendPresenterProvider);

    this.addPresenterProvider =
        AddPresenter_Factory.create(MembersInjectors.<AddPresenter>noOp(), getNetEaseApiProvider);

    this.addFriendFragmentMembersInjector =
        AddFriendFragment_MembersInjector.create(addPresenterProvider);

    this.huiHuaPresenterProvider =
        HuiHuaPresenter_Factory.create(
            MembersInjectors.<HuiHuaPresenter>noOp(), getNetEaseApiProvider);

    // ConversationListFragment is wired to HuiHuaPresenter, whose provider is assigned just above.
    this.conversationListFragmentMembersInjector =
        ConversationListFragment_MembersInjector.create(huiHuaPresenterProvider);

    this.newFriendPresenterProvider =
        NewFriendPresenter_Factory.create(
            MembersInjectors.<NewFriendPresenter>noOp(), getNetEaseApiProvider);

    this.newFriendListFragmentMembersInjector =
        NewFriendListFragment_MembersInjector.create(newFriendPresenterProvider);

    this.friendDetilsPresenterProvider =
        FriendDetilsPresenter_Factory.create(
            MembersInjectors.<FriendDetilsPresenter>noOp(), getNetEaseApiProvider);

    this.friendDetilsActivityMembersInjector =
        FriendDetilsActivity_MembersInjector.create(friendDetilsPresenterProvider);

    // This is the last presenter provider, and LoginActivity's injector right after it depends on
    // it already being set.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), getNetEaseApiProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  /**
   * Every inject overload forwards to the single injector for that screen type; which presenter
   * the screen gets is fixed in initialize, not here.
   */
  @Override
  public void inject(MainFragment mainFragment) {
    mainFragmentMembersInjector.injectMembers(mainFragment);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(MovieActivity movieActivity) {
    movieActivityMembersInjector.injectMembers(movieActivity);
  }

  @Override
  public void inject(TvActivity tvActivity) {
    // Goes through the injector built on moviePresenterProvider, so TvActivity and MovieActivity
    // draw on the same presenter provider and the same BaseApi provider.
    tvActivityMembersInjector.injectMembers(tvActivity);
  }

  @Override
  public void inject(VideoDetilsActivity videoDetilsActivity) {
    videoDetilsActivityMembersInjector.injectMembers(videoDetilsActivity);
  }

  @Override
  public void inject(AnimeActivity animeActivity) {
    // Also wired to the shared MoviePresenter provider rather than to one of its own.
    animeActivityMembersInjector.injectMembers(animeActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  @Override
  public void inject(VipActivity vipActivity) {
    vipActivityMembersInjector.injectMembers(vipActivity);
  }

  @Override
  public void inject(SeachVipActivity seachVipActivity) {
    seachVipActivityMembersInjector.injectMembers(seachVipActivity);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }

  @Override
  public void inject(PersonSettingActivity personSettingActivity) {
    personSettingActivityMembersInjector.injectMembers(personSettingActivity);
  }

  @Override
  public void inject(MeFragment meFragment) {
    meFragmentMembersInjector.injectMembers(meFragment);
  }

  @Override
  public void inject(ShenTieActivity shenTieActivity) {
    shenTieActivityMembersInjector.injectMembers(shenTieActivity);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(ContractFragment contractFragment) {
    contractFragmentMembersInjector.injectMembers(contractFragment);
  }

  @Override
  public void inject(AddFriendFragment addFriendFragment) {
    addFriendFragmentMembersInjector.injectMembers(addFriendFragment);
  }

  @Override
  public void inject(ConversationListFragment conversationListFragment) {
    conversationListFragmentMembersInjector.injectMembers(conversationListFragment);
  }

  @Override
  public void inject(NewFriendListFragment newFriendListFragment) {
    newFriendListFragmentMembersInjector.injectMembers(newFriendListFragment);
  }

  @Override
  public void inject(FriendDetilsActivity friendDetilsActivity) {
    friendDetilsActivityMembersInjector.injectMembers(friendDetilsActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Last of the 20 overloads, matching the final method declared in HttpComponent.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Collects the one required dependency; build() rejects a Builder on which it was never set.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    /**
     * Private, so Builders come only from DaggerHttpComponent.builder().
     */
    private Builder() {}

    /**
     * Each call builds a new component from the Builder's current ApplicationComponent, so one
     * Builder can produce several independent components.
     */
    public HttpComponent build() {
      // Reached only if applicationComponent(...) was never called, because the setter itself
      // refuses null; the exception message names the missing type.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself, and initialize reads applicationComponent from it straight
      // away.
      return new DaggerHttpComponent(this);
    }

    /**
     * Returns this so the call can be chained before build(), e.g.
     * DaggerHttpComponent.builder().applicationComponent(appComponent).build().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here, so the field is either unset or
      // non-null.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
