/*
 * Adapts CollectionModule's presenter method to Dagger's Factory interface. The component calls
 * get() for a presenter, and the static proxy serves callers that already have a module instance.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.CollectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideCollectionPresenterFactory implements Factory<CollectionPresenter> {
  private final CollectionModule module;

  /**
   * Keeps just the module; the factory itself never stores a presenter.
   */
  public CollectionModule_ProvideCollectionPresenterFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public CollectionPresenter get() {
    // Runs the module method on every call and throws NullPointerException with this message if it
    // returns null.
    return Preconditions.checkNotNull(module.provideCollectionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, used by the component.
   */
  public static CollectionModule_ProvideCollectionPresenterFactory create(CollectionModule module) {
    return new CollectionModule_ProvideCollectionPresenterFactory(module);
  }

  public static CollectionPresenter proxyProvideCollectionPresenter(CollectionModule instance) {
    // The same null-checked call as get(), made on the instance passed in rather than on a stored
    // module.
    return Preconditions.checkNotNull(instance.provideCollectionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
