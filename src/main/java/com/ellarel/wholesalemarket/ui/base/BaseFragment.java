/*
 * Parent for framework fragments, mirroring BaseActivity. onCreate loads the user info and the
 * application Dagger component and passes it to the subclass hook, and a lifecycle flag gates the
 * progress dialog the same way.
 */
package com.ellarel.wholesalemarket.ui.base;

import android.app.Fragment;
import android.os.Bundle;

import com.ellarel.wholesalemarket.BaseApplication;
import com.ellarel.wholesalemarket.dialog.FragmentProgressDialog;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.personal.information.UserInfo;

/**
 * Fragment父级
 */
public abstract class BaseFragment extends Fragment {
    public AppComponent appComponent;
    protected UserInfo userInfo;
    protected FragmentProgressDialog progressDialog;
    private boolean mStateEnable = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null here because onCreate runs after the fragment is attached.
        userInfo = UserSession.getInstance(getActivity()).getInfo();
        appComponent = BaseApplication.get(getActivity()).getAppComponent();
        setupActivityComponent(appComponent);
    }

    protected abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    public void onStart() {
        super.onStart();
        mStateEnable = true;
    }

    @Override
    public void onResume() {
        mStateEnable = true;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mStateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        mStateEnable = false;
        super.onStop();
    }

    public void showProgressDialog(String title) {
        // The dialog goes through the host activity's fragment manager under the same
        // "progressDialog" tag that BaseActivity uses.
        if (!getActivity().isFinishing() && mStateEnable) {
            progressDialog = FragmentProgressDialog.newInstance(title);
            progressDialog.show(getActivity().getFragmentManager(), "progressDialog");
        }
    }

    public void cancelProgressDialog() {
        // Dismisses with state loss allowed, so cancelling after onSaveInstanceState does not
        // throw.
        if (progressDialog != null && !getActivity().isFinishing()) {
            progressDialog.dismissAllowingStateLoss();
        }
    }
}
