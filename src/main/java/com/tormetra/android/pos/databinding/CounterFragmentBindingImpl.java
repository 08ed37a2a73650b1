/*
 * Implements the counter_fragment binding as a two-way link between the pack counter text and the
 * view model's MutableLiveData<Integer> counterValueField, while the add and remove buttons call
 * increaseCounterValue and decreaseCounterValue. From model to view, setViewmodel or a LiveData
 * change sets a bit in mDirtyFlags, and requestRebind leads to executeBindings. That pass
 * re-registers the LiveData in slot 0 and writes its value as text. From view to model, the text
 * watcher fires packCounterValueandroidTextAttrChanged, which parses the text and stores it back
 * into the LiveData. Bit 0x1 means the LiveData value changed, 0x2 that the view model was
 * replaced, and 0x4 a full invalidate, the only bit that installs listeners.
 */
package com.tormetra.android.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.CounterFragmentViewModel;

public class CounterFragmentBindingImpl extends CounterFragmentBinding implements com.tormetra.android.pos.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the label is located by id; the buttons, counter text and root are found through their
    // layout tags.
    sViewsWithIds.put(R.id.enter_amount_pack_counter_text, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // Inverse Binding Event Handlers
  private InverseBindingListener packCounterValueandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewmodel.counterValueField.getValue()
      java.lang.String packCounterValueAndroidTextString = TextViewBindingAdapter.getTextString(packCounterValue);
      com.tormetra.android.pos.viewmodel.CounterFragmentViewModel viewmodel = mViewmodel;
      if (viewmodel != null) {
        // read viewmodel.counterValueField
        MutableLiveData<java.lang.Integer> viewmodelCounterValueField = viewmodel.getCounterValueField();
        if (viewmodelCounterValueField != null) {
          // Parses the edited text as an int, with the current LiveData value as the fallback, so
          // text like abc keeps the value. setValue then reaches onFieldChange, and the next pass
          // writes the number back as text: typing 07 stores 7 and shows 7.
          viewmodelCounterValueField.setValue(CounterFragmentBindingImpl.parse(packCounterValueAndroidTextString, viewmodelCounterValueField.getValue().intValue()));
        }
      }
    }
  };

  /**
   * All bits start set, so hasPendingBindings reports true until the constructor's invalidateAll
   * and the first pass reset it.
   */
  private long mDirtyFlags = -1L;

  public CounterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CounterFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot, 0, which counterValueField
    // uses.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.packCounterAdd.setTag(null);
    this.packCounterRemove.setTag(null);
    this.packCounterValue.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 still matches every 0x7 mask, so a full pass both rebinds the text and
        // re-installs the listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 39 is the binding id of the viewmodel variable
    if (39 == variableId) {
      setViewmodel((com.tormetra.android.pos.viewmodel.CounterFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(
      @Nullable CounterFragmentViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Marking 0x2 makes the next pass fetch counterValueField from the new view model and move
      // the LiveData observation onto it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only slot this binding registers, so other ids are ignored.
        return onChangeViewmodelCounterValueField((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewmodelCounterValueField(
      MutableLiveData<Integer> ViewmodelCounterValueField, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of the whole value
      case 0: {
        synchronized(this) {
              // Returning true tells the base class that this change dirtied the binding, and the
              // base class then schedules a rebind.
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewmodelCounterValueGetValue = null;
    com.tormetra.android.pos.viewmodel.CounterFragmentViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelCounterValueGetValueJavaLangObjectNull = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCounterValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.counterValueField
                    viewmodelCounterValue = viewmodel.getCounterValueField();
                }

                // Moves the observation in slot 0 to the current LiveData, and a null one clears
                // the slot. Value changes reach onFieldChange only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, viewmodelCounterValue);

                if (viewmodelCounterValue != null) {
                    // read viewmodel.counterValueField.getValue()
                    viewmodelCounterValueGetValue = viewmodelCounterValue.getValue();
                }
        // read ("") + (viewmodel.counterValueField.getValue())
        viewmodelCounterValueGetValueJavaLangObjectNull = ("") + (viewmodelCounterValueGetValue);
    }
    // Listeners are wired only on a full invalidate, which the constructor triggers, so they stay
    // attached across view model swaps.
    if ((dirtyFlags & 0x4L) != 0) {
      this.packCounterAdd.setOnClickListener(mCallback2);
      this.packCounterRemove.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.packCounterValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, packCounterValueandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The text comes from string concatenation, so a value of 12 shows 12 and a null value shows
      // the text null.
      TextViewBindingAdapter.setText(this.packCounterValue, viewmodelCounterValueGetValueJavaLangObjectNull);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.tormetra.android.pos.viewmodel.CounterFragmentViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A click that arrives before any view model is set does nothing.
        if (viewmodelJavaLangObjectNull) {
          viewmodel.decreaseCounterValue();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.tormetra.android.pos.viewmodel.CounterFragmentViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
          viewmodel.increaseCounterValue();
        }
        break;
      }
    }
  }
}
