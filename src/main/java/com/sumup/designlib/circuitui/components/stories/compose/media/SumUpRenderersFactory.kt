/*
 * Builds the default ExoPlayer renderer set plus one ImageRenderer, so a player made with this
 * factory can also show image items. The image renderer gets whatever ImageOutput the factory
 * holds when renderers are built. Until setImageOutput is called, that is a shared output that
 * ignores every frame, so the output has to be set before the player asks for its renderers.
 */
package com.sumup.designlib.circuitui.components.stories.compose.media

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.image.ImageDecoder
import androidx.media3.exoplayer.image.ImageOutput
import androidx.media3.exoplayer.image.ImageRenderer
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener
import java.util.ArrayList

/**
 * Custom [DefaultRenderersFactory] that adds an [ImageRenderer]
 * in order to support image sources.
 */
@UnstableApi
internal class SumUpRenderersFactory(context: Context) : DefaultRenderersFactory(context) {

    /**
     * Read only in buildImageRenderers, so changing it later does not reach renderers that are
     * already built.
     */
    private var imageOutput: ImageOutput = IMAGE_OUTPUT_NO_OP

    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput
    ): Array<Renderer> {
        // Returns the base factory's renderers unchanged, copied into a new array.
        val renderers = ArrayList<Renderer>()
        renderers.addAll(
            super.createRenderers(
                eventHandler,
                videoRendererEventListener,
                audioRendererEventListener,
                textRendererOutput,
                metadataRendererOutput
            )
        )
        return renderers.toTypedArray()
    }

    /**
     * Adds an [ImageRenderer] to the
     * input renderer list.
     */
    override fun buildImageRenderers(out: ArrayList<Renderer>) {
        // Uses the stock bitmap decoder, and decoded images go to the output held at this moment.
        out.add(ImageRenderer(ImageDecoder.Factory.DEFAULT, imageOutput))
    }

    /**
     * Sets the output that receives the decoded images
     * of renderers built afterwards.
     */
    fun setImageOutput(imageOutput: ImageOutput) {
        this.imageOutput = imageOutput
    }

    companion object {
        /**
         * Default output that drops every decoded bitmap and ignores the disable callback.
         */
        val IMAGE_OUTPUT_NO_OP: ImageOutput = object : ImageOutput {
            override fun onImageAvailable(presentationTimeUs: Long, bitmap: Bitmap) {
                // no-op
            }

            override fun onDisabled() {
                // no-op
            }
        }
    }
}
