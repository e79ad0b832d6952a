/*
 * Shows the "我的米饭" page: setupActivityComponent builds DaggerRiceComponent with a RiceModule bound
 * to this activity and injects ricePresenter, and onCreate then sets the layout and the action bar
 * title. Nothing else happens in this class.
 */
package com.ellarel.wholesalemarket.ui.personal.information;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.personal.information.component.DaggerRiceComponent;
import com.ellarel.wholesalemarket.ui.personal.information.module.RiceModule;
import com.ellarel.wholesalemarket.ui.personal.information.presenter.RicePresenter;

import javax.inject.Inject;

/**
 * @des 我的米饭
 */
public class RiceActivity extends BaseActivity {

    @Inject
    public RicePresenter ricePresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Both the app component and the module are passed before build, and inject fills
        // ricePresenter.
        DaggerRiceComponent.builder()
                .appComponent(appComponent)
                .riceModule(new RiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding object is not kept; the layout is shown but none of its views are reached
        // from here.
        DataBindingUtil.setContentView(this, R.layout.activity_rice);
        setActionBarStyle("我的米饭", true);
    }
}
