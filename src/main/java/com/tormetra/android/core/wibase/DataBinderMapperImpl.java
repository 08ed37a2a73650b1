/*
 * Plugs this package into androidx data binding's mapper lookup. Its own layout tables are empty,
 * so getDataBinder returns null for every layout and getLayoutId returns 0 for every tag. Real
 * bindings come from the two mappers returned by collectDependencies. convertBrIdToString names
 * ids from its own 22-entry table.
 */
package com.tormetra.android.core.wibase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so with this empty table every layout id maps
   * to 0 and the tag checks below do not run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A null binder lets data binding go on to the other mappers it knows.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns early so that views[0] is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id; for example, 2 gives "coinsum" and 22 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two dependencies added: the library's base-adapters mapper and the
    // core package's own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tormetra.android.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These ids run from 0 to 21 and differ from BR in this package; for example, coinsum is 2
     * here but 6 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bagnumber");
      sKeys.put(2, "coinsum");
      sKeys.put(3, "discountvalue");
      sKeys.put(4, "given");
      sKeys.put(5, "givenAmount");
      sKeys.put(6, "itemidx");
      sKeys.put(7, "note");
      sKeys.put(8, "notesum");
      sKeys.put(9, "orderItems");
      sKeys.put(10, "orderitemcount");
      sKeys.put(11, "paymentitemcount");
      sKeys.put(12, "price");
      sKeys.put(13, "productorderpayments");
      sKeys.put(14, "quantity");
      sKeys.put(15, "roundingAmount");
      sKeys.put(16, "roundingvalue");
      sKeys.put(17, "specialprice");
      sKeys.put(18, "total");
      sKeys.put(19, "totalsum");
      sKeys.put(20, "unitprice");
      sKeys.put(21, "vatvalue");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId finds no tag and returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
