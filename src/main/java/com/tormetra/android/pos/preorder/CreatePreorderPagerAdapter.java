/*
 * Supplies a ViewPager2 with the two pages of the preorder creation flow: position 0 builds the
 * first step and position 1 the second, each through its newInstance factory.
 */
package com.tormetra.android.pos.preorder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepOne;
import com.tormetra.android.pos.view.fragments.dialog.PreorderDialogStepTwo;

public class CreatePreorderPagerAdapter extends FragmentStateAdapter {

    public CreatePreorderPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: return PreorderDialogStepOne.newInstance();
            case 1: return PreorderDialogStepTwo.newInstance();
        }
        // Positions other than 0 and 1 fall through to null; getItemCount keeps the pager within
        // those two.
        return null;
    }
}
