/*
 * Dagger module that only brings HiltIdentityLoginObservabilityModule into the graph through
 * includes.
 */
package com.sumup.identity.login.di;

import dagger.Module;

@Module(
    includes = {
        HiltIdentityLoginObservabilityModule.class
    }
)
public final class HiltWrapper_HiltIdentityLoginObservabilityModule {
}
