/*
 * Holds the preorder-creation view model's fully qualified class name as a public string key,
 * together with a static field typed to that class.
 */
package com.tormetra.android.pos.preorder;

public final class CreatePreorderDialogFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	static CreatePreorderDialogFragmentViewModel keepFieldType;
    public static String lazyClassKeyName = "com.tormetra.android.pos.preorder.CreatePreorderDialogFragmentViewModel";
	
}
