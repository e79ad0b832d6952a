/*
 * Hands SpecialistModule's stored SpecialistActivity to injection, either through get on an
 * instance from create or through the static proxy that receives a module.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.SpecialistActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialistModule_ProvideSpecialistActivityFactory implements Factory<SpecialistActivity> {
  private final SpecialistModule module;

  public SpecialistModule_ProvideSpecialistActivityFactory(SpecialistModule module) {
    this.module = module;
  }

  @Override
  public SpecialistActivity get() {
    // Returns the same activity given to the module's constructor on every call. When that
    // activity is null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideSpecialistActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialistModule_ProvideSpecialistActivityFactory create(SpecialistModule module) {
    return new SpecialistModule_ProvideSpecialistActivityFactory(module);
  }

  public static SpecialistActivity proxyProvideSpecialistActivity(SpecialistModule instance) {
    return Preconditions.checkNotNull(instance.provideSpecialistActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
