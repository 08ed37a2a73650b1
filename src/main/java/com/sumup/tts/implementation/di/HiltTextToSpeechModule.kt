/*
 * Dagger module that lets callers depend on TextToSpeechApi while receiving TextToSpeechApiImpl.
 */
package com.sumup.tts.implementation.di

import com.sumup.tts.api.TextToSpeechApi
import com.sumup.tts.implementation.TextToSpeechApiImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Hilt module that exposes the concrete [TextToSpeechApi] implementation.
 */
@Module
internal interface HiltTextToSpeechModule {

    @Binds
    @Singleton
    fun bindTextToSpeechApi(
        textToSpeechApiImpl: TextToSpeechApiImpl,
    ): TextToSpeechApi
}
