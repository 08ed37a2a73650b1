/*
 * A cast of the fragment component to this type gives the call that injects
 * CheckPasswordDialogFragement.
 */
package com.tormetra.android.pos.view.fragments.dialog;

/**
 * Lets Hilt inject the fields of CheckPasswordDialogFragement.
 */
public interface CheckPasswordDialogFragement_GeneratedInjector {
  void injectCheckPasswordDialogFragement(CheckPasswordDialogFragement checkPasswordDialogFragement);
}
