/*
 * Puts FollowModule's presenter method behind Dagger's Factory interface. get() delegates to the
 * stored module, and the static proxy delegates to a module instance passed in.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.FollowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowModule_ProvideFollowPresenterFactory implements Factory<FollowPresenter> {
  private final FollowModule module;

  /**
   * The module is the only field; presenters are not kept here.
   */
  public FollowModule_ProvideFollowPresenterFactory(FollowModule module) {
    this.module = module;
  }

  @Override
  public FollowPresenter get() {
    // Every call asks the module again; a null result throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideFollowPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory the same way as the constructor.
   */
  public static FollowModule_ProvideFollowPresenterFactory create(FollowModule module) {
    return new FollowModule_ProvideFollowPresenterFactory(module);
  }

  public static FollowPresenter proxyProvideFollowPresenter(FollowModule instance) {
    // Same delegation and null check as get(), on the given instance.
    return Preconditions.checkNotNull(instance.provideFollowPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
