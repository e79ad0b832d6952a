/*
 * Fills the presenter field of a FragmentPersonal from a Provider. injectMembers takes one
 * presenter from the provider on each call and passes it to the static setter, which writes the
 * field directly. That field therefore has to stay reachable from this package.
 */
package com.ellarel.wholesalemarket.ui.personal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPersonal_MembersInjector implements MembersInjector<FragmentPersonal> {
  private final Provider<FragmentPersonalPresenter> fragmentPersonalPresenterProvider;

  public FragmentPersonal_MembersInjector(
      Provider<FragmentPersonalPresenter> fragmentPersonalPresenterProvider) {
    this.fragmentPersonalPresenterProvider = fragmentPersonalPresenterProvider;
  }

  public static MembersInjector<FragmentPersonal> create(
      Provider<FragmentPersonalPresenter> fragmentPersonalPresenterProvider) {
    return new FragmentPersonal_MembersInjector(fragmentPersonalPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentPersonal instance) {
    // get() is called on every injectMembers call, so whether fragments share one presenter
    // depends on how the provider is scoped.
    injectFragmentPersonalPresenter(instance, fragmentPersonalPresenterProvider.get());
  }

  public static void injectFragmentPersonalPresenter(FragmentPersonal instance,
      FragmentPersonalPresenter fragmentPersonalPresenter) {
    instance.fragmentPersonalPresenter = fragmentPersonalPresenter;
  }
}
