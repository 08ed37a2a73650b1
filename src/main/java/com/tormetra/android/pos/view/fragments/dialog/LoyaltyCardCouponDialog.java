/*
 * Shows a customer's loyalty card by embedding LoyaltycardFragment, and passes a coupon chosen for
 * direct use to the hosting activity. onCreateView sets the title and close button, sizes the
 * content, inserts the child fragment and binds the activity as listener. setTitle and setPoints
 * update the header afterwards and use views that only exist after onCreateView.
 */
package com.tormetra.android.pos.view.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.view.fragments.LoyaltycardFragment;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.android.view.BaseClickListener;

public class LoyaltyCardCouponDialog extends DialogFragment implements LoyaltycardFragment.LoyaltycardFragmentListener {

    public final static String FRAGTAG = LoyaltyCardCouponDialog.class.getName();

    /**
     * Set in onCreateView from the activity and used by onDirectUseClicked to forward coupons.
     */
    private LoyaltyCardCouponDialogListener mListener;

    private TextView txtTitle;
    private TextView txtGainedPoints;

    public interface LoyaltyCardCouponDialogListener {
        void onUseCouponButtonClicked(Coupon coupon);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.loyaltycard_periodicvoucher, container, false);
        Button btnClose = (Button) rootView.findViewById(R.id.btn_close);
        Button btnMultiUse = rootView.findViewById(R.id.btn_close_coupon);
        txtTitle = rootView.findViewById(R.id.txt_title);
        txtGainedPoints = rootView.findViewById(R.id.txt_gained_points);
        FrameLayout frameLayout = rootView.findViewById(R.id.frame);
        LinearLayout view = rootView.findViewById(R.id.layout);

        txtTitle.setText("Kundenkarte:");
        // The second button is hidden, so Close is the only action in the button bar.
        btnMultiUse.setVisibility(View.GONE);
        btnClose.setText("Schließen");
        btnClose.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View view) {
                dismiss();
            }
        });

        // setListener throws ClassCastException if the activity does not implement the listener.
        if (getActivity() != null) {
            setListener(getActivity());
        }

        // Width becomes 70% and height 80% of the screen, so 1920x1080 pixels gives 1344x864; the
        // frame's params object is then set on the outer layout.
        ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * .7);
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * .8);
        view.setLayoutParams(params);

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frame, LoyaltycardFragment.newInstance(), "LoyaltycardFragment")
                .commit();

        return rootView;
    }

    /**
     * Must be called after onCreateView, because txtTitle is assigned there.
     */
    public void setTitle(String customerFullName) {
        txtTitle.setText("Kundenkarte: " + customerFullName);
    }
    /**
     * The suffix is appended with no space, so "120" is shown as "120Pkt.".
     */
    public void setPoints(String points) {
        txtGainedPoints.setVisibility(View.VISIBLE);
        txtGainedPoints.setText(points + "Pkt.");
    }

    private void setListener(Object listener) {
        if (listener instanceof LoyaltyCardCouponDialogListener) {
            this.mListener = (LoyaltyCardCouponDialogListener) listener;
        } else {
            throw new ClassCastException(listener.getClass().getName() + " must implement " + LoyaltyCardCouponDialogListener.class.getName());
        }
    }

    /**
     * Called by the embedded LoyaltycardFragment; the coupon is passed unchanged to the activity
     * listener.
     */
    @Override
    public void onDirectUseClicked(Coupon coupon) {
        mListener.onUseCouponButtonClicked(coupon);
    }
}
