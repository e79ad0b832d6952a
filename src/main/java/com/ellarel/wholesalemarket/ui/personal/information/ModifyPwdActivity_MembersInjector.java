/*
 * Dagger member injector for ModifyPwdActivity. injectMembers fetches one presenter from the
 * provider on each call and passes it to the static injectModifyPwdPresenter. That method assigns
 * the public modifyPwdPresenter field and can also be called directly with an existing presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPwdActivity_MembersInjector implements MembersInjector<ModifyPwdActivity> {
  private final Provider<ModifyPwdPresenter> modifyPwdPresenterProvider;

  public ModifyPwdActivity_MembersInjector(Provider<ModifyPwdPresenter> modifyPwdPresenterProvider) {
    this.modifyPwdPresenterProvider = modifyPwdPresenterProvider;
  }

  public static MembersInjector<ModifyPwdActivity> create(Provider<ModifyPwdPresenter> modifyPwdPresenterProvider) {
    return new ModifyPwdActivity_MembersInjector(modifyPwdPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPwdActivity instance) {
    // Whether get returns a fresh or a shared presenter is decided by the provider's scope.
    injectModifyPwdPresenter(instance, modifyPwdPresenterProvider.get());
  }

  public static void injectModifyPwdPresenter(ModifyPwdActivity instance, ModifyPwdPresenter modifyPwdPresenter) {
    instance.modifyPwdPresenter = modifyPwdPresenter;
  }
}
