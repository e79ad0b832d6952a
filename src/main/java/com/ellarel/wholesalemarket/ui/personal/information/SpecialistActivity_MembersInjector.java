/*
 * Sets the presenter field of a SpecialistActivity. The constructor, or create, stores a Provider;
 * injectMembers takes one SpecialistPresenter from it on each call and passes it to the static
 * setter, which writes the field directly.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.SpecialistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialistActivity_MembersInjector implements MembersInjector<SpecialistActivity> {
  private final Provider<SpecialistPresenter> specialistPresenterProvider;

  public SpecialistActivity_MembersInjector(Provider<SpecialistPresenter> specialistPresenterProvider) {  
      this.specialistPresenterProvider = specialistPresenterProvider;
  }

  public static MembersInjector<SpecialistActivity> create(Provider<SpecialistPresenter> specialistPresenterProvider) {    return new SpecialistActivity_MembersInjector(specialistPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialistActivity instance) {
    // get() is called again on every injection, so whether two activities share a presenter
    // depends on the Provider and not on this class.
    injectSpecialistPresenter(instance, specialistPresenterProvider.get());
  }

  public static void injectSpecialistPresenter(SpecialistActivity instance, SpecialistPresenter specialistPresenter) {
    instance.specialistPresenter = specialistPresenter;
  }
}
