/*
 * Passes SetModule's stored SetActivity to injection, either through get on a create-built
 * instance or through the static proxy taking the module.
 */
package com.ellarel.wholesalemarket.ui.personal.information.module;

import com.ellarel.wholesalemarket.ui.personal.information.SetActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetModule_ProvideSetActivityFactory implements Factory<SetActivity> {
  private final SetModule module;

  public SetModule_ProvideSetActivityFactory(SetModule module) {
    this.module = module;
  }

  @Override
  public SetActivity get() {
    // Returns the constructor-given activity every time. A null activity makes this throw a
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideSetActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetModule_ProvideSetActivityFactory create(SetModule module) {
    return new SetModule_ProvideSetActivityFactory(module);
  }

  public static SetActivity proxyProvideSetActivity(SetModule instance) {
    return Preconditions.checkNotNull(instance.provideSetActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
