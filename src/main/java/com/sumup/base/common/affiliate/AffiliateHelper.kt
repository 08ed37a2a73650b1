package com.sumup.base.common.affiliate

/** Answers the app that called the SDK (the reader module binds its affiliate helper here). */
interface AffiliateHelper
