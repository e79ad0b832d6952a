/*
 * Serves the fragment held by FragShopCartModule through a Dagger Factory. Callers can use get()
 * on a factory made by create(), or the static proxy, which takes the module directly.
 */
package com.ellarel.wholesalemarket.ui.shopcart.module;

import com.ellarel.wholesalemarket.ui.shopcart.FragmentShopCart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragShopCartModule_ProvideFragmentShopCartFactory implements Factory<FragmentShopCart> {
  private final FragShopCartModule module;

  public FragShopCartModule_ProvideFragmentShopCartFactory(FragShopCartModule module) {
    this.module = module;
  }

  @Override
  public FragmentShopCart get() {
    // Returns the same fragment object on every call. If the module was given a null fragment,
    // this call throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFragmentShopCart(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragShopCartModule_ProvideFragmentShopCartFactory create(FragShopCartModule module) {
    return new FragShopCartModule_ProvideFragmentShopCartFactory(module);
  }

  public static FragmentShopCart proxyProvideFragmentShopCart(FragShopCartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentShopCart(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
