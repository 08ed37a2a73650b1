package com.sumup.identity.login.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Listed by the reader SDK's component; none of its bindings is called by name.
 */
@Module
@InstallIn(SingletonComponent::class)
interface HiltIdentityLoginModule
