/*
 * Wraps the layout holding the success toast, a progress bar and the action buttons, used as the
 * included part of the success screen. bind looks up the done, print and send-receipt buttons, the
 * progress bar and the toast as required views, and throws naming the first one it cannot find.
 * The QR-code button is looked up too, but may be absent, so its field is the only nullable one.
 * The inflate overloads build the tree and then delegate to bind.
 */
package com.sumup.txresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sumup.designlib.circuitui.components.SumUpButton;
import com.sumup.designlib.circuitui.components.SumUpNotificationToast;
import com.sumup.txresult.R;

public final class LayoutToastAndButtonsSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SumUpButton btnDone;

  @NonNull
  public final SumUpButton btnPrint;

  @NonNull
  public final SumUpButton btnSendReceipt;

  /**
   * The only nullable field: it is null when the bound layout has no btn_show_qr_code view, so
   * callers must check it before use.
   */
  @Nullable
  public final SumUpButton btnShowQrCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SumUpNotificationToast toastNotification;

  /**
   * Private, so instances come only from bind; every field except btnShowQrCode is guaranteed
   * non-null.
   */
  private LayoutToastAndButtonsSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull SumUpButton btnDone, @NonNull SumUpButton btnPrint,
      @NonNull SumUpButton btnSendReceipt, @Nullable SumUpButton btnShowQrCode,
      @NonNull ProgressBar progressBar, @NonNull SumUpNotificationToast toastNotification) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnPrint = btnPrint;
    this.btnSendReceipt = btnSendReceipt;
    this.btnShowQrCode = btnShowQrCode;
    this.progressBar = progressBar;
    this.toastNotification = toastNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastAndButtonsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout_ attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastAndButtonsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent;
    // attaching is done by hand when asked.
    View root = inflater.inflate(R.layout.layout_toast_and_buttons_success, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastAndButtonsSuccessBinding bind(@NonNull View rootView) {
    // Tracks the ID under test so that the exception can name the one that failed.
    int id;
    // A null required lookup breaks to the throw; getting through the block means every required
    // view was found.
    missingId: {
      id = R.id.btn_done;
      SumUpButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_print;
      SumUpButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_send_receipt;
      SumUpButton btnSendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReceipt == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.btn_show_qr_code;
      // No null check and no break: a missing QR-code button leaves the field null and binding
      // carries on. Because id is overwritten next, the error message can never name this ID.
      SumUpButton btnShowQrCode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toast_notification;
      SumUpNotificationToast toastNotification = ViewBindings.findChildViewById(rootView, id);
      if (toastNotification == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutToastAndButtonsSuccessBinding((ConstraintLayout) rootView, btnDone, btnPrint,
          btnSendReceipt, btnShowQrCode, progressBar, toastNotification);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
