package com.sumup.base.common.token

/** Handles an expired access token (the reader module binds its callback here). */
interface ExpiredTokenHandler
