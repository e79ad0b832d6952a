/*
 * Wires LogisticsActivity to a LogisticsPresenter made by LogisticsModule. Callers get a Builder,
 * pass both a LogisticsModule and an AppComponent, and call build. The constructor then wraps the
 * module's factory in a caching provider, so inject and logisticsPresenter hand out one shared
 * presenter for the life of this component object.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.LogisticsActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.LogisticsActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.orders.module.LogisticsModule;
import com.ellarel.wholesalemarket.ui.personal.orders.module.LogisticsModule_ProvideLogisticsPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.LogisticsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLogisticsComponent implements LogisticsComponent {
  private Provider<LogisticsPresenter> provideLogisticsPresenterProvider;

  private DaggerLogisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the factory. The first get creates the presenter and every later get on
    // this component returns that same instance, while a second component built for a new activity
    // gets its own.
    this.provideLogisticsPresenterProvider = DoubleCheck.provider(LogisticsModule_ProvideLogisticsPresenterFactory.create(builder.logisticsModule));
  }

  @Override
  public LogisticsActivity inject(LogisticsActivity activity) {
    return injectLogisticsActivity(activity);
  }

  @Override
  public LogisticsPresenter logisticsPresenter() {
    return provideLogisticsPresenterProvider.get();
  }

  private LogisticsActivity injectLogisticsActivity(LogisticsActivity instance) {
    // Writes the presenter straight into the activity field and returns the same activity object,
    // so inject can be used inline.
    LogisticsActivity_MembersInjector.injectLogisticsPresenter(instance, provideLogisticsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LogisticsModule logisticsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have run before build, or it throws IllegalStateException naming the
     * missing class. initialize reads the module, while appComponent is only checked here.
     */
    public LogisticsComponent build() {
      if (logisticsModule == null) {
        throw new IllegalStateException(LogisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogisticsComponent(this);
    }

    public Builder logisticsModule(LogisticsModule logisticsModule) {
      this.logisticsModule = Preconditions.checkNotNull(logisticsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
