package com.sumup.base.common.token

/** Checks the access token of the logged-in merchant (the reader module binds its helper here). */
interface AccessTokenChecker
