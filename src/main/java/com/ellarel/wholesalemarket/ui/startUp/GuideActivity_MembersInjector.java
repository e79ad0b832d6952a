/*
 * Sets GuideActivity's guidePresenter field, taking a presenter from the stored Provider each time
 * injectMembers runs.
 */
package com.ellarel.wholesalemarket.ui.startUp;

import com.ellarel.wholesalemarket.ui.startUp.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> guidePresenterProvider;

  public GuideActivity_MembersInjector(Provider<GuidePresenter> guidePresenterProvider) {
    this.guidePresenterProvider = guidePresenterProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<GuidePresenter> guidePresenterProvider) {
    return new GuideActivity_MembersInjector(guidePresenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    injectGuidePresenter(instance, guidePresenterProvider.get());
  }

  /**
   * Writes the given presenter straight into the public field, so a caller can inject without a
   * Provider.
   */
  public static void injectGuidePresenter(
      GuideActivity instance, GuidePresenter guidePresenter) {
    instance.guidePresenter = guidePresenter;
  }
}
