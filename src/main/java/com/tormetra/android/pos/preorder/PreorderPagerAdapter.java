/*
 * Supplies ViewPager2 with PreordersTabFragment pages, passing each page position as that page's
 * tab id.
 */
package com.tormetra.android.pos.preorder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class PreorderPagerAdapter extends FragmentStateAdapter {

    public PreorderPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return PreordersTabFragment.newInstance(position, position == 0); // only the first tab shows the card button bar
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of tab ids handled in
        // PreordersTabFragment.observeViewModel (0, 1, 2). A page at position 3 would observe no
        // list but would still request loads.
        return 3;
    }
}
