/*
 * Implements ShopDetailsActivityComponent, supplying ShopDetailsActivity with a
 * ShopDetailsActivityPresenter made by the module's factory. Use goes in this order: call builder,
 * set shopDetailsActivityModule and appComponent, then call build, which refuses to run until both
 * are set. The presenter provider is created once in initialize and is shared by inject and
 * shopDetailsActivityPresenter, so each component instance hands out a single presenter.
 */
package com.ellarel.wholesalemarket.ui.classification.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity;
import com.ellarel.wholesalemarket.ui.classification.ShopDetailsActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.classification.module.ShopDetailsActivityModule;
import com.ellarel.wholesalemarket.ui.classification.module.ShopDetailsActivityModule_ProvideShopDetailsActivityPresenterFactory;
import com.ellarel.wholesalemarket.ui.classification.presenter.ShopDetailsActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger将为每个@Component接口类生成一个和该接口类同名的Dagger+接口名的实现类，作为使用Dagger的入口类。
 * 通过实现类来初始化接口类，把实现类注入到希望的地方
 */
public final class DaggerShopDetailsActivityComponent implements ShopDetailsActivityComponent {
    private Provider<ShopDetailsActivityPresenter> provideShopDetailsActivityPresenterProvider;

    private DaggerShopDetailsActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wrapping the factory in DoubleCheck memoizes it. The first get creates the presenter, and
     * every later get on this component returns that same presenter, matching the ActivityScope on
     * the interface.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.provideShopDetailsActivityPresenterProvider = DoubleCheck.provider(
                ShopDetailsActivityModule_ProvideShopDetailsActivityPresenterFactory.create(
                        builder.shopDetailsActivityModule));
    }

    /**
     * 此方法用于处理注入，有dagger处理，实际上只调用了下面的injectShopDetailsActivity方法
     */
    @Override
    public ShopDetailsActivity inject(ShopDetailsActivity activity) {
        return injectShopDetailsActivity(activity);
    }

    /**
     * Returns the same cached presenter that inject puts into the activity.
     */
    @Override
    public ShopDetailsActivityPresenter shopDetailsActivityPresenter() {
        return provideShopDetailsActivityPresenterProvider.get();
    }

    /**
     * Sets the activity's presenter member from the cached provider and returns the same activity
     * instance.
     */
    private ShopDetailsActivity injectShopDetailsActivity(ShopDetailsActivity instance) {
        ShopDetailsActivity_MembersInjector.injectPresenter(
                instance, provideShopDetailsActivityPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ShopDetailsActivityModule shopDetailsActivityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when neither dependency is set, the exception names
         * ShopDetailsActivityModule.
         */
        public ShopDetailsActivityComponent build() {
            if (shopDetailsActivityModule == null) {
                throw new IllegalStateException(ShopDetailsActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopDetailsActivityComponent(this);
        }

        public Builder shopDetailsActivityModule(
                ShopDetailsActivityModule shopDetailsActivityModule) {
            // A null argument fails immediately in checkNotNull instead of being caught later by
            // build.
            this.shopDetailsActivityModule = Preconditions.checkNotNull(shopDetailsActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
