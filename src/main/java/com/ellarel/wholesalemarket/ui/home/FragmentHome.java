/*
 * Builds the home screen: a pull-to-refresh page with a title bar, an image banner, a category
 * grid, scrolling notices, a module list and a two-column recommended product grid, all inside one
 * NestedScrollView. Creating the view asks the presenter for the page data. The public methods
 * setModelIndex, setRecommendedProducts, setListCustomService, setNonetwork, loadDone and loadFail
 * are where results are applied, and setModelIndex in turn requests the first recommended page and
 * the service list. Paging is driven by the scroll view reaching its bottom. The adapter's loading
 * flag keeps a second page request from starting while one is pending.
 */
package com.ellarel.wholesalemarket.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.FragmentHomeBinding;
import com.ellarel.wholesalemarket.model.classification.ProductInfo;
import com.ellarel.wholesalemarket.model.home.ModelIndex;
import com.ellarel.wholesalemarket.model.home.ResCustomerService;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseFragment;
import com.ellarel.wholesalemarket.ui.classification.product.SearchActivity;
import com.ellarel.wholesalemarket.ui.classification.product.adapter.ProductsAdapter;
import com.ellarel.wholesalemarket.ui.common.ServicePopupWindow;
import com.ellarel.wholesalemarket.ui.home.adapter.HomeGridAdapter;
import com.ellarel.wholesalemarket.ui.home.adapter.HomeModulaAdpter;
import com.ellarel.wholesalemarket.ui.home.component.DaggerHomeFragmentComponent;
import com.ellarel.wholesalemarket.ui.home.module.HomeFragmentModule;
import com.ellarel.wholesalemarket.ui.home.presenter.HomeFramentPresenter;
import com.ellarel.wholesalemarket.utils.GlideImageLoader;
import com.ellarel.wholesalemarket.utils.JumpUtils;
import com.ellarel.wholesalemarket.view.DividerItemDecoration;
import com.youth.banner.listener.OnBannerListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页
 */
public class FragmentHome extends BaseFragment implements OnBannerListener, View.OnClickListener {

    /**
     * Set in onCreateView, and every other method reaches its views through it, so none of them
     * can run before the view is created.
     */
    private FragmentHomeBinding homeBinding;

    /**
     * Filled by setupActivityComponent through the Dagger component; onCreateView calls it at
     * once, so injection must have happened before the view is created.
     */
    @Inject
    public HomeFramentPresenter presenter;

    /**
     * Recommended-product adapter; it stays null until the first non-empty page arrives, which is
     * why the scroll and load callbacks check for null.
     */
    private ProductsAdapter adapter;
    /**
     * Kept in a field because both the span lookup and the bottom-of-list check in the scroll
     * listener read it.
     */
    private GridLayoutManager mGridLayoutManager;

    /**
     * Titles for the scrolling notice, rebuilt on each setModelIndex call.
     */
    private List<String> notice = new ArrayList<>();
    /**
     * Banner image URLs gathered from every type 1000 module in list order; OnBannerClick maps a
     * banner position back into this combined order.
     */
    private List<String> images;
    /**
     * Last module list received, kept so banner clicks can look up each image's link data.
     */
    private List<ModelIndex> modelIndex;
    /**
     * Null until setListCustomService runs; the service popup gets whatever value is here when it
     * is opened.
     */
    private ResCustomerService resCustomerService;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this fragment to the module and injects presenter into this instance.
        DaggerHomeFragmentComponent.builder()
                .appComponent(appComponent)
                .homeFragmentModule(new HomeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        homeBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_home, container, false);
        //网络请求首页数据
        presenter.GetModelIndex();
        initView();
        initEvent();
        return homeBinding.getRoot();
    }

    private void initView() {
        //-----------------------------------精品推荐商品列表
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        //下拉刷新
        homeBinding.headerRefresh.setResistance(1.7f);
        homeBinding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        homeBinding.headerRefresh.setDurationToClose(200);
        homeBinding.headerRefresh.setDurationToCloseHeader(1000);
        homeBinding.headerRefresh.setPullToRefresh(false);
        // The header stays visible during a refresh until refreshComplete is called, which
        // setModelIndex, loadFail and setRecommendedProducts do.
        homeBinding.headerRefresh.setKeepHeaderWhenRefresh(true);

        //广告轮播图
        homeBinding.inPicture.banner.isAutoPlay(true);
        homeBinding.inPicture.banner.setDelayTime(3000);
        homeBinding.inPicture.banner.setParentView(homeBinding.headerRefresh);

        homeBinding.homeNoNetwork.btnReload.setOnClickListener(this);

        //商品分类
        homeBinding.inTitle.lineCommodity.setOnClickListener(this);
        // Alpha is out of 255, so 150 leaves the search box background partly see-through; the
        // scroll handler sets this value again at the top of the page.
        homeBinding.inTitle.lineCommodity.getBackground().setAlpha(150);

        //精品推荐列表
        homeBinding.homeProduct
                .addItemDecoration(new DividerItemDecoration(getActivity(), 2, 4, getResources().getColor(R.color.color_line2)));

    }

    private void initEvent() {
        //消息通知
        homeBinding.inTitle.lineNews.setOnClickListener(this);

        homeBinding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the content is already at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Requests the home data again after a 100 ms delay; the header then stays until
                // one of the result methods completes the refresh.
                homeBinding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeBinding.headerRefresh.autoRefresh();
                        presenter.GetModelIndex();
                    }
                }, 100);
            }
        });


        // Product rows take one of the two spans; any other view type the adapter reports fills
        // the whole row.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                return (type == ProductsAdapter.TYPE_ITEM_HORIZONTAL) ? 1 : mGridLayoutManager
                        .getSpanCount();
            }
        });

        homeBinding.homeProduct.setLayoutManager(mGridLayoutManager);

        homeBinding.canContentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when scrolled exactly to the end, that is content height minus visible
                // height: with content 2400 px tall in an 800 px view, this fires at scrollY 1600.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // 类似于 listview的滑到底部
                    if (adapter == null) return;

                    // Asks for the next page only when no request is in flight and the footer is
                    // still shown; loadDone hides the footer once nothing more is expected.
                    if (!adapter.isLoading() && adapter.isShowFooterView()) {
                        //滑动到底部，进行加载更多
                        int lastVisiblePosition = mGridLayoutManager.findLastCompletelyVisibleItemPosition();
                        // Also requires the last item to be fully visible; the loading flag is set
                        // before the request, so later scroll events skip this block until it is
                        // cleared.
                        if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                            adapter.setIsLoading(true);
                            presenter.getRecommendProduct(false);
                        }
                    }
                } else if (scrollY < 0) {
                    Log.i("onScrollChange", "scrollY < 0");
                    homeBinding.inTitle.homeLinear.setVisibility(View.GONE);

                } else if (scrollY == 0) {
                    Log.i("onScrollChange", "scrollY == 0");
                    homeBinding.inTitle.homeLinear.setVisibility(View.VISIBLE);

                    homeBinding.inTitle.lineCommodity.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                    homeBinding.inTitle.homeLinear.setBackgroundColor(Color.TRANSPARENT);
                    homeBinding.inTitle.lineCommodity.getBackground().setAlpha(150);
                } else if (scrollY > 0 && scrollY <= 300) {
                    float scale = (float) scrollY / 300;
                    float alpha = (255 * scale);

                    homeBinding.inTitle.homeLinear.setBackgroundColor(Color.argb((int) alpha, 255, 168, 36));
                    homeBinding.inTitle.lineCommodity.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                } else {
                    // Past 300 px the bar stays fully opaque.
                    homeBinding.inTitle.homeLinear.setBackgroundColor(Color.argb(255, 255, 168, 36));
                }
            }

        });

    }

    /**
     * Shows the no-network layout; setModelIndex hides it again, and its reload button asks for
     * the data once more.
     */
    public void setNonetwork() {
        homeBinding.layoutNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the modules in list order, picking each one's section by its type code, then asks
     * for the first page of recommended products and the customer service list.
     */
    public void setModelIndex(List<ModelIndex> modelIndex) {
        this.modelIndex = modelIndex;
        homeBinding.layoutNoNetwork.setVisibility(View.GONE);
        homeBinding.headerRefresh.refreshComplete();

        //-----------------------------------广告轮播图
        images = new ArrayList<>();
        notice = new ArrayList<>();
        // A known type with no entries hides its section; any code other than 1000, 1001 or 1002
        // falls into the last branch.
        for (int i = 0; i < modelIndex.size(); i++) {
            if (modelIndex.get(i).getPFIndexType().equals("1000")) {
                if (modelIndex.get(i).getIndexModuleData().size() > 0) {
                    for (int l = 0; l < modelIndex.get(i).getIndexModuleData().size(); l++) {
                        images.add(modelIndex.get(i).getIndexModuleData().get(l).getImageUrl());
                    }
                    //轮播图
                    homeBinding.inPicture.banner.setImages(images);
                    homeBinding.inPicture.banner.setImageLoader(new GlideImageLoader());
                    homeBinding.inPicture.banner.setIndicatorGravity(6);
                    homeBinding.inPicture.banner.setOnBannerListener(this);
                    homeBinding.inPicture.banner.start();
                    homeBinding.inPicture.banner.setVisibility(View.VISIBLE);
                } else {
                    homeBinding.inPicture.banner.setVisibility(View.GONE);
                }

            } else if (modelIndex.get(i).getPFIndexType().equals("1001")) {
                if (modelIndex.get(i).getIndexModuleData().size() > 0) {
                    //商品分类菜单列表
                    HomeGridAdapter adapter = new HomeGridAdapter(getActivity(), modelIndex.get(i).getIndexModuleData());
                    // Five columns that do not scroll, so the whole category menu shows inside the
                    // page scroll.
                    GridLayoutManager mgr = new GridLayoutManager(getActivity(), 5) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    homeBinding.homeCategory.setLayoutManager(mgr);
                    homeBinding.homeCategory.setAdapter(adapter);

                    homeBinding.homeCategory.setVisibility(View.VISIBLE);
                } else {
                    homeBinding.homeCategory.setVisibility(View.GONE);
                }

            } else if (modelIndex.get(i).getPFIndexType().equals("1002")) {
                if (modelIndex.get(i).getIndexModuleData().size() > 0) {
                    //--------------------调拨信息滚动
                    for (int j = 0; j < modelIndex.get(i).getIndexModuleData().size(); j++) {
                        notice.add(modelIndex.get(i).getIndexModuleData().get(j).getTitle());
                    }
                    homeBinding.homeText.start(notice);
                    homeBinding.homeNotice.setVisibility(View.VISIBLE);
                } else {
                    homeBinding.homeNotice.setVisibility(View.GONE);
                }
            } else {
                if (modelIndex.size() > 0) {
                    //------------首页模块
                    HomeModulaAdpter adptertwo = new HomeModulaAdpter(getActivity(), modelIndex);
                    GridLayoutManager mgrtwo = new GridLayoutManager(getActivity(), 1) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    homeBinding.homeModular.setLayoutManager(mgrtwo);
                    homeBinding.homeModular.setAdapter(adptertwo);
                    homeBinding.homeModular.setVisibility(View.VISIBLE);
                } else {
                    homeBinding.homeModular.setVisibility(View.GONE);
                }
            }
        }
        //拉取精品推荐商品
        presenter.getRecommendProduct(true);
        presenter.getListCustomService();

    }

    /**
     * Maps a banner position back to its module by walking the type 1000 modules and subtracting
     * their sizes: with modules of 3 and 2 images, position 4 skips the first (4 >= 3, offset
     * becomes 3) and opens item 1 of the second.
     */
    @Override
    public void OnBannerClick(int position) {
        if (modelIndex.size() > 0) {
            int offset = 0;
            for (int i = 0; i < modelIndex.size(); i++) {
                if (modelIndex.get(i).getPFIndexType().equals("1000")) {
                    int size = modelIndex.get(i).getIndexModuleData().size();
                    if (position - offset >= size) {
                        offset += size;
                        continue;
                    }
                    int p = position - offset;
                    JumpUtils.getInstance(getActivity()).setJumpType(
                            modelIndex.get(i).getIndexModuleData().get(p).getLinkType(),
                            modelIndex.get(i).getIndexModuleData().get(p).getLinkUrl(),
                            modelIndex.get(i).getIndexModuleData().get(p).getTitle());
                    return;
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.line_commodity:
                intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.line_news:
                // resCustomerService may still be null if the service list has not arrived yet.
                ServicePopupWindow servicePopupWindow = new ServicePopupWindow(getActivity(), resCustomerService);
                // Dims the window to half before showing the popup; the dismiss listener restores
                // full opacity.
                backgroundAlpha(0.5f);
                servicePopupWindow.showAtLocation((View) getActivity().findViewById(R.id.can_content_view), Gravity.CENTER, 0, 0);
                servicePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                break;
            case R.id.btn_reload:
                // Retries the home request; if the result reaches setModelIndex, it hides the
                // no-network layout.
                presenter.GetModelIndex();
                break;
        }
    }

    public void setListCustomService(ResCustomerService resCustomerService) {
        this.resCustomerService = resCustomerService;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 窗口透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not only this fragment; 1f is fully
        // opaque.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        homeBinding.inPicture.banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        homeBinding.inPicture.banner.stopAutoPlay();
    }

    /**
     * Hiding a fragment does not stop it, so the banner is paused and resumed here as well as in
     * onStop and onStart.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            homeBinding.inPicture.banner.stopAutoPlay();
        } else {
            homeBinding.inPicture.banner.startAutoPlay();
        }
    }

    /**
     * Hiding the footer makes the bottom-of-scroll check stop asking for more pages.
     */
    public void loadDone() {

        if (adapter != null) adapter.setIsShowFooterView(false);
    }

    /**
     * A failed load closes the refresh header and clears the loading flag. The existing content stays.
     */
    public void loadFail() {
        homeBinding.headerRefresh.refreshComplete();
        if (adapter != null) adapter.setIsLoading(false);
    }

    /**
     * Page 1, or no adapter yet, replaces the list; later pages are appended and clear the loading
     * flag set by the scroll handler.
     */
    public void setRecommendedProducts(List<ProductInfo> products, int nowPage) {

        homeBinding.headerRefresh.refreshComplete();
        if ((adapter == null || nowPage == 1)) {
            //数据为空
            if (products == null || products.size() <= 0) {
                return;
            }

            adapter = new ProductsAdapter(getActivity(), products, ProductsAdapter.TYPE_ITEM_HORIZONTAL);
            homeBinding.homeProduct.setAdapter(adapter);
        } else if (nowPage > 1) {
            adapter.addData(products);
            adapter.setIsLoading(false);
        }
    }

}
