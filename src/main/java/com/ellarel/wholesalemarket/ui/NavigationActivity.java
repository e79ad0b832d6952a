/*
 * Hosts the main screen as a five-slot bottom tab bar: home, classification, a middle slot with no
 * fragment, shopping cart and personal. The starting tab comes from the "index" intent extra. The
 * field index holds the tab most recently asked for. Slot 2 is only selected when the session is
 * logged in with user info; otherwise the login popup opens, and its dismiss listener selects the
 * remembered index once login has succeeded. The back key is intercepted so the activity finishes
 * only on a second press within two seconds.
 */
package com.ellarel.wholesalemarket.ui;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityNavigationBinding;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.FragmentClassification;
import com.ellarel.wholesalemarket.ui.common.LoginPopupWindow;
import com.ellarel.wholesalemarket.ui.home.FragmentHome;
import com.ellarel.wholesalemarket.ui.personal.FragmentPersonal;
import com.ellarel.wholesalemarket.ui.shopcart.FragmentShopCart;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.PermissionUtil;
import com.ellarel.wholesalemarket.view.navigatetabbar.MainNavigateTabBar;

/**
 * app控制入口
 */
public class NavigationActivity extends BaseActivity {
    /**
     * Time in milliseconds of the back press that last showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long exitTime;
    /**
     * Tab most recently asked for, by intent or by a tap. The popup's dismiss listener reads it to
     * know which tab to select after a login.
     */
    private int index = 0;
    private LoginPopupWindow loginPopupWindow;
    private ActivityNavigationBinding navigationBinding;

    /**
     * Nothing is injected into this activity, so the hook is left empty.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to tab 0 (home) when the launching intent has no "index" extra.
        index = getIntent().getIntExtra("index", 0);
        navigationBinding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        initView();
    }

    /**
     * Tabs must be added before the listener and the default selection use their indexes. The
     * popup must exist before its dismiss listener is attached.
     */
    protected void initView() {
        navigationBinding.mainTabBar.addTab(FragmentHome.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_home_normal, R.mipmap.icon_home, ""));
        navigationBinding.mainTabBar.addTab(FragmentClassification.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_classification_noamal, R.mipmap.icon_classificatio, ""));
        // Slot 2 has no fragment class and icon resources of 0; taps on it go through the login
        // check in the listener.
        navigationBinding.mainTabBar.addTab(null, new MainNavigateTabBar.TabParam(0, 0, ""));
        navigationBinding.mainTabBar.addTab(FragmentShopCart.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_shoppingcart_normal, R.mipmap.icon_shoppingcart, ""));
        navigationBinding.mainTabBar.addTab(FragmentPersonal.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_my_normal, R.mipmap.icon_my, ""));
        loginPopupWindow = new LoginPopupWindow(this);
        // Asks for storage and location permissions under request code 200, the code any result
        // callback will carry.
        PermissionUtil.checkPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION

        }, 200);
        navigationBinding.mainTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MainNavigateTabBar.ViewHolder holder) {
                // Each branch stores the tapped index before selecting it, so a later popup
                // dismissal can reuse it.
                if (holder.tabIndex == 0) {
                    index = 0;
                    navigationBinding.mainTabBar.setCurrentSelectedTab(index);
                } else if (holder.tabIndex == 1) {
                    index = 1;
                    navigationBinding.mainTabBar.setCurrentSelectedTab(index);
                } else if (holder.tabIndex == 2) {
                    index = 2;
                    // Re-reads the inherited userInfo because the copy loaded in onCreate may be
                    // stale. Both isLogin() and a non-null info are needed to open slot 2.
                    userInfo = UserSession.getInstance(mContext).getInfo();
                    if (UserSession.getInstance(mContext).isLogin() && userInfo != null) {
                        navigationBinding.mainTabBar.setCurrentSelectedTab(index);
                    } else {
                        setLoginPop();
                    }
                } else if (holder.tabIndex == 3) {
                    index = 3;
                    navigationBinding.mainTabBar.setCurrentSelectedTab(index);
                }
            }
        });
        // After the popup closes, the session is checked again. If login succeeded, the stored
        // index is selected; otherwise the current tab stays.
        loginPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                userInfo = UserSession.getInstance(mContext).getInfo();
                if (UserSession.getInstance(mContext).isLogin() && userInfo != null) {
                    navigationBinding.mainTabBar.setCurrentSelectedTab(index);
                }
            }
        });
        // Launching with index 2 and no session sets no default tab and opens the login popup
        // instead; the dismiss listener then selects slot 2 if login succeeded.
        if (index == 2) {
            userInfo = UserSession.getInstance(mContext).getInfo();
            if (UserSession.getInstance(mContext).isLogin() && userInfo != null) {
                navigationBinding.mainTabBar.setDefaultSelectedTab(index);
            } else {
                setLoginPop();
            }
        } else {
            navigationBinding.mainTabBar.setDefaultSelectedTab(index);
        }
    }

    /**
     * Recreates the popup if it is null and does nothing while it is already showing, so repeated
     * taps do not stack popups. The freshly inflated view only serves as the anchor for a centered
     * show with no offset.
     */
    private void setLoginPop() {
        if (loginPopupWindow == null) {
            loginPopupWindow = new LoginPopupWindow(this);
        }
        if (!loginPopupWindow.isShowing()) {
            View view = LayoutInflater.from(this).inflate(R.layout.login_popup_window, null);
            loginPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Click handler that only shows a toast saying the feature is still under development.
     */
    public void onClickBusiness(View view) {
        IToast.show(this, "该功能正在开发中...");
    }

    /**
     * Every back key event is consumed, including ACTION_UP. exitApp runs only on the first
     * ACTION_DOWN (repeat count 0), so holding the key does not fire it again.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exitApp();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void exitApp() {
        // Example: a press at 10000 ms with exitTime 0 shows the hint and stores 10000. A press at
        // 11500 (gap 1500) finishes the activity. A press at 12500 instead (gap 2500) shows the
        // hint again and restarts the timer.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
}
