/*
 * Sets a FragmentHome's presenter field from a Provider: injectMembers fetches a presenter on each
 * call and assigns it through injectPresenter.
 */
package com.ellarel.wholesalemarket.ui.home;

import com.ellarel.wholesalemarket.ui.home.presenter.HomeFramentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHome_MembersInjector implements MembersInjector<FragmentHome> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<HomeFramentPresenter> presenterProvider;

  public FragmentHome_MembersInjector(Provider<HomeFramentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FragmentHome> create(
      Provider<HomeFramentPresenter> presenterProvider) {
    return new FragmentHome_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FragmentHome instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FragmentHome instance, HomeFramentPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private.
    instance.presenter = presenter;
  }
}
