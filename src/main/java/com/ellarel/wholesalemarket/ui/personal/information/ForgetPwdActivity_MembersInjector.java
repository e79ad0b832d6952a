/*
 * Dagger MembersInjector for ForgetPwdActivity: it keeps a provider of ForgetPwdPresenter, and on
 * injectMembers it takes one instance from the provider and assigns it to the activity's public
 * forgetPwdPresenter field.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.ForgetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
    private final Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

    public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> forgetPwdPresenterProvider) {
        this.forgetPwdPresenterProvider = forgetPwdPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ForgetPwdActivity> create(Provider<ForgetPwdPresenter> forgetPwdPresenterProvider) {
        return new ForgetPwdActivity_MembersInjector(forgetPwdPresenterProvider);
    }

    @Override
    public void injectMembers(ForgetPwdActivity instance) {
        // Calls get() once per injection, so whether activities share a presenter depends on how
        // the provider is bound.
        injectForgetPwdPresenter(instance, forgetPwdPresenterProvider.get());
    }

    public static void injectForgetPwdPresenter(ForgetPwdActivity instance, ForgetPwdPresenter forgetPwdPresenter) {
        instance.forgetPwdPresenter = forgetPwdPresenter;
    }
}
