/*
 * Implements ClassificationActivityComponent by wiring the module's presenter factory into a
 * provider when the component is built. Callers obtain a Builder, supply both the
 * ClassificationActivityModule and the AppComponent, then call build. Both inject and
 * classificationPresenter read the same provider, so the activity and any direct caller share one
 * presenter per component instance.
 */
package com.ellarel.wholesalemarket.ui.classification.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity_MembersInjector;
import com.ellarel.wholesalemarket.ui.classification.module.ClassificationActivityModule;
import com.ellarel.wholesalemarket.ui.classification.module.ClassificationActivityModule_ProvideClassficationPresenterFactory;
import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassificationActivityComponent implements ClassificationActivityComponent {
  private Provider<ClassificationActivityPresenter> provideClassficationPresenterProvider;

  private DaggerClassificationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first presenter the factory creates, which is what makes the
    // ActivityScope hold. Later get calls on this component return that same object.
    this.provideClassficationPresenterProvider =
        DoubleCheck.provider(
            ClassificationActivityModule_ProvideClassficationPresenterFactory.create(
                builder.classificationActivityModule));
  }

  @Override
  public ClassificationActivity inject(ClassificationActivity activity) {
    return injectClassificationActivity(activity);
  }

  @Override
  public ClassificationActivityPresenter classificationPresenter() {
    return provideClassficationPresenterProvider.get();
  }

  /**
   * Writes the presenter into the activity's injected field and returns the activity that was
   * passed in.
   */
  private ClassificationActivity injectClassificationActivity(ClassificationActivity instance) {
    ClassificationActivity_MembersInjector.injectPresenter(
        instance, provideClassficationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClassificationActivityModule classificationActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. For example, calling build after setting only appComponent
     * throws an IllegalStateException naming ClassificationActivityModule.
     */
    public ClassificationActivityComponent build() {
      if (classificationActivityModule == null) {
        throw new IllegalStateException(
            ClassificationActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassificationActivityComponent(this);
    }

    public Builder classificationActivityModule(
        ClassificationActivityModule classificationActivityModule) {
      // checkNotNull rejects null immediately, so a null module fails here rather than at build.
      this.classificationActivityModule = Preconditions.checkNotNull(classificationActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
