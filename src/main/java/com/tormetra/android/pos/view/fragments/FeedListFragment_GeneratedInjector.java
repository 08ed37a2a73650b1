/*
 * The generated component implements this and can set each field through
 * FeedListFragment_MembersInjector's static setters.
 */
package com.tormetra.android.pos.view.fragments;

/**
 * Lets Hilt inject the fields of FeedListFragment.
 */
public interface FeedListFragment_GeneratedInjector {
  void injectFeedListFragment(FeedListFragment feedListFragment);
}
