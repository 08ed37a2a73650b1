/*
 * Sets the ImageLoader field of a ListSelectionAdapter.ViewHolder from a provider. injectMembers
 * asks the provider once per holder and hands the value to the static writer, which can also be
 * used alone.
 */
package com.sumup.merchant.reader.ui.adapters;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListSelectionAdapter_ViewHolder_MembersInjector implements MembersInjector<ListSelectionAdapter.ViewHolder> {
  private final Provider<ImageLoader> mImageLoaderProvider;

  public ListSelectionAdapter_ViewHolder_MembersInjector(
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ListSelectionAdapter.ViewHolder> create(
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ListSelectionAdapter_ViewHolder_MembersInjector(mImageLoaderProvider);
  }

  /**
   * Runs once for each holder, so each holder gets whatever the provider returns at that time.
   */
  @Override
  public void injectMembers(ListSelectionAdapter.ViewHolder instance) {
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  public static void injectMImageLoader(ListSelectionAdapter.ViewHolder instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
