package com.sumup.txresult.api.model

import android.os.Parcelable

/** Details of a transaction that the result screen shows besides its amount (cash paid and back, or tip). */
interface AdditionalTransactionDetails : Parcelable
