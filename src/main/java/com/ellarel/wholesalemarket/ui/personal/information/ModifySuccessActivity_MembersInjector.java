/*
 * Dagger member injector for ModifySuccessActivity. injectMembers pulls a presenter from the
 * provider on each call and hands it to the static injectModifySuccessPresenter, which writes the
 * public modifySuccessPresenter field. That static method can also be used on its own to set a
 * given presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifySuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySuccessActivity_MembersInjector implements MembersInjector<ModifySuccessActivity> {
  private final Provider<ModifySuccessPresenter> modifySuccessPresenterProvider;

  public ModifySuccessActivity_MembersInjector(Provider<ModifySuccessPresenter> modifySuccessPresenterProvider) {
    this.modifySuccessPresenterProvider = modifySuccessPresenterProvider;
  }

  public static MembersInjector<ModifySuccessActivity> create(Provider<ModifySuccessPresenter> modifySuccessPresenterProvider) {
    return new ModifySuccessActivity_MembersInjector(modifySuccessPresenterProvider);
  }

  @Override
  public void injectMembers(ModifySuccessActivity instance) {
    // The provider's scope decides whether repeated injections share one presenter.
    injectModifySuccessPresenter(instance, modifySuccessPresenterProvider.get());
  }

  public static void injectModifySuccessPresenter(ModifySuccessActivity instance, ModifySuccessPresenter modifySuccessPresenter) {
    instance.modifySuccessPresenter = modifySuccessPresenter;
  }
}
