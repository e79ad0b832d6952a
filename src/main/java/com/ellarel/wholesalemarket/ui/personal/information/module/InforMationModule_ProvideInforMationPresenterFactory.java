/*
 * Adapts InforMationModule's presenter method to Dagger's Factory interface. get() asks the stored
 * module, and the static proxy asks a module instance passed in.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.InforMationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InforMationModule_ProvideInforMationPresenterFactory implements Factory<InforMationPresenter> {
  private final InforMationModule module;

  /**
   * Only the module is kept; the factory holds no presenter between calls.
   */
  public InforMationModule_ProvideInforMationPresenterFactory(InforMationModule module) {
    this.module = module;
  }

  @Override
  public InforMationPresenter get() {
    // The module method runs on every call, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideInforMationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, used when the component wires its providers.
   */
  public static InforMationModule_ProvideInforMationPresenterFactory create(InforMationModule module) {
    return new InforMationModule_ProvideInforMationPresenterFactory(module);
  }

  public static InforMationPresenter proxyProvideInforMationPresenter(InforMationModule instance) {
    // Performs the same null-checked call as get(), but on the supplied instance, so no factory
    // object is needed.
    return Preconditions.checkNotNull(instance.provideInforMationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
