/*
 * Hilt casts the fragment component to this type to reach CreateGoodsissueDialogFragment's field
 * injection.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of CreateGoodsissueDialogFragment.
 */
public interface CreateGoodsissueDialogFragment_GeneratedInjector {
  void injectCreateGoodsissueDialogFragment(CreateGoodsissueDialogFragment createGoodsissueDialogFragment);
}
