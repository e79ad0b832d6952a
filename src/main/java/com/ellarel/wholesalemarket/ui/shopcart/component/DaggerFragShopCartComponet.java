/*
 * Implements FragShopCartComponet for the shopping-cart fragment. A Builder takes the module and
 * the AppComponent, build() refuses to continue while either is missing, and initialize wraps the
 * module's presenter factory in DoubleCheck. The first request creates the presenter and every
 * later request on this component returns it. inject() and shopCartPresenter() both draw from that
 * provider, so the fragment and direct callers see one presenter.
 */
package com.ellarel.wholesalemarket.ui.shopcart.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.shopcart.FragmentShopCart;
import com.ellarel.wholesalemarket.ui.shopcart.FragmentShopCart_MembersInjector;
import com.ellarel.wholesalemarket.ui.shopcart.module.FragShopCartModule;
import com.ellarel.wholesalemarket.ui.shopcart.module.FragShopCartModule_ProvideFragShopCartPresenterFactory;
import com.ellarel.wholesalemarket.ui.shopcart.presenter.FragShopCartPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFragShopCartComponet implements FragShopCartComponet {
  /**
   * Lazily creates and then caches the presenter; its value is fixed for the life of this
   * component.
   */
  private Provider<FragShopCartPresenter> provideFragShopCartPresenterProvider;

  private DaggerFragShopCartComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module is known to be non-null here because build() checks it before calling the
   * constructor.
   */
  private void initialize(final Builder builder) {
    this.provideFragShopCartPresenterProvider =
        DoubleCheck.provider(
            FragShopCartModule_ProvideFragShopCartPresenterFactory.create(
                builder.fragShopCartModule));
  }

  @Override
  public FragmentShopCart inject(FragmentShopCart fragmentShopCart) {
    return injectFragmentShopCart(fragmentShopCart);
  }

  @Override
  public FragShopCartPresenter shopCartPresenter() {
    return provideFragShopCartPresenterProvider.get();
  }

  private FragmentShopCart injectFragmentShopCart(FragmentShopCart fragmentShopCart) {
    // Sets the fragment's presenter from the cached provider and returns the fragment for
    // chaining.
    FragmentShopCart_MembersInjector.injectPresenter(
        fragmentShopCart, provideFragShopCartPresenterProvider.get());
    return fragmentShopCart;
  }

  public static final class Builder {
    private FragShopCartModule fragShopCartModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies must be supplied; a missing one throws IllegalStateException carrying its
     * class name.
     */
    public FragShopCartComponet build() {
      if (fragShopCartModule == null) {
        throw new IllegalStateException(
            FragShopCartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragShopCartComponet(this);
    }

    /**
     * Null is rejected at once with NullPointerException by checkNotNull.
     */
    public Builder fragShopCartModule(FragShopCartModule fragShopCartModule) {
      this.fragShopCartModule = Preconditions.checkNotNull(fragShopCartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
