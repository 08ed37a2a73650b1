/*
 * Has no members of its own; Res.string serves only as the receiver for string accessors.
 */
package galtenor.feature.registration.presentation.generated.resources

/**
 * Root of the generated resource accessors; the string accessors are extensions of Res.string.
 */
internal object Res {
  public object string
}
