/*
 * Empty subclass of the framework android.app.Fragment, with no behavior of its own.
 */
package com.tormetra.android.pos.infoFragments;

import android.app.Fragment;

public class MessageInfoFragment extends Fragment {
}
