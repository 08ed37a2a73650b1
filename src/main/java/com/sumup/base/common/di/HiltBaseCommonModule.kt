/*
 * Provides the application context as a plain Context, and the default shared preferences built
 * from it, to the singleton graph.
 */
package com.sumup.base.common.di

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface HiltBaseCommonModule {
    /**
     * Provider methods in the companion object are static to Dagger, so the interface module needs
     * no instance; provideSharedPreferences takes the plain Context bound just above, which is the
     * application context.
     */
    companion object {
        /**
         * The application context, for classes that take a plain Context.
         */
        @Provides
        fun provideContext(@ApplicationContext context: Context): Context = context

        /**
         * The app's default shared preferences.
         */
        @Provides
        fun provideSharedPreferences(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
    }
}
