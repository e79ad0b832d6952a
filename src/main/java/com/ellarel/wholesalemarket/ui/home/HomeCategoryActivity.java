/*
 * Shows a category home screen as a swipeable ViewPager with one page per top-level category, plus
 * a tab strip and a pop-up grid of all categories. onCreate reads the starting category from the
 * intent and asks the injected presenter for the category list. setCategoryInfo1 builds the pages
 * and requests the index of the matching category. setCategoryIndex binds that index into the
 * chosen page and requests its first page of products, which setRecommendedProducts shows or
 * appends to. The loadOnPageSelected flag is shared by the tab listener and onPageSelected so one
 * switch loads its data once.
 */
package com.ellarel.wholesalemarket.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityHomeCategoryBinding;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.home.CategoryIndex;
import com.ellarel.wholesalemarket.model.home.ResCategory;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.classification.ClassificationActivity;
import com.ellarel.wholesalemarket.ui.home.adapter.HomeCategoryViewAdapter;
import com.ellarel.wholesalemarket.ui.home.adapter.HomeClassificationCategoryAdapter;
import com.ellarel.wholesalemarket.ui.home.adapter.HomeMoreCategoryAdapter;
import com.ellarel.wholesalemarket.ui.home.adapter.HomeProductAdapter;
import com.ellarel.wholesalemarket.ui.home.component.DaggerHomeCategoryActivityComponent;
import com.ellarel.wholesalemarket.ui.home.module.HomeCategoryActivityModule;
import com.ellarel.wholesalemarket.ui.home.presenter.HomeCategoryActivityPresenter;
import com.ellarel.wholesalemarket.utils.GlideImageLoader;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.utils.JumpUtils;
import com.ellarel.wholesalemarket.view.CusConvenientBanner;
import com.ellarel.wholesalemarket.view.PtrClassicRefreshLayout;
import com.youth.banner.listener.OnBannerListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//分类首页：按分类标签分页显示对应分类的数据
public class HomeCategoryActivity extends BaseActivity implements OnBannerListener, View.OnClickListener, HomeMoreCategoryAdapter.HomeMoreCategoryListener, ViewPager.OnPageChangeListener {
    /**
     * Set by HomeCategoryActivity_MembersInjector through the Dagger component built in
     * setupActivityComponent, and used from initView on, so injection has to happen before
     * onCreate reaches initView.
     */
    @Inject
    public HomeCategoryActivityPresenter presenter;//注入的presenter

    private ActivityHomeCategoryBinding categoryBinding;
    /**
     * Read from the intent and replaced when a category is picked in the more-category grid; it is
     * the id passed for pull-to-refresh and for product paging.
     */
    private String CategoryTBID;
    private String ClassName;
    /**
     * Holds one inflated page per category, in the same order as resCategory and mFragmentTitles,
     * so a single position indexes all three.
     */
    private List<View> viewList = new ArrayList<>();//视图集合
    private String[] mFragmentTitles;//动态分类多标题集合
    private List<ResCategory> resCategory;//分类信息一级标题
    /**
     * True means a page change should load its category; the tab listener loads by itself and sets
     * it false, so the following onPageSelected skips one load and sets it back to true.
     */
    private boolean loadOnPageSelected = true;


    //初始化需要定义的view
    private PtrClassicRefreshLayout headerRefresh;
    private CusConvenientBanner banner;
    private RecyclerView homecategory;
    private LinearLayout lv_Three;
    private ImageView igPictureOne;
    private ImageView igPictureTwo;
    private ImageView igPictureFour;
    private LinearLayout lv_Two;
    private ImageView igPictureFive;
    private ImageView igPictureSix;
    private RecyclerView categorycommodity;
    private NestedScrollView cancontentview;
    /**
     * Rebuilt on every setCategoryIndex call and given the id of the current category, which
     * selectHomeMoreCategory also updates.
     */
    private HomeMoreCategoryAdapter moreCategoryAdapter;                  //更多分类，热销分类Adapter
    /**
     * Created anew for each bound page; the scroll listener reads it to find the last fully
     * visible product.
     */
    private LinearLayoutManager productmgr;

    private View vi_home;
    //首页分类商品集合有关的值
    private HomeProductAdapter productAdapter;//首页分类商品集合
    /**
     * The index last passed to setCategoryIndex; banner and promotion clicks read their link data
     * from it.
     */
    private CategoryIndex categoryIndex;//分类首页有关数据


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module holding this activity,
        // then injects the presenter field.
        DaggerHomeCategoryActivityComponent
                .builder()
                .appComponent(appComponent)
                .homeCategoryActivityModule(new HomeCategoryActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CategoryTBID must be present in the intent, because setCategoryInfo1 calls equals on it
        // and a missing extra gives null there.
        CategoryTBID = getIntent().getStringExtra("CategoryTBID");
        ClassName = getIntent().getStringExtra("ClassName");
        categoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_category);
        initView();
        initEvent();
    }

    private void initView() {
        // Starts by asking for the category list; setCategoryInfo1 is the method that turns such a
        // list into pages.
        presenter.GetCategoryInfo1();
    }

    private void initEvent() {
        categoryBinding.lnShapeFrame.setOnClickListener(this);
        categoryBinding.lvHomeLinear.setOnClickListener(this);
        categoryBinding.categoryPopupwindowText.setOnClickListener(this);
        categoryBinding.homeNoNetwork.btnReload.setOnClickListener(this);
        // A tab loads its category and clears loadOnPageSelected only if the pager has not turned
        // to it yet; otherwise the page change has loaded it already.
        categoryBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: the pager is on 0 and tab 2 is tapped, so category 2 loads here and the
                // flag turns false; the pager then moves to 2 and onPageSelected only resets the
                // flag. Tapping the tab that is already current does nothing here.
                if (categoryBinding.homeViewpager.getCurrentItem() != position) {
                    presenter.GetCategoryIndex(resCategory.get(position).getCategoryTBID(), position);
                    setActionBarStyle(resCategory.get(position).getClassName(), true);
                    loadOnPageSelected = false;
                }
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the current tab reloads that category's index.
                presenter.GetCategoryIndex(resCategory.get(position).getCategoryTBID(), position);
                setActionBarStyle(resCategory.get(position).getClassName(), true);
                loadOnPageSelected = false;
            }
        });
        // Removing before adding keeps this listener from being registered twice if initEvent runs
        // again.
        categoryBinding.homeViewpager.removeOnPageChangeListener(this);
        categoryBinding.homeViewpager.addOnPageChangeListener(this);
        categoryBinding.lnShopcartService.setOnClickListener(this);
    }

    //更多分类，需要根据点击对应的分类显示对应的界面
    @Override
    public void selectHomeMoreCategory(int position) {
        // Picking an item loads its index, closes the panel and overlay, shows the tabs again and
        // turns the arrow back down.
        presenter.GetCategoryIndex(resCategory.get(position).getCategoryTBID(), position);
        categoryBinding.hemeChoice.setVisibility(View.GONE);
        categoryBinding.lvHomeLinear.setVisibility(View.GONE);
        categoryBinding.tabLayout.setVisibility(View.VISIBLE);
        categoryBinding.imagCategoryMore.setImageResource(R.mipmap.down_arrow);
        setActionBarStyle(resCategory.get(position).getClassName(), true);
        //数据变化后重新加载
        CategoryTBID = resCategory.get(position).getCategoryTBID();
        moreCategoryAdapter.CategoryTBID = resCategory.get(position).getCategoryTBID();
        moreCategoryAdapter.notifyDataSetChanged();
    }


    //轮播图点击事件
    @Override
    public void OnBannerClick(int position) {
        // The loop only acts when i equals position, so it jumps only for a position inside the
        // list. Example: with 3 banner items and position 1, item 1's link is used; position 5
        // does nothing.
        if (categoryIndex.getCategoryModule1().size() > 0) {
            for (int i = 0; i < categoryIndex.getCategoryModule1().size(); i++) {
                if (position == i) {
                    JumpUtils.getInstance(HomeCategoryActivity.this).setJumpType(categoryIndex.getCategoryModule1().get(position).getLinkType(),
                            categoryIndex.getCategoryModule1().get(position).getLinkUrl(), categoryIndex.getCategoryModule1().get(position).getTitle());
                }
            }
        }
    }


    //获取分类首页
    public void setCategoryInfo1(List<ResCategory> resCategory) {//第一次加載
        categoryBinding.layoutNoNetwork.setVisibility(View.GONE);
        this.resCategory = resCategory;
        // Titles and pages are rebuilt from scratch, and clearing viewList keeps a reload (such as
        // the retry button) from adding a second set of pages.
        mFragmentTitles = new String[resCategory.size()];
        viewList.clear();
        for (int i = 0; i < resCategory.size(); i++) {
            mFragmentTitles[i] = resCategory.get(i).getClassName();
            View view = View.inflate(HomeCategoryActivity.this, R.layout.view_home, null);
            viewList.add(view);
            // The category whose id equals CategoryTBID requests its index with its own position
            // i, which later picks the tab and page to bind.
            if (CategoryTBID.equals(resCategory.get(i).getCategoryTBID())) {
                presenter.GetCategoryIndex(resCategory.get(i).getCategoryTBID(), i);
                setActionBarStyle(resCategory.get(i).getClassName(), true);
            }
        }
        HomeCategoryViewAdapter homeCategoryViewAdapter = new HomeCategoryViewAdapter(viewList);
        categoryBinding.homeViewpager.setAdapter(homeCategoryViewAdapter);
        // The tab layout takes its titles by pager position, so mFragmentTitles must line up with
        // viewList.
        categoryBinding.tabLayout.setViewPager(categoryBinding.homeViewpager, mFragmentTitles);
    }


    public void setNonetwork() {
        categoryBinding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }

    //分类的首页数据


    public void setCategoryIndex(CategoryIndex categoryIndex, int Number, String CategoryTBID) {
        // Number selects both the tab to move to and the page view that the fields below are bound
        // to.
        categoryBinding.tabLayout.setCurrentTab(Number);
        this.categoryIndex = categoryIndex;
        //动态改变控件绑定数据
        List<String> imag = new ArrayList<>();
        // Only views inside page Number are looked up, so each page is set up only after its own
        // index has loaded.
        headerRefresh = viewList.get(Number).findViewById(R.id.header_refresh);//刷新头部
        banner = viewList.get(Number).findViewById(R.id.banner);//轮换banner
        homecategory = viewList.get(Number).findViewById(R.id.home_category);//分类首页---分类名称recyclerView布局
        lv_Three = viewList.get(Number).findViewById(R.id.lv_Three);//活动1
        igPictureOne = viewList.get(Number).findViewById(R.id.ig_picture_one);
        igPictureTwo = viewList.get(Number).findViewById(R.id.ig_picture_two);
        igPictureFour = viewList.get(Number).findViewById(R.id.ig_picture_four);
        lv_Two = viewList.get(Number).findViewById(R.id.lv_Two);//活动2
        igPictureFive = viewList.get(Number).findViewById(R.id.ig_picture_five);
        igPictureSix = viewList.get(Number).findViewById(R.id.ig_picture_six);
        categorycommodity = viewList.get(Number).findViewById(R.id.category_commodity);//分类首页的商品集合
        vi_home = viewList.get(Number).findViewById(R.id.vi_home);//没有就空view处理
        cancontentview = viewList.get(Number).findViewById(R.id.can_content_view);//跟ScrollView一样
        //头部刷新设置
        headerRefresh.setResistance(1.7f);
        headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        headerRefresh.setDurationToClose(200);
        headerRefresh.setDurationToCloseHeader(1000);
        headerRefresh.setPullToRefresh(false);
        headerRefresh.setKeepHeaderWhenRefresh(true);
        igPictureOne.setOnClickListener(this);
        igPictureTwo.setOnClickListener(this);
        igPictureFour.setOnClickListener(this);
        igPictureFive.setOnClickListener(this);
        igPictureSix.setOnClickListener(this);
        // With nested scrolling off, both grids and the product list scroll with the outer
        // NestedScrollView as one page, and the scroll listener below sees all scrolling.
        homecategory.setNestedScrollingEnabled(false);
        categorycommodity.setNestedScrollingEnabled(false);
        productmgr = new LinearLayoutManager(HomeCategoryActivity.this);


        ///上拉加载更多
        cancontentview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the very bottom: the child's height minus the viewport's height.
                // Example: 3000 px of content in a 1800 px viewport triggers at scrollY 1200.
                if(scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){
                        // Needs an adapter, no request in flight, and the footer still shown;
                        // loadDone hides the footer once there are no more pages.
                        if (productAdapter != null && !productAdapter.isLoading() && productAdapter.isShowFooterView()) {//防止重复加载
                            int lastVisibleItemPosition = productmgr.findLastCompletelyVisibleItemPosition();
                            // The loading flag is set before the request and cleared by
                            // setRecommendedProducts for a page above 1, or by loadFail.
                            if (lastVisibleItemPosition + 1 == productAdapter.getItemCount()) {
                                productAdapter.setIsLoading(true);
                                presenter.GetCategoryIndexProduct(CategoryTBID, false);
                            }
                        }
                }
            }
        });
        //刷新事件
        headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The library's default check allows a pull only when the content is scrolled to
                // its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 100 ms the page's index is reloaded with this page's Number and the
                // current CategoryTBID; the resulting setCategoryIndex call ends with
                // refreshComplete.
                headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headerRefresh.autoRefresh();
                        presenter.GetCategoryIndex(CategoryTBID, Number);
                    }
                }, 100);
            }
        });
        //轮播图处理
        for (int j = 0; j < categoryIndex.getCategoryModule1().size(); j++) {
            imag.add(categoryIndex.getCategoryModule1().get(j).getImageUrl());
        }
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setImages(imag);
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(HomeCategoryActivity.this);
        banner.start();
        banner.setParentView(headerRefresh);
//        分类名称
        HomeClassificationCategoryAdapter Categorydapter = new HomeClassificationCategoryAdapter(this, categoryIndex.getCategory2());
        GridLayoutManager mgr = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        homecategory.setLayoutManager(mgr);
        homecategory.setAdapter(Categorydapter);
        //热销推广处理
        if (categoryIndex.getCategoryModule2().size() >= 3) {
            lv_Three.setVisibility(View.VISIBLE);
            ImageLoaderUtils.getInstance(mContext).loaderImagePriority(categoryIndex.getCategoryModule2().get(0).getImageUrl(), igPictureOne);
            ImageLoaderUtils.getInstance(mContext).loaderImagePriority(categoryIndex.getCategoryModule2().get(1).getImageUrl(), igPictureTwo);
            ImageLoaderUtils.getInstance(mContext).loaderImagePriority(categoryIndex.getCategoryModule2().get(2).getImageUrl(), igPictureFour);
        } else {
            lv_Three.setVisibility(View.GONE);
        }
        //主打推广处理
        if (categoryIndex.getCategoryModule3().size() >= 2) {
            lv_Two.setVisibility(View.VISIBLE);
            ImageLoaderUtils.getInstance(mContext).loaderImagePriority(categoryIndex.getCategoryModule3().get(0).getImageUrl(), igPictureFive);
            ImageLoaderUtils.getInstance(mContext).loaderImagePriority(categoryIndex.getCategoryModule3().get(1).getImageUrl(), igPictureSix);
        } else {
            lv_Two.setVisibility(View.GONE);
        }
        //更多分类推荐的
        GridLayoutManager Popupwindowmgr = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The adapter is given the id of the category at Number, along with this activity as its
        // selection listener.
        moreCategoryAdapter = new HomeMoreCategoryAdapter(HomeCategoryActivity.this, resCategory, this, resCategory.get(Number).getCategoryTBID());
        categoryBinding.categoryPopupwindowRecycler.setLayoutManager(Popupwindowmgr);
        categoryBinding.categoryPopupwindowRecycler.setAdapter(moreCategoryAdapter);
        //结束刷新
        headerRefresh.refreshComplete();
        //加载分类商品（第一页）
        presenter.GetCategoryIndexProduct(CategoryTBID, true);
    }


    //分类的商品集合
    public void setRecommendedProducts(List<ProductInfo> entity, int nowPage) {
        // A page-1 result, or any result while no adapter exists, rebuilds the adapter; an empty
        // result hides vi_home.
        if (productAdapter == null || nowPage == 1) {//第一页
            if (entity != null && entity.size() > 0) {
                vi_home.setVisibility(View.VISIBLE);
                productAdapter = new HomeProductAdapter(HomeCategoryActivity.this, entity);
                categorycommodity.setLayoutManager(productmgr);
                categorycommodity.setAdapter(productAdapter);
            } else {
                vi_home.setVisibility(View.GONE);
            }
        } else {
            // Later pages are appended, and clearing the loading flag lets the next bottom scroll
            // ask for more.
            if (nowPage > 1) {//所在的页大于第一页，说明不是第一页需要进行分页加载
                productAdapter.addData(entity);
                productAdapter.setIsLoading(false);
            }
        }
    }


    /**
     * Clears the loading flag after a failed page, so scrolling to the bottom asks again.
     */
    public void loadFail() {
        if (productAdapter != null)
            productAdapter.setIsLoading(false);
    }

    /**
     * Hiding the footer stops scroll paging, since the scroll listener loads only while the footer
     * is shown.
     */
    public void loadDone() {
        if (productAdapter != null)
            productAdapter.setIsShowFooterView(false);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //店铺管家
            case R.id.ln_shopcart_service:
                Intent intent = new Intent(HomeCategoryActivity.this, ClassificationActivity.class);
                startActivity(intent);
                break;
            //更多分类
            case R.id.ln_shape_frame:
                // The visibility of lvHomeLinear is the panel's open or closed state: closed opens
                // the panel, hides the tabs and turns the arrow up; open does the reverse.
                categoryBinding.lvMoreCategories.setVisibility(View.VISIBLE);
                if (categoryBinding.lvHomeLinear.getVisibility() == View.GONE) {
                    categoryBinding.hemeChoice.setVisibility(View.VISIBLE);
                    categoryBinding.tabLayout.setVisibility(View.GONE);
                    categoryBinding.lvHomeLinear.setVisibility(View.VISIBLE);
                    categoryBinding.imagCategoryMore.setImageResource(R.mipmap.up_arrow_shang);
                } else {
                    categoryBinding.hemeChoice.setVisibility(View.GONE);
                    categoryBinding.tabLayout.setVisibility(View.VISIBLE);
                    categoryBinding.lvHomeLinear.setVisibility(View.GONE);
                    categoryBinding.imagCategoryMore.setImageResource(R.mipmap.down_arrow);
                }
                break;
            //点击阴影时透明处理
            case R.id.lv_home_linear:
                // The same toggle as the more-category button; the shade only takes clicks while
                // it is visible, so here it closes the panel.
                if (categoryBinding.lvHomeLinear.getVisibility() == View.GONE) {
                    categoryBinding.lvHomeLinear.setVisibility(View.VISIBLE);
                    categoryBinding.hemeChoice.setVisibility(View.VISIBLE);
                    categoryBinding.tabLayout.setVisibility(View.GONE);
                    categoryBinding.imagCategoryMore.setImageResource(R.mipmap.up_arrow_shang);
                } else {
                    categoryBinding.hemeChoice.setVisibility(View.GONE);
                    categoryBinding.lvHomeLinear.setVisibility(View.GONE);
                    categoryBinding.tabLayout.setVisibility(View.VISIBLE);
                    categoryBinding.imagCategoryMore.setImageResource(R.mipmap.down_arrow);
                }
                break;
            //全部分类
            case R.id.category_popupwindow_text:
                Intent intent1 = new Intent(HomeCategoryActivity.this, ClassificationActivity.class);
                startActivity(intent1);
                break;
            //网络连接失败时，重新连接
            case R.id.btn_reload:
                // Retry asks for the category list again; setCategoryInfo1 hides the no-network
                // layout and rebuilds the pages.
                presenter.GetCategoryInfo1();
                break;
            //热销推广
            case R.id.ig_picture_one:
                // The promotion images read categoryIndex at fixed indexes, matching the order in
                // which setCategoryIndex loaded their pictures.
                JumpUtils.getInstance(HomeCategoryActivity.this).setJumpType(categoryIndex.getCategoryModule2().get(0).getLinkType(),
                        categoryIndex.getCategoryModule2().get(0).getLinkUrl(), categoryIndex.getCategoryModule2().get(0).getTitle());
                break;
            case R.id.ig_picture_two:
                JumpUtils.getInstance(HomeCategoryActivity.this).setJumpType(categoryIndex.getCategoryModule2().get(1).getLinkType(),
                        categoryIndex.getCategoryModule2().get(1).getLinkUrl(), categoryIndex.getCategoryModule2().get(1).getTitle());
                break;
            case R.id.ig_picture_four:
                JumpUtils.getInstance(HomeCategoryActivity.this).setJumpType(categoryIndex.getCategoryModule2().get(2).getLinkType(),
                        categoryIndex.getCategoryModule2().get(2).getLinkUrl(), categoryIndex.getCategoryModule2().get(2).getTitle());
                break;
            //主打推广
            case R.id.ig_picture_five:
                JumpUtils.getInstance(HomeCategoryActivity.this).setJumpType(categoryIndex.getCategoryModule3().get(0).getLinkType(),
                        categoryIndex.getCategoryModule3().get(0).getLinkUrl(), categoryIndex.getCategoryModule3().get(0).getTitle());
                break;
            case R.id.ig_picture_six:
                JumpUtils.getInstance(HomeCategoryActivity.this).setJumpType(categoryIndex.getCategoryModule3().get(1).getLinkType(),
                        categoryIndex.getCategoryModule3().get(1).getLinkUrl(), categoryIndex.getCategoryModule3().get(1).getTitle());
                break;
            default:
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    //判断是否是点击标签切换过来的
    @Override
    public void onPageSelected(int position) {
        // Example: a swipe to page 3 loads category 3 here. After a tab tap the flag is false, so
        // this call only resets it, while the title is updated either way.
        if (loadOnPageSelected) {
            presenter.GetCategoryIndex(resCategory.get(position).getCategoryTBID(), position);
        } else {
            loadOnPageSelected = true;
        }
        setActionBarStyle(resCategory.get(position).getClassName(), true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
