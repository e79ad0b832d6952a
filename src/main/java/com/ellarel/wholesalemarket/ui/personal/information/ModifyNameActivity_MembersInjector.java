/*
 * Dagger member injector for ModifyNameActivity. injectMembers takes one presenter from the
 * provider on each call and hands it to the static injectModifyNamePresenter, which assigns the
 * public modifyNamePresenter field. That static method can also be called directly with a
 * ready-made presenter.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.ModifyNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNameActivity_MembersInjector implements MembersInjector<ModifyNameActivity> {
  private final Provider<ModifyNamePresenter> modifyNamePresenterProvider;

  public ModifyNameActivity_MembersInjector(Provider<ModifyNamePresenter> modifyNamePresenterProvider) {
    this.modifyNamePresenterProvider = modifyNamePresenterProvider;
  }

  public static MembersInjector<ModifyNameActivity> create(Provider<ModifyNamePresenter> modifyNamePresenterProvider) {
    return new ModifyNameActivity_MembersInjector(modifyNamePresenterProvider);
  }

  @Override
  public void injectMembers(ModifyNameActivity instance) {
    // Whether each call yields a fresh or a shared presenter depends on the provider's scope.
    injectModifyNamePresenter(instance, modifyNamePresenterProvider.get());
  }

  public static void injectModifyNamePresenter(ModifyNameActivity instance, ModifyNamePresenter modifyNamePresenter) {
    instance.modifyNamePresenter = modifyNamePresenter;
  }
}
