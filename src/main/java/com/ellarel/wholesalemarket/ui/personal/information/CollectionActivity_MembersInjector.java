/*
 * Sets CollectionActivity's injected presenter field. Each injectMembers call takes one instance
 * from the Provider and assigns it through the static helper, which writes the field directly.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionPresenter> collectionPresenterProvider;

  public CollectionActivity_MembersInjector(Provider<CollectionPresenter> collectionPresenterProvider) {  
    this.collectionPresenterProvider = collectionPresenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(Provider<CollectionPresenter> collectionPresenterProvider) {  
      return new CollectionActivity_MembersInjector(collectionPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {  
    // get() runs on every injection, so the provider decides whether instances are shared.
    injectCollectionPresenter(instance, collectionPresenterProvider.get());
  }

  public static void injectCollectionPresenter(CollectionActivity instance, CollectionPresenter collectionPresenter) {  
    // Direct assignment from another class needs the field to be non-private.
    instance.collectionPresenter = collectionPresenter;
  }
}
