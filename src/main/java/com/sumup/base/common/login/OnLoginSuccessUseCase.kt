/*
 * A single suspending action, called like a function through the invoke operator.
 */
package com.sumup.base.common.login

interface OnLoginSuccessUseCase {
    suspend operator fun invoke()
}
