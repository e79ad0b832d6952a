/*
 * Shows the user's personal centre: avatar, nickname, masked phone and badges on five order-status
 * icons, and sends taps to the screens behind them. Each refresh of the pull-to-refresh header
 * checks UserSession. A refresh starts on resume, 100 ms after setup, or when the login popup
 * closes. When logged in, it asks the injected presenter to fetch the profile by user id, and the
 * presenter calls back into setUserInformatino on success or closeRefush on error. When logged
 * out, it zeroes the counts and restores the placeholder avatar and label. The count strings live
 * in fields so setRedDot reads the same state from either path, and every row except settings
 * needs a login and otherwise opens the login popup.
 */
package com.ellarel.wholesalemarket.ui.personal;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.FragmentPersonalBinding;
import com.ellarel.wholesalemarket.model.UserSession;
import com.ellarel.wholesalemarket.model.personal.information.UserInformation;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseFragment;
import com.ellarel.wholesalemarket.ui.common.LoginPopupWindow;
import com.ellarel.wholesalemarket.ui.personal.information.AddressActivity;
import com.ellarel.wholesalemarket.ui.personal.information.CollectionActivity;
import com.ellarel.wholesalemarket.ui.personal.information.FollowActivity;
import com.ellarel.wholesalemarket.ui.personal.information.InforMationActivity;
import com.ellarel.wholesalemarket.ui.personal.information.MarketingSpecialistActivity;
import com.ellarel.wholesalemarket.ui.personal.information.RiceActivity;
import com.ellarel.wholesalemarket.ui.personal.information.SetActivity;
import com.ellarel.wholesalemarket.ui.personal.information.SupplierActivity;
import com.ellarel.wholesalemarket.ui.personal.orders.OrderListActivity;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.utils.MatcherUtils;
import com.ellarel.wholesalemarket.view.BadgeView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

/**
 * 个人中心
 */

public class FragmentPersonal extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; initView, initEvent and every later helper dereference it, so none of
     * them may run before the view is inflated.
     */
    private FragmentPersonalBinding fragmentPersonalBinding;

    /**
     * Filled by inject in setupActivityComponent; the module builds it around this fragment, so
     * its results come back to setUserInformatino and closeRefush here, and it must be injected
     * before the first logged-in refresh calls getGetUserInfo on it.
     */
    @Inject
    public FragmentPersonalPresenter fragmentPersonalPresenter;
    /**
     * One badge per order-status icon; created once in setInitRedDot and only shown, hidden or
     * counted afterwards by setRedDot.
     */
    private BadgeView badgeViewPayment;
    private BadgeView badgeViewDelivery;
    private BadgeView badgeViewGoods;
    private BadgeView badgeViewEvaluation;
    private BadgeView badgeViewAfterSalesService;
    /**
     * Created in initView; its dismiss listener re-reads the session, so the page updates as soon
     * as the popup closes.
     */
    private LoginPopupWindow loginPopupWindow;
    /**
     * Copied from the session's UserInfo; it is left unchanged when getInfo returns null, so the
     * request then uses the id stored last, which is null if none was ever read.
     */
    private String userId;

    /**
     * Profile values from the last UserInformation received; only setUserInformatino writes
     * headImageUrl, name and phone.
     */
    private String headImageUrl;
    private String name;
    private String phone;
    /**
     * Counts held as decimal text, one per badge in the order payment, delivery, goods,
     * evaluation, after-sales; the logged-out branches overwrite them with "0" before setRedDot
     * reads them.
     */
    private String payment;
    private String delivery;
    private String goods;
    private String evaluation;
    private String afterSalesService;
    /**
     * Builds the component from the app component plus a module wrapping this fragment, then
     * injects fragmentPersonalPresenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFragmentPersonalComponent.builder()
                .appComponent(appComponent).fragmentPersonalModule(new FragmentPersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The binding is inflated first because initView and initEvent both use it; initView must also
     * run before initEvent, since initEvent registers a listener on the loginPopupWindow that
     * initView creates.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentPersonalBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal, container, false);
        initView();
        initEvent();
        return fragmentPersonalBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes each time the page comes to the front, so coming back from login, profile or
        // order screens reloads the name and counts.
        fragmentPersonalBinding.headerRefresh.autoRefresh();
    }

    /**
     * Makes this fragment the click handler for every tappable row, then builds the login popup
     * and the five badges, configures the refresh header and schedules the first refresh.
     */
    private void initView() {
        fragmentPersonalBinding.ivPersonalSet.setOnClickListener(this);
        fragmentPersonalBinding.rlPersonalInformation.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalMarket.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalCollection.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalSupplier.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalMyOrder.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalWaitingForPayment.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalWaitingForDelivery.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalWaitingForGoods.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalWaitingForEvaluation.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalAfterSalesService.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalMyRice.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalAddress.setOnClickListener(this);
        fragmentPersonalBinding.llPersonalMyAttention.setOnClickListener(this);
        loginPopupWindow=new LoginPopupWindow(getActivity());
        setInitRedDot();

        // Pull resistance 1.7, refresh once pulled to 1.2 times the header height, close
        // animations of 200 ms and 1000 ms; pull-to-refresh off makes the refresh start on
        // release, and the header stays shown while loading.
        fragmentPersonalBinding.headerRefresh.setResistance(1.7f);
        fragmentPersonalBinding.headerRefresh.setRatioOfHeaderHeightToRefresh(1.2f);
        fragmentPersonalBinding.headerRefresh.setDurationToClose(200);
        fragmentPersonalBinding.headerRefresh.setDurationToCloseHeader(1000);
        fragmentPersonalBinding.headerRefresh.setPullToRefresh(false);
        fragmentPersonalBinding.headerRefresh.setKeepHeaderWhenRefresh(true);
        // Posted 100 ms later through the view's message queue, so this first refresh runs after
        // initView and initEvent have both returned and the refresh handler is in place.
        fragmentPersonalBinding.headerRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                fragmentPersonalBinding.headerRefresh.autoRefresh();
            }
        }, 100);

    }
    /**
     * Wires the header's refresh handler and the popup's dismiss listener; both run the same
     * logged-in or logged-out branch, so a change to one branch must be made in both.
     */
    private void initEvent() {
        fragmentPersonalBinding.headerRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets a pull start only when the content can't scroll further up, using the
                // library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The work is posted 100 ms later on the view's handler, so the view updates and
                // the presenter call run on the main thread.
                fragmentPersonalBinding.headerRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentPersonalBinding.headerRefresh.autoRefresh();
                        // Logged in: the header stays refreshing here, and it is ended later by
                        // setUserInformatino or closeRefush, which both call refreshComplete.
                        if (UserSession.getInstance(getActivity()).isLogin()){
                            fragmentPersonalBinding.llPersonalPhoneMsg.setVisibility(View.VISIBLE);

                            userInfo = UserSession.getInstance(getActivity()).getInfo();
                            if (userInfo!=null){
                                userId=userInfo.getUserTBID();
                            }
                            fragmentPersonalPresenter.getGetUserInfo(userId);
                        }else {
                            fragmentPersonalBinding.headerRefresh.refreshComplete();
                            payment = "0";
                            delivery = "0";
                            goods = "0";
                            evaluation = "0";
                            afterSalesService = "0";
                            setRedDot();
                            fragmentPersonalBinding.civPersonalTitle.setImageResource(R.mipmap.ic_personal_head_portrait);
                            fragmentPersonalBinding.tvPersonalUsername.setText(getResources().getString(R.string.personal_no_login));
                            fragmentPersonalBinding.llPersonalPhoneMsg.setVisibility(View.GONE);

                        }
                    }
                }, 100);
            }
        });
        // Runs whenever the popup closes; if the user logged in through it, isLogin is now true
        // and the profile loads, otherwise the page is reset as logged out.
        loginPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (UserSession.getInstance(getActivity()).isLogin()){
                    fragmentPersonalBinding.llPersonalPhoneMsg.setVisibility(View.VISIBLE);

                    userInfo = UserSession.getInstance(getActivity()).getInfo();
                    if (userInfo!=null){
                        userId=userInfo.getUserTBID();
                    }
                    fragmentPersonalPresenter.getGetUserInfo(userId);
                }else {
                    fragmentPersonalBinding.headerRefresh.refreshComplete();
                    payment = "0";
                    delivery = "0";
                    goods = "0";
                    evaluation = "0";
                    afterSalesService = "0";
                    setRedDot();
                    fragmentPersonalBinding.civPersonalTitle.setImageResource(R.mipmap.ic_personal_head_portrait);
                    fragmentPersonalBinding.tvPersonalUsername.setText(getResources().getString(R.string.personal_no_login));
                    fragmentPersonalBinding.llPersonalPhoneMsg.setVisibility(View.GONE);

                }
            }
        });
    }
    /**
     * Last response given to setUserInformatino, stored even when it is null.
     */
    private UserInformation userInformation;
    /**
     * Session user record; only its getUserTBID is read, to fill userId.
     */
    private com.ellarel.wholesalemarket.model.personal.information.UserInfo userInfo;

    /**
     * Presenter callback: refreshComplete runs first, so the header stops even for a null
     * response. For a non-null one it copies the fields, updates the badges, loads the avatar URL
     * or falls back to the placeholder, and sets the name; an empty or null phone leaves the
     * previous phone text in place, otherwise MatcherUtils.setPhone formats it.
     */
    public void setUserInformatino(UserInformation userInformation) {
        this.userInformation = userInformation;
        fragmentPersonalBinding.headerRefresh.refreshComplete();
        if (userInformation != null && !userInformation.equals("")) {
            headImageUrl = userInformation.getHeadImageUrl();
            name = userInformation.getNickName();
            phone = userInformation.getMobile();
            payment = userInformation.getCountforpayment();
            delivery = userInformation.getCountsendtgoods();
            goods = userInformation.getCountforgoods();
            evaluation = userInformation.getCountcompleted();
            afterSalesService = userInformation.getRefundStatus();
            setRedDot();

            if (headImageUrl != null && !headImageUrl.equals("")){
                ImageLoaderUtils.getInstance(getActivity()).loaderImage(headImageUrl,fragmentPersonalBinding.civPersonalTitle);
            }else {
                fragmentPersonalBinding.civPersonalTitle.setImageResource(R.mipmap.ic_personal_head_portrait);
            }
            fragmentPersonalBinding.tvPersonalUsername.setText(name);
            if (phone != null && !phone.equals("")) {
                fragmentPersonalBinding.tvPersonalPhone.setText(MatcherUtils.setPhone(phone));
            }
        }
    }

    /**
     * Attaches one BadgeView to each order-status icon; it needs the binding and must run before
     * any setRedDot call, which uses all five badges.
     */
    private void setInitRedDot() {
        badgeViewPayment = new BadgeView(getActivity());
        badgeViewPayment.setTargetView(fragmentPersonalBinding.ivPersonalWaitingForPayment);

        badgeViewDelivery = new BadgeView(getActivity());
        badgeViewDelivery.setTargetView(fragmentPersonalBinding.ivPersonalWaitingForDelivery);

        badgeViewGoods = new BadgeView(getActivity());
        badgeViewGoods.setTargetView(fragmentPersonalBinding.ivPersonalWaitingForGoods);

        badgeViewEvaluation = new BadgeView(getActivity());
        badgeViewEvaluation.setTargetView(fragmentPersonalBinding.ivPersonalWaitingForEvaluation);

        badgeViewAfterSalesService = new BadgeView(getActivity());
        badgeViewAfterSalesService.setTargetView(fragmentPersonalBinding.ivPersonalAfterSalesService);
    }

    /**
     * For each count, null or empty hides its badge; other text goes through Integer.parseInt,
     * which throws NumberFormatException for anything not a whole decimal number such as "3.0". A
     * value above 0 shows the badge with that number, and 0 or below hides it. For example,
     * payment "2" shows the payment badge with 2, and delivery "0" hides the delivery badge.
     */
    private void setRedDot() {
        if (payment != null && !payment.equals("") ) {
            int paymentNum = Integer.parseInt(payment);
            if (paymentNum > 0) {
                badgeViewPayment.setVisibility(View.VISIBLE);
                badgeViewPayment.setBadgeCount(paymentNum);
            } else {
                badgeViewPayment.setVisibility(View.GONE);
            }
        }else {
            badgeViewPayment.setVisibility(View.GONE);
        }

        if ( delivery!= null && !delivery.equals("")) {
            int deliveryNum = Integer.parseInt(delivery);
            if (deliveryNum > 0) {
                badgeViewDelivery.setVisibility(View.VISIBLE);
                badgeViewDelivery.setBadgeCount(deliveryNum);
            } else {
                badgeViewDelivery.setVisibility(View.GONE);
            }
        }else {
            badgeViewDelivery.setVisibility(View.GONE);
        }

        if ( goods!= null && !goods.equals("")) {
            int goodsNum = Integer.parseInt(goods);
            if (goodsNum > 0) {
                badgeViewGoods.setVisibility(View.VISIBLE);
                badgeViewGoods.setBadgeCount(goodsNum);
            } else {
                badgeViewGoods.setVisibility(View.GONE);
            }
        }else {
            badgeViewGoods.setVisibility(View.GONE);
        }

        if ( evaluation!= null && !evaluation.equals("")) {
            int evaluationNum = Integer.parseInt(evaluation);
            if (evaluationNum > 0) {
                badgeViewEvaluation.setVisibility(View.VISIBLE);
                badgeViewEvaluation.setBadgeCount(evaluationNum);
            } else {
                badgeViewEvaluation.setVisibility(View.GONE);
            }
        }else {
            badgeViewEvaluation.setVisibility(View.GONE);
        }

        if ( afterSalesService!= null && !afterSalesService.equals("") ) {
            int afterSalesServiceNum = Integer.parseInt(afterSalesService);
            if (afterSalesServiceNum > 0) {
                badgeViewAfterSalesService.setVisibility(View.VISIBLE);
                badgeViewAfterSalesService.setBadgeCount(afterSalesServiceNum);
            } else {
                badgeViewAfterSalesService.setVisibility(View.GONE);
            }
        }else {
            badgeViewAfterSalesService.setVisibility(View.GONE);
        }
    }

    /**
     * Settings opens without a login; every other row opens its screen only when UserSession
     * reports a login, and calls setLoginPop otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_personal_set://设置

                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.rl_personal_information://头像
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), InforMationActivity.class));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_market://营销专员
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), MarketingSpecialistActivity.class));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_collection://收藏
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), CollectionActivity.class));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_supplier://供应商入驻
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), SupplierActivity.class));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_my_order://我的订单
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), OrderListActivity.class));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_waiting_for_payment://待付款
                if (UserSession.getInstance(getActivity()).isLogin()){
                    // The "index" extra tells OrderListActivity which status the row stands for: 1
                    // payment, 2 delivery, 3 goods, 4 evaluation, 5 after-sales; the My Order row
                    // passes none.
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 1));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_waiting_for_delivery://待发货
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 2));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_waiting_for_goods://待收货
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 3));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_waiting_for_evaluation://待评论
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 4));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_after_sales_service://售后服务
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 5));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_my_rice://我的米饭
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), RiceActivity.class));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_address://地址管理
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), AddressActivity.class));
                }else {
                    setLoginPop();
                }
                break;
            case R.id.ll_personal_my_attention://熟人关注
                if (UserSession.getInstance(getActivity()).isLogin()){
                    startActivity(new Intent(getActivity(), FollowActivity.class));
                }else {
                    setLoginPop();
                }
                break;
        }
    }
    /**
     * Shows the popup centred, skipping the call when it is already showing, so repeated taps
     * don't show it twice.
     */
    public void setLoginPop() {
        if (loginPopupWindow==null){
            loginPopupWindow=new LoginPopupWindow(getActivity());
        }else if(!loginPopupWindow.isShowing()){
            loginPopupWindow.showAtLocation(
                    LayoutInflater.from(getActivity()).inflate(R.layout.login_popup_window, null),
                    Gravity.CENTER, 0, 0);
        }
    }
    /**
     * Called by the presenter when the request fails, to stop the header's refresh state.
     */
    public void closeRefush(){
        fragmentPersonalBinding.headerRefresh.refreshComplete();
    }
}
