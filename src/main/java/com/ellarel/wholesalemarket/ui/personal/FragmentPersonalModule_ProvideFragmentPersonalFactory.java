/*
 * Provider that returns the fragment held by a FragmentPersonalModule. Both get and the static
 * proxy call provideFragmentPersonal and throw NullPointerException with the given message if it
 * returns null.
 */
package com.ellarel.wholesalemarket.ui.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentPersonalModule_ProvideFragmentPersonalFactory
    implements Factory<FragmentPersonal> {
  private final FragmentPersonalModule module;

  public FragmentPersonalModule_ProvideFragmentPersonalFactory(FragmentPersonalModule module) {
    this.module = module;
  }

  @Override
  public FragmentPersonal get() {
    return Preconditions.checkNotNull(
        module.provideFragmentPersonal(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the module method is not called until get.
   */
  public static FragmentPersonalModule_ProvideFragmentPersonalFactory create(
      FragmentPersonalModule module) {
    return new FragmentPersonalModule_ProvideFragmentPersonalFactory(module);
  }

  public static FragmentPersonal proxyProvideFragmentPersonal(FragmentPersonalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentPersonal(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
