/*
 * Builds a row of equal-width tabs in addTab order, each a vertical icon-and-title holder kept in
 * viewHolders, while placeholders only take a slot. A click hands the holder to the listener or to
 * showFragment, and the index setters pick from viewHolders. showFragment runs one fragment
 * transaction over all holders, showing the chosen tab's fragment and hiding the rest, and
 * repaints every icon and title. The bar must sit in an activity whose layout holds
 * R.id.main_container.
 */
package com.ellarel.wholesalemarket.view.navigatetabbar;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellarel.wholesalemarket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. Each tab shows its android.app.Fragment in the FrameLayout R.id.main_container
 * of the activity. A tab added with no fragment class is an empty placeholder and gets no index.
 * Tapping a tab calls the listener if one is set; otherwise the tab is shown at once.
 */
public class MainNavigateTabBar extends LinearLayout implements View.OnClickListener {
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#FF6600");

    private final List<ViewHolder> viewHolders = new ArrayList<>();
    private OnTabSelectedListener tabSelectListener;

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void addTab(Class<?> fragmentClass, TabParam tabParam) {
        // A null class or an icon id of 0 adds only a blank weighted view: it keeps the spacing
        // but gets no holder, so indices count real tabs only. Example: A, a placeholder, then B
        // gives B index 1.
        if (fragmentClass == null || tabParam.iconResId == 0) {
            addView(new View(getContext()), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            return;
        }
        ViewHolder holder = new ViewHolder();
        holder.tabIndex = viewHolders.size();
        // The class name is both the fragment tag and the class instantiated later.
        holder.tag = fragmentClass.getName();
        holder.pageParam = tabParam;

        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        holder.tabIcon = new ImageView(getContext());
        holder.tabIcon.setImageResource(tabParam.iconResId);
        tab.addView(holder.tabIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        holder.tabTitle = new TextView(getContext());
        holder.tabTitle.setText(tabParam.title);
        holder.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        holder.tabTitle.setTextColor(COLOR_NORMAL);
        // An empty title is hidden, leaving the icon centred alone.
        if (tabParam.title == null || tabParam.title.length() == 0) {
            holder.tabTitle.setVisibility(GONE);
        }
        tab.addView(holder.tabTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.setTag(holder);
        tab.setOnClickListener(this);
        // Zero width with weight 1 splits the bar evenly among tabs and placeholders.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        viewHolders.add(holder);
    }

    @Override
    public void onClick(View v) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // With a listener set, the tap switches nothing by itself; the listener must call
        // setCurrentSelectedTab.
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(holder);
        } else {
            showFragment(holder);
        }
    }

    public void setTabSelectListener(OnTabSelectedListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    /**
     * The index counts real tabs only; one out of range throws from the list.
     */
    public void setCurrentSelectedTab(int index) {
        showFragment(viewHolders.get(index));
    }

    /**
     * Does the same as setCurrentSelectedTab.
     */
    public void setDefaultSelectedTab(int index) {
        showFragment(viewHolders.get(index));
    }

    /**
     * Shows the holder's fragment (made on first use, or found again by tag after a restore) and
     * hides the other tabs' fragments.
     */
    private void showFragment(ViewHolder holder) {
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (ViewHolder other : viewHolders) {
            // Lookup by tag finds fragments the FragmentManager already holds, restored ones
            // included, so they are shown rather than added twice.
            Fragment fragment = fragmentManager.findFragmentByTag(other.tag);
            if (other == holder) {
                if (fragment == null) {
                    // Fragment.instantiate builds the fragment by reflection from the class name,
                    // which needs a public no-argument constructor.
                    fragment = Fragment.instantiate(getContext(), other.tag);
                    transaction.add(R.id.main_container, fragment, other.tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            // Every holder is repainted, so the previous tab returns to its normal icon and
            // colour.
            other.tabIcon.setImageResource(other == holder ? other.pageParam.selectedIconResId : other.pageParam.iconResId);
            other.tabTitle.setTextColor(other == holder ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // Unlike commit, this does not throw once the activity's state is saved; the change may
        // then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private Activity getActivity() {
        Context context = getContext();
        // The view's context must reach an Activity through ContextWrapper base contexts.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    public static class ViewHolder {
        /**
         * Position in viewHolders, placeholders skipped.
         */
        public int tabIndex;
        public String tag;
        public TabParam pageParam;
        public ImageView tabIcon;
        public TextView tabTitle;
    }

    public static class TabParam {
        /**
         * 0 marks a placeholder in addTab.
         */
        public int iconResId;
        public int selectedIconResId;
        public String title;

        public TabParam(int iconResId, int selectedIconResId, String title) {
            this.iconResId = iconResId;
            this.selectedIconResId = selectedIconResId;
            this.title = title;
        }
    }
}
