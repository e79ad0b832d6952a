/*
 * Gives RiceModule's stored RiceActivity to injection, either through get on an instance made by
 * create or through the static proxy that is given a module.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.RiceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiceModule_ProvideRiceActivityFactory implements Factory<RiceActivity> {
  private final RiceModule module;

  public RiceModule_ProvideRiceActivityFactory(RiceModule module) {
    this.module = module;
  }

  @Override
  public RiceActivity get() {
    // Returns the activity that was passed to the module's constructor. If that was null, this
    // throws a NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideRiceActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiceModule_ProvideRiceActivityFactory create(RiceModule module) {
    return new RiceModule_ProvideRiceActivityFactory(module);
  }

  public static RiceActivity proxyProvideRiceActivity(RiceModule instance) {
    return Preconditions.checkNotNull(instance.provideRiceActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
