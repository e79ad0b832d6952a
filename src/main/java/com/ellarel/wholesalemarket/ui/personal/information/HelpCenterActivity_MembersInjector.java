/*
 * Dagger MembersInjector for HelpCenterActivity: it keeps a provider of HelpCenterPresenter, and
 * on injectMembers it takes one instance from the provider and assigns it to the activity's public
 * helpCenterPresenter field.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import com.ellarel.wholesalemarket.ui.personal.information.presenter.HelpCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
    private final Provider<HelpCenterPresenter> helpCenterPresenterProvider;

    public HelpCenterActivity_MembersInjector(Provider<HelpCenterPresenter> helpCenterPresenterProvider) {
        this.helpCenterPresenterProvider = helpCenterPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<HelpCenterActivity> create(Provider<HelpCenterPresenter> helpCenterPresenterProvider) {
        return new HelpCenterActivity_MembersInjector(helpCenterPresenterProvider);
    }

    @Override
    public void injectMembers(HelpCenterActivity instance) {
        // Calls get() once per injection, so whether screens share a presenter depends on how the
        // provider is bound.
        injectHelpCenterPresenter(instance, helpCenterPresenterProvider.get());
    }

    public static void injectHelpCenterPresenter(HelpCenterActivity instance, HelpCenterPresenter helpCenterPresenter) {
        instance.helpCenterPresenter = helpCenterPresenter;
    }
}
