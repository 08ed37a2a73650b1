package com.sumup.reader.core.di

import dagger.Module

/**
 * The reader core's module in the SDK component. Its classes are all constructor-injected and its
 * observability adapter is bound by the SDK's analytics stub module, so it binds nothing itself.
 */
@Module
interface HiltReaderCoreModule
