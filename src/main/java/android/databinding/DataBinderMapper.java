/*
 * Maps layout ids and view tags to binding objects. getDataBinder takes an inflated root view and
 * an int layout id, picks a binding class for that id in a switch, and returns the result of that
 * class's static bind method, or null when the id is not listed. getLayoutId turns a tag string
 * such as "layout/activity_set_0" into the matching layout id, or 0 when there is no match. Every
 * id it can return also has a case in getDataBinder. convertBrIdToString turns a small integer id
 * into a name through a one-entry table. The class holds no instance state, so its methods can be
 * called in any order and on any instance.
 */
package android.databinding;

import android.view.View;

import com.ellarel.wholesalemarket.R;
import com.ellarel.wholesalemarket.databinding.ActivityAboutUsBinding;
import com.ellarel.wholesalemarket.databinding.ActivityAddressBinding;
import com.ellarel.wholesalemarket.databinding.ActivityAddressEditBinding;
import com.ellarel.wholesalemarket.databinding.ActivityAddressSelectBinding;
import com.ellarel.wholesalemarket.databinding.ActivityApplicationForRefundBinding;
import com.ellarel.wholesalemarket.databinding.ActivityBaseWebBinding;
import com.ellarel.wholesalemarket.databinding.ActivityCheckCodeBinding;
import com.ellarel.wholesalemarket.databinding.ActivityCollectionBinding;
import com.ellarel.wholesalemarket.databinding.ActivityCommonProblemContentBinding;
import com.ellarel.wholesalemarket.databinding.ActivityConfirmOrderBinding;
import com.ellarel.wholesalemarket.databinding.ActivityDetailsBinding;
import com.ellarel.wholesalemarket.databinding.ActivityFollowBinding;
import com.ellarel.wholesalemarket.databinding.ActivityForgetPwdBinding;
import com.ellarel.wholesalemarket.databinding.ActivityGuideBinding;
import com.ellarel.wholesalemarket.databinding.ActivityHelpCenterBinding;
import com.ellarel.wholesalemarket.databinding.ActivityHomeCategoryBinding;
import com.ellarel.wholesalemarket.databinding.ActivityIdentityBinding;
import com.ellarel.wholesalemarket.databinding.ActivityInforMationBinding;
import com.ellarel.wholesalemarket.databinding.ActivityLogisticsBinding;
import com.ellarel.wholesalemarket.databinding.ActivityMarketingSpecialistBinding;
import com.ellarel.wholesalemarket.databinding.ActivityModifyNameBinding;
import com.ellarel.wholesalemarket.databinding.ActivityModifyPwdBinding;
import com.ellarel.wholesalemarket.databinding.ActivityModifySuccessBinding;
import com.ellarel.wholesalemarket.databinding.ActivityNavigationBinding;
import com.ellarel.wholesalemarket.databinding.ActivityOrderDetailsBinding;
import com.ellarel.wholesalemarket.databinding.ActivityOrderListBinding;
import com.ellarel.wholesalemarket.databinding.ActivityOrderPaySuccessBinding;
import com.ellarel.wholesalemarket.databinding.ActivityProductsBinding;
import com.ellarel.wholesalemarket.databinding.ActivityProtocolBinding;
import com.ellarel.wholesalemarket.databinding.ActivityRefundDetailsBinding;
import com.ellarel.wholesalemarket.databinding.ActivityRegisterBinding;
import com.ellarel.wholesalemarket.databinding.ActivityReturnLogisticsBinding;
import com.ellarel.wholesalemarket.databinding.ActivityRiceBinding;
import com.ellarel.wholesalemarket.databinding.ActivityScanQrCodeBinding;
import com.ellarel.wholesalemarket.databinding.ActivityScreenBinding;
import com.ellarel.wholesalemarket.databinding.ActivitySearchBinding;
import com.ellarel.wholesalemarket.databinding.ActivitySelectionRefundTypeBinding;
import com.ellarel.wholesalemarket.databinding.ActivitySetBinding;
import com.ellarel.wholesalemarket.databinding.ActivitySetPwdBinding;
import com.ellarel.wholesalemarket.databinding.ActivityShopDetailsBinding;
import com.ellarel.wholesalemarket.databinding.ActivitySpecialistBinding;
import com.ellarel.wholesalemarket.databinding.ActivityStartUpBinding;
import com.ellarel.wholesalemarket.databinding.ActivitySupplierBinding;
import com.ellarel.wholesalemarket.databinding.DetailsProductInformationBinding;
import com.ellarel.wholesalemarket.databinding.DetailsSpecificationsBinding;
import com.ellarel.wholesalemarket.databinding.FragmentHomeBinding;
import com.ellarel.wholesalemarket.databinding.FragmentOrderQuanbuBinding;
import com.ellarel.wholesalemarket.databinding.FragmentPersonalBinding;
import com.ellarel.wholesalemarket.databinding.FragmentShopHomeBinding;
import com.ellarel.wholesalemarket.databinding.FragmentShopcartBinding;
import com.ellarel.wholesalemarket.databinding.FragmentWholeCommodityBinding;
import com.ellarel.wholesalemarket.databinding.HeadDetailsBinding;
import com.ellarel.wholesalemarket.databinding.HomeTitleBinding;
import com.ellarel.wholesalemarket.databinding.LayoutClassificationBinding;
import com.ellarel.wholesalemarket.databinding.LayoutNoNetworkBinding;
import com.ellarel.wholesalemarket.databinding.LayoutSearchBinding;
import com.ellarel.wholesalemarket.databinding.LayoutShopcartBinding;
import com.ellarel.wholesalemarket.databinding.LayoutShopcartEmptyBinding;
import com.ellarel.wholesalemarket.databinding.PictureCarouselBinding;
import com.ellarel.wholesalemarket.databinding.ShopBiaotBinding;

/**
 * Package-private class with a public no-argument constructor. Its only field is a static
 * constant, so every instance behaves the same way and needs no setup before any lookup method is
 * called.
 */
class DataBinderMapper {
    /**
     * A static final int set to the literal 17 is a compile-time constant. Other classes that read
     * it get the value copied in at their own compile time, so changing it only reaches those
     * classes once they are rebuilt as well.
     */
    final static int TARGET_MIN_SDK = 17;

    /**
     * Has nothing to initialise. Each lookup below works only from its arguments and from static
     * data.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns a binding for a layout with a single root view. layoutId alone selects the case.
     * bindingComponent and view are passed unchanged to the chosen class's bind method, so how a
     * null view, or a view from a different layout, is handled is decided there. A layout id that
     * is missing from the cases below yields null, not an exception.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,

       int layoutId) {
        // Every case label in an int switch must be a distinct compile-time constant. If two
        // layout ids had the same value, this class would not compile, so the ids used here have
        // to stay unique.
        switch(layoutId) {
                // Each case returns at once, so no case falls through into the next. For example,
                // the activity_about_us id reaches ActivityAboutUsBinding.bind and nothing else.
                case R.layout.activity_about_us: {
                    return ActivityAboutUsBinding.bind(view, bindingComponent);
                }
                // Matching is by value, not by position. A new layout can get a case anywhere in
                // this switch, provided its binding class is also imported above.
                case R.layout.activity_address: {
                    return ActivityAddressBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_address_edit: {
                    return ActivityAddressEditBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_address_select: {
                    return ActivityAddressSelectBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_application_for_refund: {
                    return ActivityApplicationForRefundBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_base_web: {
                    return ActivityBaseWebBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_check_code: {
                    return ActivityCheckCodeBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_collection: {
                    return ActivityCollectionBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_common_problem_content: {
                    return ActivityCommonProblemContentBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_confirm_order: {
                    return ActivityConfirmOrderBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_details: {
                    return ActivityDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_follow: {
                    return ActivityFollowBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_forget_pwd: {
                    return ActivityForgetPwdBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_guide: {
                    return ActivityGuideBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_help_center: {
                    return ActivityHelpCenterBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_home_category: {
                    return ActivityHomeCategoryBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_identity: {
                    return ActivityIdentityBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_infor_mation: {
                    return ActivityInforMationBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_logistics: {
                    return ActivityLogisticsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_marketing_specialist: {
                    // Follows the same pattern as every other case: the view and component are
                    // passed on as received, and the binding class's bind result goes straight
                    // back to the caller.
                    return ActivityMarketingSpecialistBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_modify_name: {
                    return ActivityModifyNameBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_modify_pwd: {
                    return ActivityModifyPwdBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_modify_success: {
                    return ActivityModifySuccessBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_navigation: {
                    return ActivityNavigationBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_order_details: {
                    return ActivityOrderDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_order_list: {
                    return ActivityOrderListBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_order_pay_success: {
                    return ActivityOrderPaySuccessBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_products: {
                    return ActivityProductsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_protocol: {
                    return ActivityProtocolBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_refund_details: {
                    return ActivityRefundDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_register: {
                    return ActivityRegisterBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_return_logistics: {
                    return ActivityReturnLogisticsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_rice: {
                    return ActivityRiceBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_scan_qr_code: {
                    return ActivityScanQrCodeBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_screen: {
                    return ActivityScreenBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_search: {
                    return ActivitySearchBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_selection_refund_type: {
                    return ActivitySelectionRefundTypeBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_set: {
                    return ActivitySetBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_set_pwd: {
                    return ActivitySetPwdBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_shop_details: {
                    return ActivityShopDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_specialist: {
                    return ActivitySpecialistBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_start_up: {
                    return ActivityStartUpBinding.bind(view, bindingComponent);
                }
                case R.layout.activity_supplier: {
                    return ActivitySupplierBinding.bind(view, bindingComponent);
                }
                // The layouts from here on do not start with activity_, but they are dispatched
                // the same way. A case is selected purely by the int value of the layout id.
                case R.layout.details_product_information: {
                    return DetailsProductInformationBinding.bind(view, bindingComponent);
                }
                case R.layout.details_specifications: {
                    return DetailsSpecificationsBinding.bind(view, bindingComponent);
                }
                // Fragment layouts are bound the same way as activity layouts. The method does not
                // tell them apart beyond the id.
                case R.layout.fragment_home: {
                    return FragmentHomeBinding.bind(view, bindingComponent);
                }
                case R.layout.fragment_order_quanbu: {
                    return FragmentOrderQuanbuBinding.bind(view, bindingComponent);
                }
                case R.layout.fragment_personal: {
                    return FragmentPersonalBinding.bind(view, bindingComponent);
                }
                case R.layout.fragment_shop_home: {
                    return FragmentShopHomeBinding.bind(view, bindingComponent);
                }
                case R.layout.fragment_shopcart: {
                    return FragmentShopcartBinding.bind(view, bindingComponent);
                }
                case R.layout.fragment_whole_commodity: {
                    return FragmentWholeCommodityBinding.bind(view, bindingComponent);
                }
                // The view handed to bind here is still the single root view given to this method.
                // For these included or partial layouts, the caller has to pass that layout's own
                // root.
                case R.layout.head_details: {
                    return HeadDetailsBinding.bind(view, bindingComponent);
                }
                case R.layout.home_title: {
                    return HomeTitleBinding.bind(view, bindingComponent);
                }
                case R.layout.layout_classification: {
                    return LayoutClassificationBinding.bind(view, bindingComponent);
                }
                case R.layout.layout_no_network: {
                    return LayoutNoNetworkBinding.bind(view, bindingComponent);
                }
                case R.layout.layout_search: {
                    return LayoutSearchBinding.bind(view, bindingComponent);
                }
                case R.layout.layout_shopcart: {
                    return LayoutShopcartBinding.bind(view, bindingComponent);
                }
                case R.layout.layout_shopcart_empty: {
                    return LayoutShopcartEmptyBinding.bind(view, bindingComponent);
                }
                // To add a layout, it has to be listed both here and in getLayoutId. If it is
                // listed only in getLayoutId, its tag resolves to an id but this method still
                // returns null for it.
                case R.layout.picture_carousel: {
                    return PictureCarouselBinding.bind(view, bindingComponent);
                }
                case R.layout.shop_biaot: {
                    return ShopBiaotBinding.bind(view, bindingComponent);
                }
        }
        // Reached only when layoutId matches no case, for example 0, which getLayoutId returns for
        // unknown tags. The caller receives null and has to check for it.
        return null;
    }

    /**
     * Overload for layouts with several root views. It returns null for every views array and
     * every layout id, including a null array, and never reads its arguments.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,

       int layoutId) {
        return null;
    }

    /**
     * Resolves a tag string to a layout id, returning 0 when the tag is null or not recognised.
     * The match is exact and case-sensitive because it relies on String.equals, so surrounding
     * spaces or a different letter case give 0.
     */
    int getLayoutId(String tag) {
        // Null is checked first because the tag.hashCode() call below would otherwise throw a
        // NullPointerException. Null is treated as "not found" and gets the same 0 as an unknown
        // tag.
        if (tag == null) {
            return 0;
        }
        // Switching on the hash narrows the candidates to at most one case with a single int
        // comparison. equals then rules out a different string that happens to have the same hash.
        // Each case label is the String.hashCode of the literal tested inside that case, so
        // renaming a tag means recomputing its label as well.
        final int code = tag.hashCode();
        switch(code) {
            // Trace for the tag "layout/layout_search_0": its hash equals this label, equals then
            // succeeds, and the layout_search id is returned.
            case -2082213911: {
                // The "_0" suffix is part of the exact string. So "layout/layout_search" or
                // "layout/layout_search_1" match no literal in this method and end at the final
                // return 0.
                if(tag.equals("layout/layout_search_0")) {
                    return R.layout.layout_search;
                }
                // A hash match with a different string ends this case with break rather than
                // return. Control leaves the switch and reaches the shared return 0 below, instead
                // of returning a wrong layout id.
                break;
            }
            case -2068280089: {
                if(tag.equals("layout/activity_forget_pwd_0")) {
                    return R.layout.activity_forget_pwd;
                }
                break;
            }
            case -2048236422: {
                if(tag.equals("layout/activity_address_0")) {
                    return R.layout.activity_address;
                }
                break;
            }
            case -2029873734: {
                if(tag.equals("layout/activity_identity_0")) {
                    return R.layout.activity_identity;
                }
                break;
            }
            case -1993368730: {
                if(tag.equals("layout/activity_set_pwd_0")) {
                    return R.layout.activity_set_pwd;
                }
                break;
            }
            case -1987942921: {
                if(tag.equals("layout/picture_carousel_0")) {
                    return R.layout.picture_carousel;
                }
                break;
            }
            case -1984982508: {
                if(tag.equals("layout/activity_start_up_0")) {
                    return R.layout.activity_start_up;
                }
                break;
            }
            case -1972505030: {
                if(tag.equals("layout/activity_modify_success_0")) {
                    return R.layout.activity_modify_success;
                }
                break;
            }
            case -1928380755: {
                if(tag.equals("layout/activity_specialist_0")) {
                    return R.layout.activity_specialist;
                }
                break;
            }
            case -1810586348: {
                if(tag.equals("layout/activity_protocol_0")) {
                    return R.layout.activity_protocol;
                }
                break;
            }
            case -1786546791: {
                if(tag.equals("layout/activity_logistics_0")) {
                    return R.layout.activity_logistics;
                }
                break;
            }
            case -1779758759: {
                if(tag.equals("layout/activity_help_center_0")) {
                    return R.layout.activity_help_center;
                }
                break;
            }
            case -1651627312: {
                if(tag.equals("layout/activity_navigation_0")) {
                    return R.layout.activity_navigation;
                }
                break;
            }
            // The equals check is what separates a short tag like this one from any other string
            // that has the same hash. Without it, an unrelated tag could be mapped to the
            // activity_set layout.
            case -1643228184: {
                if(tag.equals("layout/activity_set_0")) {
                    return R.layout.activity_set;
                }
                break;
            }
            case -1569785140: {
                if(tag.equals("layout/shop_biaot_0")) {
                    return R.layout.shop_biaot;
                }
                break;
            }
            case -1562115029: {
                if(tag.equals("layout/details_product_information_0")) {
                    return R.layout.details_product_information;
                }
                break;
            }
            case -1396677051: {
                if(tag.equals("layout/activity_scan_qr_code_0")) {
                    return R.layout.activity_scan_qr_code;
                }
                break;
            }
            case -1198626648: {
                if(tag.equals("layout/activity_screen_0")) {
                    return R.layout.activity_screen;
                }
                break;
            }
            case -1168136713: {
                if(tag.equals("layout/activity_refund_details_0")) {
                    return R.layout.activity_refund_details;
                }
                break;
            }
            case -1120398520: {
                if(tag.equals("layout/activity_supplier_0")) {
                    return R.layout.activity_supplier;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return R.layout.fragment_home;
                }
                break;
            }
            case -1044964480: {
                if(tag.equals("layout/activity_check_code_0")) {
                    return R.layout.activity_check_code;
                }
                break;
            }
            case -883692574: {
                if(tag.equals("layout/activity_base_web_0")) {
                    return R.layout.activity_base_web;
                }
                break;
            }
            case -869606448: {
                if(tag.equals("layout/fragment_order_quanbu_0")) {
                    return R.layout.fragment_order_quanbu;
                }
                break;
            }
            case -775655570: {
                if(tag.equals("layout/home_title_0")) {
                    return R.layout.home_title;
                }
                break;
            }
            case -731947229: {
                if(tag.equals("layout/details_specifications_0")) {
                    return R.layout.details_specifications;
                }
                break;
            }
            case -709912921: {
                if(tag.equals("layout/layout_classification_0")) {
                    return R.layout.layout_classification;
                }
                break;
            }
            case -682863040: {
                if(tag.equals("layout/activity_return_logistics_0")) {
                    return R.layout.activity_return_logistics;
                }
                break;
            }
            case -600875192: {
                if(tag.equals("layout/activity_details_0")) {
                    return R.layout.activity_details;
                }
                break;
            }
            case -485218643: {
                if(tag.equals("layout/activity_follow_0")) {
                    return R.layout.activity_follow;
                }
                break;
            }
            case -474334618: {
                if(tag.equals("layout/activity_marketing_specialist_0")) {
                    return R.layout.activity_marketing_specialist;
                }
                break;
            }
            case -449829929: {
                if(tag.equals("layout/activity_order_details_0")) {
                    return R.layout.activity_order_details;
                }
                break;
            }
            case -291420635: {
                if(tag.equals("layout/layout_shopcart_empty_0")) {
                    return R.layout.layout_shopcart_empty;
                }
                break;
            }
            case -217176586: {
                if(tag.equals("layout/activity_modify_name_0")) {
                    return R.layout.activity_modify_name;
                }
                break;
            }
            case -206318910: {
                if(tag.equals("layout/activity_guide_0")) {
                    return R.layout.activity_guide;
                }
                break;
            }
            case -148333071: {
                if(tag.equals("layout/layout_no_network_0")) {
                    return R.layout.layout_no_network;
                }
                break;
            }
            case -143059468: {
                if(tag.equals("layout/activity_modify_pwd_0")) {
                    return R.layout.activity_modify_pwd;
                }
                break;
            }
            // The labels run in ascending order, from negative to positive hashes, but order has
            // no effect on which case runs. Two cases cannot share one hash value, because the
            // switch would not compile. A new tag whose hash equals an existing label therefore
            // has to be added as a second equals test inside that existing case.
            case 2123905: {
                if(tag.equals("layout/activity_common_problem_content_0")) {
                    return R.layout.activity_common_problem_content;
                }
                break;
            }
            case 44444801: {
                if(tag.equals("layout/activity_order_pay_success_0")) {
                    return R.layout.activity_order_pay_success;
                }
                break;
            }
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return R.layout.activity_search;
                }
                break;
            }
            case 147972095: {
                if(tag.equals("layout/activity_infor_mation_0")) {
                    return R.layout.activity_infor_mation;
                }
                break;
            }
            case 158308587: {
                if(tag.equals("layout/activity_order_list_0")) {
                    return R.layout.activity_order_list;
                }
                break;
            }
            case 308983532: {
                if(tag.equals("layout/fragment_whole_commodity_0")) {
                    return R.layout.fragment_whole_commodity;
                }
                break;
            }
            case 427788337: {
                if(tag.equals("layout/fragment_shopcart_0")) {
                    return R.layout.fragment_shopcart;
                }
                break;
            }
            // The tags "layout/layout_shopcart_0" and "layout/layout_shopcart_empty_0" share a
            // prefix but are different strings with separate cases. One can never be mistaken for
            // the other, because the whole string is compared.
            case 463465943: {
                if(tag.equals("layout/layout_shopcart_0")) {
                    return R.layout.layout_shopcart;
                }
                break;
            }
            case 574099605: {
                if(tag.equals("layout/activity_rice_0")) {
                    return R.layout.activity_rice;
                }
                break;
            }
            case 578422307: {
                if(tag.equals("layout/activity_address_select_0")) {
                    return R.layout.activity_address_select;
                }
                break;
            }
            case 585186069: {
                if(tag.equals("layout/activity_confirm_order_0")) {
                    return R.layout.activity_confirm_order;
                }
                break;
            }
            case 855112697: {
                if(tag.equals("layout/activity_application_for_refund_0")) {
                    return R.layout.activity_application_for_refund;
                }
                break;
            }
            case 963040474: {
                if(tag.equals("layout/activity_collection_0")) {
                    return R.layout.activity_collection;
                }
                break;
            }
            case 968749913: {
                if(tag.equals("layout/head_details_0")) {
                    return R.layout.head_details;
                }
                break;
            }
            case 1004136100: {
                if(tag.equals("layout/activity_home_category_0")) {
                    return R.layout.activity_home_category;
                }
                break;
            }
            case 1018757388: {
                if(tag.equals("layout/activity_about_us_0")) {
                    return R.layout.activity_about_us;
                }
                break;
            }
            case 1318921359: {
                if(tag.equals("layout/fragment_shop_home_0")) {
                    return R.layout.fragment_shop_home;
                }
                break;
            }
            case 1341154528: {
                if(tag.equals("layout/activity_products_0")) {
                    return R.layout.activity_products;
                }
                break;
            }
            case 1800773851: {
                if(tag.equals("layout/fragment_personal_0")) {
                    return R.layout.fragment_personal;
                }
                break;
            }
            case 1811163828: {
                if(tag.equals("layout/activity_selection_refund_type_0")) {
                    return R.layout.activity_selection_refund_type;
                }
                break;
            }
            case 1880064693: {
                if(tag.equals("layout/activity_shop_details_0")) {
                    return R.layout.activity_shop_details;
                }
                break;
            }
            case 1900468529: {
                if(tag.equals("layout/activity_address_edit_0")) {
                    return R.layout.activity_address_edit;
                }
                break;
            }
            // The last case follows the same rule as all the others: only the exact literal
            // returns the activity_register id, and any other string with this hash falls through
            // to 0.
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return R.layout.activity_register;
                }
                break;
            }
        }
        // Reached for any non-null tag whose hash matches no label, or whose string fails the
        // equals test in the case it hashed into. 0 is also the value returned for null, so
        // callers cannot tell "null tag" apart from "unknown tag".
        return 0;
    }

    /**
     * Looks up a name by integer id in InnerBrLookup.sKeys. With the one-entry table below, id 0
     * gives "_all", while 1, -1 or Integer.MAX_VALUE all fail the range test and give null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked before indexing, so an out-of-range id yields null instead of an
        // ArrayIndexOutOfBoundsException. The upper bound comes from the array's length, so
        // appending names to sKeys widens the accepted range with no change here.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Nested holder class. The JVM initialises it, and so builds sKeys, only when
     * convertBrIdToString first reads the field. Class initialisation runs once, even if several
     * threads reach that first read together.
     */
    private static class InnerBrLookup {
        /**
         * An id is its position in this array: entry 0 is "_all", and a name appended after it
         * would answer to id 1 in convertBrIdToString.
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}
