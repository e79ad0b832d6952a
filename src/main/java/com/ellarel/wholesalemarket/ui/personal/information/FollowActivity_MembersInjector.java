/*
 * Sets FollowActivity's injected presenter. injectMembers asks the Provider for one instance per
 * call and assigns it through the static helper's direct field write.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowActivity_MembersInjector implements MembersInjector<FollowActivity> {
  private final Provider<FollowPresenter> followPresenterProvider;

  public FollowActivity_MembersInjector(Provider<FollowPresenter> followPresenterProvider) {  
    this.followPresenterProvider = followPresenterProvider;
  }

  public static MembersInjector<FollowActivity> create(Provider<FollowPresenter> followPresenterProvider) {  
      return new FollowActivity_MembersInjector(followPresenterProvider);
  }

  @Override
  public void injectMembers(FollowActivity instance) {  
    // Calling get() each time leaves instance sharing up to the provider.
    injectFollowPresenter(instance, followPresenterProvider.get());
  }

  public static void injectFollowPresenter(FollowActivity instance, FollowPresenter followPresenter) {  
    // Writing the field from another class needs it to be non-private.
    instance.followPresenter = followPresenter;
  }
}
