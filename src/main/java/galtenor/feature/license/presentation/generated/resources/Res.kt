/*
 * Has no state; its nested string object exists only as the receiver for string extension
 * properties.
 */
package galtenor.feature.license.presentation.generated.resources

/**
 * Root of the generated resource accessors of the licence screen; the string accessors are
 * extensions of Res.string.
 */
internal object Res {
  public object string
}
