/*
 * Hilt entry point, installed in the service component, through which a TSEService instance gets
 * its @Inject fields filled.
 */
package com.tormetra.android.pos.fiscalisation.de;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TSEService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TSEService_GeneratedInjector {
  void injectTSEService(TSEService tSEService);
}
