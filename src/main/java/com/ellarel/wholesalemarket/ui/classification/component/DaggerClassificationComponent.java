/*
 * Builds one ClassificationPresenter per component, cached by DoubleCheck, and hands it both to
 * FragmentClassification through inject and to callers of classificationPresenter, so both see the
 * same instance. The builder requires a ClassificationModule and an AppComponent before build;
 * initialize reads only the module.
 */
package com.ellarel.wholesalemarket.ui.classification.component;

import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.classification.FragmentClassification;
import com.ellarel.wholesalemarket.ui.classification.FragmentClassification_MembersInjector;
import com.ellarel.wholesalemarket.ui.classification.module.ClassificationModule;
import com.ellarel.wholesalemarket.ui.classification.module.ClassificationModule_ProvideShopCartPresenterFactory;
import com.ellarel.wholesalemarket.ui.classification.presenter.ClassificationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of ClassificationComponent. It can only be created through builder().
 */
public final class DaggerClassificationComponent implements ClassificationComponent {
  /**
   * Holds the cached ClassificationPresenter; its first get runs the module's factory.
   */
  private Provider<ClassificationPresenter> provideShopCartPresenterProvider;

  private DaggerClassificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideShopCartPresenterProvider =
        DoubleCheck.provider(
            ClassificationModule_ProvideShopCartPresenterFactory.create(
                builder.classificationModule));
  }

  @Override
  public FragmentClassification inject(FragmentClassification fragment) {
    return injectFragmentClassification(fragment);
  }

  @Override
  public ClassificationPresenter classificationPresenter() {
    return provideShopCartPresenterProvider.get();
  }

  /**
   * Writes the presenter straight into the fragment's field and returns the same fragment, so the
   * result of inject can be used in a chain.
   */
  private FragmentClassification injectFragmentClassification(FragmentClassification instance) {
    FragmentClassification_MembersInjector.injectPresenter(
        instance, provideShopCartPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ClassificationModule classificationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a missing piece fails with an IllegalStateException
     * naming the absent type, and no half-built component is created.
     */
    public ClassificationComponent build() {
      if (classificationModule == null) {
        throw new IllegalStateException(
            ClassificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassificationComponent(this);
    }

    public Builder classificationModule(ClassificationModule classificationModule) {
      // A null argument fails here with NullPointerException, not later in build.
      this.classificationModule = Preconditions.checkNotNull(classificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
