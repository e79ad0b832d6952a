package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.SetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for SetPwdActivity. setPwdPresenter must stay non-private because this
 * class assigns it directly.
 */
public final class SetPwdActivity_MembersInjector implements MembersInjector<SetPwdActivity> {
  private final Provider<SetPwdPresenter> setPwdPresenterProvider;

  public SetPwdActivity_MembersInjector(Provider<SetPwdPresenter> setPwdPresenterProvider) {
    this.setPwdPresenterProvider = setPwdPresenterProvider;
  }

  public static MembersInjector<SetPwdActivity> create(
      Provider<SetPwdPresenter> setPwdPresenterProvider) {
    return new SetPwdActivity_MembersInjector(setPwdPresenterProvider);
  }

  @Override
  public void injectMembers(SetPwdActivity instance) {
    // Takes one presenter from the provider on each injectMembers call.
    injectSetPwdPresenter(instance, setPwdPresenterProvider.get());
  }

  public static void injectSetPwdPresenter(
      SetPwdActivity instance, SetPwdPresenter setPwdPresenter) {
    instance.setPwdPresenter = setPwdPresenter;
  }
}
