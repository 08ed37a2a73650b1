/*
 * Carries no fields; @Singleton makes every injection within one component share this one
 * instance.
 */
package com.sumup.merchant.reader.troubleshooting.model;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * State of the legacy Bluetooth troubleshooting flow, one per SDK component.
 */
@Singleton
public class BtTroubleshootingModel {

    @Inject
    public BtTroubleshootingModel() {
    }
}
