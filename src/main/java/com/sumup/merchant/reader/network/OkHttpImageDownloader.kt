package com.sumup.merchant.reader.network

import android.content.Context
import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The image loader's downloader for http(s) images: they are fetched through the SDK's OkHttp
 * client; files, content, assets and drawables load as the base downloader loads them.
 */
class OkHttpImageDownloader(
    context: Context,
    private val client: OkHttpClient,
) : BaseImageDownloader(context) {
    @Throws(IOException::class)
    override fun getStreamFromNetwork(imageUri: String, extra: Any?): InputStream {
        val response = client.newCall(Request.Builder().url(imageUri).build()).execute()
        val body = response.body
        if (!response.isSuccessful || body == null) {
            response.close()
            throw IOException("Image request failed with HTTP ${response.code}: $imageUri")
        }
        return ContentLengthInputStream(body.byteStream(), body.contentLength().toInt())
    }
}
