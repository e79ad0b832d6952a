/*
 * Puts a SetPresenter into a SetActivity's setPresenter field. create wraps a provider, and
 * injectMembers gets one presenter from it per call and passes it to the static
 * injectSetPresenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  private final Provider<SetPresenter> setPresenterProvider;

  public SetActivity_MembersInjector(Provider<SetPresenter> setPresenterProvider) {
    this.setPresenterProvider = setPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(Provider<SetPresenter> setPresenterProvider) {
    return new SetActivity_MembersInjector(setPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    // The provider is asked on every injection, so its scope decides whether activities share a
    // presenter.
    injectSetPresenter(instance, setPresenterProvider.get());
  }

  public static void injectSetPresenter(SetActivity instance, SetPresenter setPresenter) {
    instance.setPresenter = setPresenter;
  }
}
