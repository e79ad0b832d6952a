/*
 * Hosts six order-status tabs in a ViewPager. onCreate builds one fragment per tab and sets the
 * layout, then initView attaches the adapter and tab strip and jumps to the tab named by the
 * "index" intent extra. The Adapter reads the shared fragments array and the titles array by the
 * same position, so both must keep the same order and length.
 */
package com.ellarel.wholesalemarket.ui.personal.orders;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityOrderListBinding;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;

public class OrderListActivity extends BaseActivity {
    /**
     * Titles in fragment order: all, pending payment, pending shipment, pending receipt,
     * completed, after-sales; title n labels fragments[n].
     */
    private final String[] mFragmentTitles = {"全部", "待付款", "待发货", "待收货", "已完成", "售后"};

    private ActivityOrderListBinding binding;
    private Fragment[] fragments;
    private int index = 0;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be filled before initView, because the adapter count and the offscreen limit both
        // read fragments.length.
        fragments = new Fragment[]{
                new OrderQuanBuFragment(),
                new OrderFuKuanFragment(),
                new OrderFaHuoFragment(),
                new OrderShouHuoFragment(),
                new OrderWanChengFragment(),
                new OrderShouHouFragment()};
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        setActionBarStyle("所有订单", true);
        initView();
    }

    private void initView() {
        // Defaults to 0, the first tab, when the extra is absent.
        index = getIntent().getIntExtra("index", 0);
        binding.orderViewpager.setAdapter(new Adapter(getSupportFragmentManager()));
        // A limit equal to the page count (6) keeps every tab alive, so switching tabs does not
        // rebuild and reload them.
        binding.orderViewpager.setOffscreenPageLimit(fragments.length);
        binding.tabLayout.setViewPager(binding.orderViewpager, mFragmentTitles);
        // Called after the adapter and tab strip are attached, so the jump lands on a populated
        // pager.
        binding.orderViewpager.setCurrentItem(index);
    }

    class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the cached fragment for the position. An empty slot is filled with a new
         * fragment of the matching type and stored, so later calls reuse it; positions 0 to 5
         * follow the order used in onCreate.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments[position];
            if (fragment == null) {
                if (position == 0) {
                    fragment = new OrderQuanBuFragment();
                } else if (position == 1) {
                    fragment = new OrderFuKuanFragment();
                } else if (position == 2) {
                    fragment = new OrderFaHuoFragment();
                } else if (position == 3) {
                    fragment = new OrderShouHuoFragment();
                } else if (position == 4) {
                    fragment = new OrderWanChengFragment();
                } else if (position == 5) {
                    fragment = new OrderShouHouFragment();
                }
                fragments[position] = fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitles[position];
        }
    }
}
