/*
 * Collects a refund request for one order item, creating one when the "type" extra is "add" and
 * editing one when it is "modify". onCreate reads ids from the intent, initView asks the injected
 * presenter for the item's refund data, and setRefundMsg fills the form and photo grid from the
 * reply. The user may switch refund type in a popup (modify only), edit amount and explanation,
 * and attach up to three photos once camera, then storage, permission is granted. Submitting
 * checks the amount against the maximum before calling the presenter, and setApplyRefundOrder
 * closes the screen with result code 111 on success.
 */
package com.ellarel.wholesalemarket.ui.personal.orders.afterSalesService;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityApplicationForRefundBinding;
import com.ellarel.wholesalemarket.model.personal.orders.RefundOnesInfo;
import com.ellarel.wholesalemarket.ui.base.AppComponent;
import com.ellarel.wholesalemarket.ui.base.BaseActivity;
import com.ellarel.wholesalemarket.ui.common.ModifyRefundPopuWindow;
import com.ellarel.wholesalemarket.ui.personal.orders.adapter.RefundsAdapter;
import com.ellarel.wholesalemarket.ui.personal.orders.component.afterSalesService.DaggerApplicationForRefundComponent;
import com.ellarel.wholesalemarket.ui.personal.orders.module.afterSalesService.ApplicationForRefundModule;
import com.ellarel.wholesalemarket.ui.personal.orders.presenter.afterSalesService.ApplicationForRefundPresenter;
import com.ellarel.wholesalemarket.utils.IToast;
import com.ellarel.wholesalemarket.utils.ImageLoaderUtils;
import com.ellarel.wholesalemarket.utils.MatcherUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;

/**
 * Serves as listener for both the refund type popup and photo removal in the grid adapter, so both
 * report back into this screen's state.
 */
public class ApplicationForRefundActivity extends BaseActivity implements ModifyRefundPopuWindow.SetOnCheckedListener, RefundsAdapter.SetDelListener {

    /**
     * Filled by the Dagger component built in setupActivityComponent; initView needs it set before
     * it runs.
     */
    @Inject
    public ApplicationForRefundPresenter applicationForRefundPresenter;

    private ActivityApplicationForRefundBinding activityApplicationForRefundBinding;
    private RefundsAdapter adapter;
    private ModifyRefundPopuWindow modifyRefundPopuWindow;

    private String type;        //申请退款类型
    /**
     * Refund type code sent on submit, "1001" or "1002"; onCreate replaces this default with the
     * TypeRefund extra, and setRefundMsg or the popup may replace it again.
     */
    private String typeRefund = "1000";  //默认类型
    private String isRefundPostageString;

    private String myTitle;    //第一个商品名字
    private String myPrice;    //第一个商品价格
    private String myImage;    //第一个商品图片
    private String myNumber;   //商品数量
    private String mySpecifications;  //商品规格
    private String userId;
    private String maxRefundMoney;  //最大退款金额
    private String reason;    //退款原因
    private String isRefundPostage;  //是否退运费
    private String orderTBID;   //订单id
    private String productItemTBID;   //商品id
    private String orderItemRefundTBID;     //退款申请单id
    /**
     * Backs the photo grid: server image URLs first, then local paths from the picker; its size
     * caps new picks at three.
     */
    private ArrayList<String> imgList = new ArrayList<>();  //保存图片的集合
    /**
     * Rebuilt on each modify submit from only the imgList entries that do not contain "http", i.e.
     * the newly picked local photos.
     */
    private ArrayList<String> imgListModify = new ArrayList<>();  //保存图片的集合
    /**
     * Album ids of server images the user removed, gathered by delImageListener and sent with a
     * modify request.
     */
    private ArrayList<String> imgListId = new ArrayList<>();
    /**
     * Server album as loaded; delImageListener matches removed URLs against it.
     */
    private List<RefundOnesInfo.ResRefundAlbum> refundAlbum;  //接口返回图片数据

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity's module and injects
        // applicationForRefundPresenter into this instance.
        DaggerApplicationForRefundComponent.builder()
                .appComponent(appComponent)
                .applicationForRefundModule(new ApplicationForRefundModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initEvent, which both reach views through it.
        activityApplicationForRefundBinding = DataBindingUtil.setContentView(this, R.layout.activity_application_for_refund);
        setActionBarStyle(getString(R.string.application_refund_title2), true);

        type = getIntent().getStringExtra("type");   //申请类型
        orderTBID = getIntent().getStringExtra("OrderTBID");  //订单id
        productItemTBID = getIntent().getStringExtra("ProductItemTBID");  //商品id
        orderItemRefundTBID = getIntent().getStringExtra("OrderItemRefundTBID");
        // Replaces the "1000" default; getStringExtra returns null when the extra is absent.
        typeRefund = getIntent().getStringExtra("TypeRefund");

        initView();
        initEvent();
    }

    private void initView() {
        if (userInfo != null) {
            userId = userInfo.getUserTBID();
        }
        // "add" fetches by order id and product id with an empty refund id; "modify" fetches by
        // refund id with empty order and product ids. Each fetch is skipped when its ids are empty
        // strings, and the right-hand section is visible only in modify mode.
        if (type.equals("add")) {
            activityApplicationForRefundBinding.llApplicationRight.setVisibility(View.GONE);
            if (!orderTBID.equals("") && !productItemTBID.equals("")) {
                applicationForRefundPresenter.getGetRefundOrderItem(userId, orderTBID, productItemTBID, "");
            }

        } else if (type.equals("modify")) {
            activityApplicationForRefundBinding.llApplicationRight.setVisibility(View.VISIBLE);
            if (!orderItemRefundTBID.equals("")) {
                applicationForRefundPresenter.getGetRefundOrderItem(userId, "", "", orderItemRefundTBID);
            }

        }
    }

    private void initEvent() {
        // Only in modify mode does this tap open the refund type popup; in add mode it does
        // nothing.
        activityApplicationForRefundBinding.llApplicationModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!type.equals("add")) {
                    if (type.equals("modify")) {
                        setPopwindow(typeRefund);
                    }
                }

            }
        });

        //设置最多输入多少字
        activityApplicationForRefundBinding.etApplicationExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the edited text is over 150 characters, the extra characters just before
                // the cursor are removed, and the cursor is put back where the removal started.
                editStart = activityApplicationForRefundBinding.etApplicationExplain.getSelectionStart();
                editEnd = activityApplicationForRefundBinding.etApplicationExplain.getSelectionEnd();
                // Example: 152 characters with the cursor at 152 gives excess 2 and delStart 150,
                // so characters 150 and 151 are removed and the cursor returns to 150. Math.max
                // keeps delStart at 0 when the cursor is closer to the start than the excess.
                if (s.length() > 150) {
                    IToast.show(mContext, "最多输入150个字");
                    int excess = s.length() - 150;
                    int delStart = Math.max(0, editEnd - excess);
                    s.delete(delStart, delStart + excess);
                    activityApplicationForRefundBinding.etApplicationExplain.setText(s);
                    activityApplicationForRefundBinding.etApplicationExplain.setSelection(delStart);
                }
            }
        });

        //添加图片
        activityApplicationForRefundBinding.gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("position", "" + position);
                // Only a tap on the cell one past the last image starts the photo flow, and only
                // while fewer than three photos are attached.
                if (position == imgList.size()) {
                    if (imgList.size() != 3) {
                        //拍照需要开启相机权限，6.0以上系统需要处理不同权限
                        checkPermission();
                    }
                }
            }
        });


        activityApplicationForRefundBinding.tvApplicationExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the typed amount and maxRefundMoney must parse as numbers; if either fails,
                // the error toast shows and no request is made.
                String money = activityApplicationForRefundBinding.etApplicationMoney.getText().toString();
                String explain = activityApplicationForRefundBinding.etApplicationExplain.getText().toString();
                Double amount;
                Double maxAmount;
                try {
                    amount = Double.parseDouble(money);
                    maxAmount = Double.parseDouble(maxRefundMoney);
                } catch (NumberFormatException e) {
                    IToast.show(mContext, "退款金额输入有误");
                    return;
                }
                // In add mode the whole imgList is sent. An amount above the maximum resets the
                // field to maxRefundMoney. A typeRefund other than "1001" or "1002" sends nothing.
                if (type.equals("add")) {
                    if (amount <= maxAmount) {
                        if (typeRefund.equals("1001")) {
                            applicationForRefundPresenter.getApplyRefundOrderItem(userId, orderTBID, productItemTBID, money, "1001", explain, imgList);
                        } else if (typeRefund.equals("1002")) {
                            applicationForRefundPresenter.getApplyRefundOrderItem(userId, orderTBID, productItemTBID, money, "1002", explain, imgList);
                        }
                    } else {
                        IToast.show(mContext, "退款金额输入有误");
                        activityApplicationForRefundBinding.etApplicationMoney.setText(maxRefundMoney);
                    }
                } else if (type.equals("modify")) {
                    // Modify mode sends only new local photos plus the ids of removed server
                    // photos; entries containing "http" are treated as server URLs and left out.
                    if (amount <= maxAmount) {
                        imgListModify.clear();
                        for (int i = 0; i < imgList.size(); i++) {
                            String s = imgList.get(i);
                            if (!MatcherUtils.isContain(s, "http")) {
                                imgListModify.add(s);
                            }
                        }
                        if (typeRefund.equals("1001")) {
                            applicationForRefundPresenter.getUpdApplyRefundOrderItem(userId, orderItemRefundTBID, money, "1001", explain, imgListId, imgListModify);
                        } else if (typeRefund.equals("1002")) {
                            applicationForRefundPresenter.getUpdApplyRefundOrderItem(userId, orderItemRefundTBID, money, "1002", explain, imgListId, imgListModify);
                        }
                    } else {
                        IToast.show(mContext, "退款金额输入有误");
                        activityApplicationForRefundBinding.etApplicationMoney.setText(maxRefundMoney);
                    }

                }
            }
        });
    }

    /**
     * When no popup exists yet, this only constructs one with the given type and calls nothing on
     * it; otherwise it shows the popup centered, anchored to a freshly inflated view, unless it is
     * already showing. setRefundMsg builds the popup when the server returns a type, so the first
     * tap after loading shows it.
     */
    private void setPopwindow(String refundType) {
        if (modifyRefundPopuWindow == null) {
            modifyRefundPopuWindow = new ModifyRefundPopuWindow(this, refundType, this);
        } else {
            if (!modifyRefundPopuWindow.isShowing()) {
                LayoutInflater inflater = LayoutInflater.from(this);
                View parent = inflater.inflate(R.layout.login_popup_window, null);
                modifyRefundPopuWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }
        }

    }


    /**
     * Fills the form from the server's refund record: product summary, amount prefilled with the
     * maximum, reason, postage note and type icon. A non-empty server refund type overrides
     * typeRefund and builds a new popup for it. The adapter is created here, so the photo grid and
     * onActivityResult rely on this having run.
     */
    public void setRefundMsg(RefundOnesInfo refundOnesInfo) {
        if (refundOnesInfo != null) {
            myImage = refundOnesInfo.getImageUrl();
            myTitle = refundOnesInfo.getProductName();
            mySpecifications = refundOnesInfo.getProductSpecification();
            myPrice = refundOnesInfo.getPrice();
            myNumber = refundOnesInfo.getQuantity();
            productItemTBID = refundOnesInfo.getProductItemTBID();
            maxRefundMoney = refundOnesInfo.getMaxRefundMoney();
            reason = refundOnesInfo.getReason();
            isRefundPostage = refundOnesInfo.getIsRefundPostage();
            if (refundOnesInfo.getRefundType() != null && !refundOnesInfo.getRefundType().equals("")) {
                typeRefund = refundOnesInfo.getRefundType();
                modifyRefundPopuWindow = new ModifyRefundPopuWindow(this, typeRefund, this);
            }
            refundAlbum = refundOnesInfo.getRefundAlbum();
            // Server images go into imgList first and in album order; a removed one is matched
            // back to its album entry by URL.
            if (refundAlbum.size() > 0) {
                for (int i = 0; i < refundAlbum.size(); i++) {
                    imgList.add(refundAlbum.get(i).getImageUrl());
                }
            }

            if (myImage != null && !myImage.equals("")) {
                ImageLoaderUtils.getInstance(mContext).loaderImage(myImage, activityApplicationForRefundBinding.ivApplicationImage);
            }

            activityApplicationForRefundBinding.tvApplicationTitle.setText(myTitle);
            activityApplicationForRefundBinding.tvApplicationSpecifications.setText(mySpecifications);
            activityApplicationForRefundBinding.tvApplicationPrice.setText(getString(R.string.money) + myPrice);
            activityApplicationForRefundBinding.tvApplicationNumber.setText("x" + myNumber);
            activityApplicationForRefundBinding.etApplicationMoney.setText(maxRefundMoney);
            // The flag is compared with the strings "True" and "False"; any other value leaves
            // isRefundPostageString as it was.
            if (isRefundPostage.equals("True")) {
                isRefundPostageString = getString(R.string.application_refund_yfbt2);
            } else if (isRefundPostage.equals("False")) {
                isRefundPostageString = getString(R.string.application_refund_yfbt3);
            }
            // Example: with maxRefundMoney "20.00" the label is the application_refund_zd string,
            // the money string, a space, "20.00", then the postage note.
            activityApplicationForRefundBinding.tvApplicationMoney2.setText(getString(R.string.application_refund_zd) + getString(R.string.money) + " " + maxRefundMoney + isRefundPostageString);
            activityApplicationForRefundBinding.etApplicationExplain.setText(reason);
            if (typeRefund.equals("1001")) {
                activityApplicationForRefundBinding.ivApplicationIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_refund_refund_only));
                activityApplicationForRefundBinding.tvApplicationIcon.setText(getString(R.string.application_refund_jtk));
            } else if (typeRefund.equals("1002")) {
                activityApplicationForRefundBinding.ivApplicationIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_refund_return_refund));
                activityApplicationForRefundBinding.tvApplicationIcon.setText(getString(R.string.application_refund_thtk));
            }

            //添加的图片
            adapter = new RefundsAdapter(this, imgList, type, this);
            activityApplicationForRefundBinding.gvPhoto.setAdapter(adapter);
        }

    }


    /**
     * Receives the outcome of a submit. For "add", a non-empty result is passed to
     * RefundDetailsActivity as orderItemRefundTBID, then this screen returns result code 111 and
     * closes. For "modify", "true" closes the same way, "false" shows a failure toast, and any
     * other value does nothing.
     */
    public void setApplyRefundOrder(String type, String result) {
        if (type.equals("add")) {
            if (result != null && !result.equals("")) {
                startActivity(new Intent(mContext, RefundDetailsActivity.class).putExtra("orderItemRefundTBID", result));
                setResult(111, getIntent());
                finish();
            }
        } else if (type.equals("modify")) {
            if (result.equals("true")) {
                setResult(111, getIntent());
                finish();
            } else if (result.equals("false")) {
                IToast.show(mContext, "修改失败");
            }
        }

    }


    /**
     * Start of the permission chain: camera (request code 111), then read storage (222), then the
     * picker; each grant resumes the chain in onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkPermission() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 111);
        } else {
            checkReadPermission();
        }
    }

    //校验读存储权限
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void checkReadPermission() {
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 222);
        } else {
            doTakePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes match those used in checkPermission and checkReadPermission; a denial at
        // either step shows a toast and ends the chain.
        if (requestCode == 111) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkReadPermission();
            } else {
                IToast.show(this, "权限被禁止，无法打开相机");
            }
        } else if (requestCode == 222) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doTakePhoto();
            } else {
                IToast.show(this, "权限被禁止，无法打开相机");
            }
        }

    }

    public void doTakePhoto() {
        // Limits the picker to the slots left; for example, with one photo attached, up to 2 more
        // can be chosen.
        PhotoPicker.builder()
                .setPhotoCount(3 - imgList.size())
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(false)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked paths are appended after existing images, and the adapter built over imgList is
        // told to redraw.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                imgList.addAll(data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS));
                adapter.notifyDataSetChanged();
            }
        }
        // A result code of 222 from any launched screen also ends this one with result code 111.
        if (resultCode == 222) {
            setResult(111, getIntent());
            finish();
        }

    }

    /**
     * temp is set before each edit; editStart and editEnd hold the selection read in
     * afterTextChanged.
     */
    private CharSequence temp;//监听前的文本
    private int editStart;//光标开始位置
    private int editEnd;//光标结束位置

    /**
     * Called by the popup: code 1 selects "1001" and code 2 selects "1002", each updating the icon
     * and label to match; other codes change nothing.
     */
    @Override
    public void setCheckedItemListener(int code) {
        if (code == 1) {
            typeRefund = "1001";
            activityApplicationForRefundBinding.ivApplicationIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_refund_refund_only));
            activityApplicationForRefundBinding.tvApplicationIcon.setText(getString(R.string.application_refund_jtk));
        } else if (code == 2) {
            typeRefund = "1002";
            activityApplicationForRefundBinding.ivApplicationIcon.setImageDrawable(getResources().getDrawable(R.mipmap.ic_refund_return_refund));
            activityApplicationForRefundBinding.tvApplicationIcon.setText(getString(R.string.application_refund_thtk));
        }
    }

    @Override
    public void delImageListener(int i) {
        // Records the album id of a removed server image: the adapter calls this before removing
        // imgList's entry i, so that photo's URL finds its album entry. Local picks match none.
        for (int j = 0; j < refundAlbum.size(); j++) {
            // A URL that matches several album entries adds each of their ids.
            if (imgList.get(i).equals(refundAlbum.get(j).getImageUrl())) {
                imgListId.add(refundAlbum.get(j).getOrderItemRefundAlbumTBID());
            }
        }
    }
}
