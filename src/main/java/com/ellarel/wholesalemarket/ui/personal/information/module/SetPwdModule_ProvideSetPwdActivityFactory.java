/*
 * Exposes SetPwdModule's stored SetPwdActivity to injection, either through get on an instance
 * built by create or through the static proxy method given the module.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.SetPwdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPwdModule_ProvideSetPwdActivityFactory implements Factory<SetPwdActivity> {
  private final SetPwdModule module;

  public SetPwdModule_ProvideSetPwdActivityFactory(SetPwdModule module) {
    this.module = module;
  }

  @Override
  public SetPwdActivity get() {
    // Always returns the activity handed to the module's constructor. If that activity was null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideSetPwdActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetPwdModule_ProvideSetPwdActivityFactory create(SetPwdModule module) {
    return new SetPwdModule_ProvideSetPwdActivityFactory(module);
  }

  public static SetPwdActivity proxyProvideSetPwdActivity(SetPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideSetPwdActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
