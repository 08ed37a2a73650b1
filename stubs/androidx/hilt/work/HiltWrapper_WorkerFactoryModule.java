/*
 * Stand-in for androidx.hilt:hilt-work (not served by the registries reached here): the module that the
 * component's module list names; the generated component builds the factory itself.
 */
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Includes no WorkerFactoryModule, unlike the library's generated wrapper.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WorkerFactoryModule {
    private HiltWrapper_WorkerFactoryModule() {}
}
