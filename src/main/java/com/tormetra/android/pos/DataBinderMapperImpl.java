/*
 * Turns a layout resource id plus the root view's tag into the generated binding class for that
 * layout, and maps tags and variable ids back to names. getDataBinder maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 23, then switches on it and compares the tag
 * against exact strings to choose the implementation; three layouts have separate sw600dp and
 * sw720dp variants. getLayoutId does the reverse, tag to resource id, and convertBrIdToString
 * turns a BR number into its variable name. collectDependencies returns the mappers of four other
 * packages to be used alongside this one.
 */
package com.tormetra.android.pos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.databinding.AddDiscountDialogBindingImpl;
import com.tormetra.android.pos.databinding.BasketItemCardBindingImpl;
import com.tormetra.android.pos.databinding.BasketItemCardBindingSw600dpImpl;
import com.tormetra.android.pos.databinding.BasketItemCardBindingSw720dpImpl;
import com.tormetra.android.pos.databinding.BasketRedesignBindingImpl;
import com.tormetra.android.pos.databinding.BasketRedesignBindingSw600dpImpl;
import com.tormetra.android.pos.databinding.BasketRedesignBindingSw720dpImpl;
import com.tormetra.android.pos.databinding.BreadcrumbItemBindingImpl;
import com.tormetra.android.pos.databinding.CashcountingFragmentBindingImpl;
import com.tormetra.android.pos.databinding.CashcountingFragmentBindingSw600dpImpl;
import com.tormetra.android.pos.databinding.CashcountingFragmentBindingSw720dpImpl;
import com.tormetra.android.pos.databinding.CashcountingListitemBindingImpl;
import com.tormetra.android.pos.databinding.CashpointGridItemBindingImpl;
import com.tormetra.android.pos.databinding.CashpointGridItemSimpleBindingImpl;
import com.tormetra.android.pos.databinding.CounterFragmentBindingImpl;
import com.tormetra.android.pos.databinding.GoodissueItemBindingImpl;
import com.tormetra.android.pos.databinding.GoodsissueListFragmentBindingImpl;
import com.tormetra.android.pos.databinding.LocationOrderGoodsListItemBindingImpl;
import com.tormetra.android.pos.databinding.LocationOrderInventoryListItemBindingImpl;
import com.tormetra.android.pos.databinding.OrderingDetailFragmentBindingImpl;
import com.tormetra.android.pos.databinding.OrderingItemListitemBindingImpl;
import com.tormetra.android.pos.databinding.OrderingListFragmentBindingImpl;
import com.tormetra.android.pos.databinding.OrderingListItemBindingImpl;
import com.tormetra.android.pos.databinding.PaymentDetailRowBindingImpl;
import com.tormetra.android.pos.databinding.PreorderCardViewBindingImpl;
import com.tormetra.android.pos.databinding.ProductInfoDialogBindingImpl;
import com.tormetra.android.pos.databinding.SelectBasketItemForVoucherDialogFragmentBindingImpl;
import com.tormetra.android.pos.databinding.SelectPaymentDialogBindingImpl;
import com.tormetra.android.pos.databinding.TreeGridGroupItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so every instance behaves identically and
 * holds no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key; 0 therefore
   * means "not one of this module's layouts" in getDataBinder.
   */
  private static final int LAYOUT_ADDDISCOUNTDIALOG = 1;

  private static final int LAYOUT_BASKETITEMCARD = 2;

  private static final int LAYOUT_BASKETREDESIGN = 3;

  private static final int LAYOUT_BREADCRUMBITEM = 4;

  private static final int LAYOUT_CASHCOUNTINGFRAGMENT = 5;

  private static final int LAYOUT_CASHCOUNTINGLISTITEM = 6;

  private static final int LAYOUT_CASHPOINTGRIDITEM = 7;

  private static final int LAYOUT_CASHPOINTGRIDITEMSIMPLE = 8;

  private static final int LAYOUT_COUNTERFRAGMENT = 9;

  private static final int LAYOUT_GOODISSUEITEM = 10;

  private static final int LAYOUT_GOODSISSUELISTFRAGMENT = 11;

  private static final int LAYOUT_LOCATIONORDERGOODSLISTITEM = 12;

  private static final int LAYOUT_LOCATIONORDERINVENTORYLISTITEM = 13;

  private static final int LAYOUT_ORDERINGDETAILFRAGMENT = 14;

  private static final int LAYOUT_ORDERINGITEMLISTITEM = 15;

  private static final int LAYOUT_ORDERINGLISTFRAGMENT = 16;

  private static final int LAYOUT_ORDERINGLISTITEM = 17;

  private static final int LAYOUT_PAYMENTDETAILROW = 18;

  private static final int LAYOUT_PREORDERCARDVIEW = 19;

  private static final int LAYOUT_PRODUCTINFODIALOG = 20;

  private static final int LAYOUT_SELECTBASKETITEMFORVOUCHERDIALOGFRAGMENT = 21;

  private static final int LAYOUT_SELECTPAYMENTDIALOG = 22;

  private static final int LAYOUT_TREEGRIDGROUPITEM = 23;

  /**
   * One entry per layout name, 23 in all: the sw600dp and sw720dp variants of a layout share one
   * R.layout id, so they need no extra entries here and are told apart only by the view tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Keys are generated R.layout ids and values the local codes above; a new layout needs an
    // entry here, a local code, a switch case and tag entries in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.add_discount_dialog, LAYOUT_ADDDISCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.basket_item_card, LAYOUT_BASKETITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.basket_redesign, LAYOUT_BASKETREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.breadcrumb_item, LAYOUT_BREADCRUMBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.cashcounting_fragment, LAYOUT_CASHCOUNTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.cashcounting_listitem, LAYOUT_CASHCOUNTINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.cashpoint_grid_item, LAYOUT_CASHPOINTGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.cashpoint_grid_item_simple, LAYOUT_CASHPOINTGRIDITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.counter_fragment, LAYOUT_COUNTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.goodissue_item, LAYOUT_GOODISSUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.goodsissue_list_fragment, LAYOUT_GOODSISSUELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.location_order_goods_list_item, LAYOUT_LOCATIONORDERGOODSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.location_order_inventory_list_item, LAYOUT_LOCATIONORDERINVENTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.ordering_detail_fragment, LAYOUT_ORDERINGDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.ordering_item_listitem, LAYOUT_ORDERINGITEMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.ordering_list_fragment, LAYOUT_ORDERINGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.ordering_list_item, LAYOUT_ORDERINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.payment_detail_row, LAYOUT_PAYMENTDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.preorder_card_view, LAYOUT_PREORDERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.product_info_dialog, LAYOUT_PRODUCTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.select_basket_item_for_voucher_dialog_fragment, LAYOUT_SELECTBASKETITEMFORVOUCHERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.select_payment_dialog, LAYOUT_SELECTPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tormetra.android.pos.R.layout.tree_grid_group_item, LAYOUT_TREEGRIDGROUPITEM);
  }

  /**
   * Builds the binding for one inflated root view; returns null for layout ids this module does
   * not own, and throws when the id is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, a layout id from another module is absent from the table, get yields 0, the if
    // is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the resource folder and layout name with a "_0" suffix, and is the only
      // thing that says which configuration variant was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local code from 1 to 23 has a case, and each case either returns or throws, so no
      // case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDDISCOUNTDIALOG: {
          if ("layout/add_discount_dialog_0".equals(tag)) {
            return new AddDiscountDialogBindingImpl(component, view);
          }
          // Reached when the view was passed with this layout id but carries another layout's tag,
          // such as a root view from breadcrumb_item.
          throw new IllegalArgumentException("The tag for add_discount_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASKETITEMCARD: {
          // The tag comparisons are exact, so their order does not matter:
          // "layout-sw600dp/basket_item_card_0" fails the first two checks and builds
          // BasketItemCardBindingSw600dpImpl.
          if ("layout-sw720dp/basket_item_card_0".equals(tag)) {
            return new BasketItemCardBindingSw720dpImpl(component, view);
          }
          if ("layout/basket_item_card_0".equals(tag)) {
            return new BasketItemCardBindingImpl(component, view);
          }
          if ("layout-sw600dp/basket_item_card_0".equals(tag)) {
            return new BasketItemCardBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basket_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_BASKETREDESIGN: {
          if ("layout-sw720dp/basket_redesign_0".equals(tag)) {
            return new BasketRedesignBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/basket_redesign_0".equals(tag)) {
            return new BasketRedesignBindingSw600dpImpl(component, view);
          }
          if ("layout/basket_redesign_0".equals(tag)) {
            return new BasketRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basket_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_BREADCRUMBITEM: {
          if ("layout/breadcrumb_item_0".equals(tag)) {
            return new BreadcrumbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for breadcrumb_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHCOUNTINGFRAGMENT: {
          if ("layout/cashcounting_fragment_0".equals(tag)) {
            return new CashcountingFragmentBindingImpl(component, view);
          }
          if ("layout-sw600dp/cashcounting_fragment_0".equals(tag)) {
            return new CashcountingFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/cashcounting_fragment_0".equals(tag)) {
            return new CashcountingFragmentBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashcounting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHCOUNTINGLISTITEM: {
          if ("layout/cashcounting_listitem_0".equals(tag)) {
            return new CashcountingListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashcounting_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHPOINTGRIDITEM: {
          if ("layout/cashpoint_grid_item_0".equals(tag)) {
            return new CashpointGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashpoint_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHPOINTGRIDITEMSIMPLE: {
          if ("layout/cashpoint_grid_item_simple_0".equals(tag)) {
            return new CashpointGridItemSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cashpoint_grid_item_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTERFRAGMENT: {
          if ("layout/counter_fragment_0".equals(tag)) {
            return new CounterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for counter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODISSUEITEM: {
          if ("layout/goodissue_item_0".equals(tag)) {
            return new GoodissueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goodissue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSISSUELISTFRAGMENT: {
          if ("layout/goodsissue_list_fragment_0".equals(tag)) {
            return new GoodsissueListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goodsissue_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONORDERGOODSLISTITEM: {
          if ("layout/location_order_goods_list_item_0".equals(tag)) {
            return new LocationOrderGoodsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_order_goods_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONORDERINVENTORYLISTITEM: {
          if ("layout/location_order_inventory_list_item_0".equals(tag)) {
            return new LocationOrderInventoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_order_inventory_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERINGDETAILFRAGMENT: {
          if ("layout/ordering_detail_fragment_0".equals(tag)) {
            return new OrderingDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordering_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERINGITEMLISTITEM: {
          if ("layout/ordering_item_listitem_0".equals(tag)) {
            return new OrderingItemListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordering_item_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERINGLISTFRAGMENT: {
          if ("layout/ordering_list_fragment_0".equals(tag)) {
            return new OrderingListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordering_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERINGLISTITEM: {
          if ("layout/ordering_list_item_0".equals(tag)) {
            return new OrderingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordering_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTDETAILROW: {
          if ("layout/payment_detail_row_0".equals(tag)) {
            return new PaymentDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PREORDERCARDVIEW: {
          if ("layout/preorder_card_view_0".equals(tag)) {
            return new PreorderCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preorder_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTINFODIALOG: {
          if ("layout/product_info_dialog_0".equals(tag)) {
            return new ProductInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTBASKETITEMFORVOUCHERDIALOGFRAGMENT: {
          if ("layout/select_basket_item_for_voucher_dialog_fragment_0".equals(tag)) {
            return new SelectBasketItemForVoucherDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_basket_item_for_voucher_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPAYMENTDIALOG: {
          if ("layout/select_payment_dialog_0".equals(tag)) {
            return new SelectPaymentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_payment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TREEGRIDGROUPITEM: {
          if ("layout/tree_grid_group_item_0".equals(tag)) {
            return new TreeGridGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tree_grid_group_item is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: returns null for a null or empty array and checks only that the first view
   * has a tag for a known layout; in every path that does not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, so an unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id, giving 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout-sw720dp/basket_redesign_0" yields R.layout.basket_redesign, the same id
    // as the other two basket_redesign tags. The nested class, and its map, is initialised on
    // first use here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR number to its variable name, for example 39 to "viewmodel"; SparseArray.get returns
   * null for a number with no entry, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of four new mapper instances on each call, from the library's base adapters
   * and three other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tormetra.android.core.DataBinderMapperImpl());
    result.add(new com.tormetra.android.core.wibase.DataBinderMapperImpl());
    result.add(new com.tormetra.android.signage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 42 entries, keys 0 to 41, each matching the BR constant of the same name and value; a BR
   * change that is not copied here would make convertBrIdToString return the wrong name or null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bagnumber");
      sKeys.put(2, "basketViewmodel");
      sKeys.put(3, "callback");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "clicklistener");
      sKeys.put(6, "coinsum");
      sKeys.put(7, "currencyFormatter");
      sKeys.put(8, "discountAdapter");
      sKeys.put(9, "discountvalue");
      sKeys.put(10, "given");
      sKeys.put(11, "givenAmount");
      sKeys.put(12, "goodsissueViewModel");
      sKeys.put(13, "item");
      sKeys.put(14, "itemPos");
      sKeys.put(15, "itemidx");
      sKeys.put(16, "listener");
      sKeys.put(17, "note");
      sKeys.put(18, "notesum");
      sKeys.put(19, "orderItems");
      sKeys.put(20, "orderingList");
      sKeys.put(21, "orderitem");
      sKeys.put(22, "orderitemcount");
      sKeys.put(23, "payment");
      sKeys.put(24, "paymentitemcount");
      sKeys.put(25, "paymenttype");
      sKeys.put(26, "price");
      sKeys.put(27, "productorderpayments");
      sKeys.put(28, "quantity");
      sKeys.put(29, "roundingAmount");
      sKeys.put(30, "roundingvalue");
      sKeys.put(31, "selected");
      sKeys.put(32, "showButtonBar");
      sKeys.put(33, "specialprice");
      sKeys.put(34, "total");
      sKeys.put(35, "totalsum");
      sKeys.put(36, "unitprice");
      sKeys.put(37, "vatvalue");
      sKeys.put(38, "viewModel");
      sKeys.put(39, "viewmodel");
      sKeys.put(40, "voucher");
      sKeys.put(41, "weightFormatter");
    }
  }

  /**
   * Holds 29 tags: 20 layouts with one tag each plus three layouts (basket_item_card,
   * basket_redesign, cashcounting_fragment) with three tags each. The capacity matches that count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys must equal the tag strings compared in getDataBinder, character for character; values
      // are the shared R.layout ids, so variant tags of one layout map to the same id.
      sKeys.put("layout/add_discount_dialog_0", com.tormetra.android.pos.R.layout.add_discount_dialog);
      sKeys.put("layout-sw720dp/basket_item_card_0", com.tormetra.android.pos.R.layout.basket_item_card);
      sKeys.put("layout/basket_item_card_0", com.tormetra.android.pos.R.layout.basket_item_card);
      sKeys.put("layout-sw600dp/basket_item_card_0", com.tormetra.android.pos.R.layout.basket_item_card);
      sKeys.put("layout-sw720dp/basket_redesign_0", com.tormetra.android.pos.R.layout.basket_redesign);
      sKeys.put("layout-sw600dp/basket_redesign_0", com.tormetra.android.pos.R.layout.basket_redesign);
      sKeys.put("layout/basket_redesign_0", com.tormetra.android.pos.R.layout.basket_redesign);
      sKeys.put("layout/breadcrumb_item_0", com.tormetra.android.pos.R.layout.breadcrumb_item);
      sKeys.put("layout/cashcounting_fragment_0", com.tormetra.android.pos.R.layout.cashcounting_fragment);
      sKeys.put("layout-sw600dp/cashcounting_fragment_0", com.tormetra.android.pos.R.layout.cashcounting_fragment);
      sKeys.put("layout-sw720dp/cashcounting_fragment_0", com.tormetra.android.pos.R.layout.cashcounting_fragment);
      sKeys.put("layout/cashcounting_listitem_0", com.tormetra.android.pos.R.layout.cashcounting_listitem);
      sKeys.put("layout/cashpoint_grid_item_0", com.tormetra.android.pos.R.layout.cashpoint_grid_item);
      sKeys.put("layout/cashpoint_grid_item_simple_0", com.tormetra.android.pos.R.layout.cashpoint_grid_item_simple);
      sKeys.put("layout/counter_fragment_0", com.tormetra.android.pos.R.layout.counter_fragment);
      sKeys.put("layout/goodissue_item_0", com.tormetra.android.pos.R.layout.goodissue_item);
      sKeys.put("layout/goodsissue_list_fragment_0", com.tormetra.android.pos.R.layout.goodsissue_list_fragment);
      sKeys.put("layout/location_order_goods_list_item_0", com.tormetra.android.pos.R.layout.location_order_goods_list_item);
      sKeys.put("layout/location_order_inventory_list_item_0", com.tormetra.android.pos.R.layout.location_order_inventory_list_item);
      sKeys.put("layout/ordering_detail_fragment_0", com.tormetra.android.pos.R.layout.ordering_detail_fragment);
      sKeys.put("layout/ordering_item_listitem_0", com.tormetra.android.pos.R.layout.ordering_item_listitem);
      sKeys.put("layout/ordering_list_fragment_0", com.tormetra.android.pos.R.layout.ordering_list_fragment);
      sKeys.put("layout/ordering_list_item_0", com.tormetra.android.pos.R.layout.ordering_list_item);
      sKeys.put("layout/payment_detail_row_0", com.tormetra.android.pos.R.layout.payment_detail_row);
      sKeys.put("layout/preorder_card_view_0", com.tormetra.android.pos.R.layout.preorder_card_view);
      sKeys.put("layout/product_info_dialog_0", com.tormetra.android.pos.R.layout.product_info_dialog);
      sKeys.put("layout/select_basket_item_for_voucher_dialog_fragment_0", com.tormetra.android.pos.R.layout.select_basket_item_for_voucher_dialog_fragment);
      sKeys.put("layout/select_payment_dialog_0", com.tormetra.android.pos.R.layout.select_payment_dialog);
      sKeys.put("layout/tree_grid_group_item_0", com.tormetra.android.pos.R.layout.tree_grid_group_item);
    }
  }
}
