package com.tormetra.android.pos.wicloud.model.loyaltycard;

public enum CustomerCardType {
    CUSTOMER,
    EMPLOYEE
}
