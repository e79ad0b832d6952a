/*
 * Implements CollectionComponent. A Builder, obtained only through builder(), takes a
 * CollectionModule and an AppComponent; build() validates both and constructs the component, whose
 * initialize step wraps the module's presenter factory in DoubleCheck. The result is one
 * CollectionPresenter per component instance, returned by collectionPresenter() and injected into
 * CollectionActivity by inject.
 */
package com.ellarel.wholesalemarket.ui.personal.information.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.personal.information.CollectionActivity;
import com.ellarel.wholesalemarket.ui.personal.information.CollectionActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.personal.information.module.CollectionModule;
import com.ellarel.wholesalemarket.ui.personal.information.module.CollectionModule_ProvideCollectionPresenterFactory;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.CollectionPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCollectionComponent implements CollectionComponent {
  /**
   * Lazy, caching provider: the first get() creates the presenter from the module, and later get()
   * calls hand back the same object.
   */
  private Provider<CollectionPresenter> provideCollectionPresenterProvider;

  private DaggerCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Without DoubleCheck each get() would go back to the factory, and the activity and accessor
    // could receive different objects.
    this.provideCollectionPresenterProvider =
        DoubleCheck.provider(CollectionModule_ProvideCollectionPresenterFactory.create(builder.collectionModule));
  }

  @Override
  public CollectionActivity inject(CollectionActivity collectionActivity) {
    return injectCollectionActivity(collectionActivity);
  }

  @Override
  public CollectionPresenter collectionPresenter() {
    return provideCollectionPresenterProvider.get();
  }

  private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
    // Obtains the cached presenter and assigns it to the activity through its members injector.
    CollectionActivity_MembersInjector.injectCollectionPresenter(instance, provideCollectionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CollectionModule collectionModule;

    private AppComponent appComponent;

    private Builder() {}

    public CollectionComponent build() {
      // Fails fast with IllegalStateException if collectionModule() or appComponent() was never
      // called.
      if (collectionModule == null) {
        throw new IllegalStateException(CollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionComponent(this);
    }

    public Builder collectionModule(CollectionModule collectionModule) {
      // checkNotNull throws on null, so a set field is never null.
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
