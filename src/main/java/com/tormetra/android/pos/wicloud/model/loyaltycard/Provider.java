/*
 * Plain data holder for the hub's provider answer. Lombok generates getters and setters for all
 * four fields, and the class has no logic of its own.
 */
package com.tormetra.android.pos.wicloud.model.loyaltycard;

import lombok.Getter;
import lombok.Setter;

/** The loyalty card operator of the customer and which card types it issues. */
@Getter
@Setter
public class Provider {
    private String id;
    private String name;
    private boolean customerCardSelectable;
    private boolean employeeCardSelectable;
}
