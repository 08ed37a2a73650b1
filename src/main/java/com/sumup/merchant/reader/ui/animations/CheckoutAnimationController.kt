package com.sumup.merchant.reader.ui.animations

/**
 * The reader component names this class in inject(); only its name is known.
 */
class CheckoutAnimationController
