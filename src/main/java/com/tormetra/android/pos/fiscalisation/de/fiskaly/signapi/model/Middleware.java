package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

/**
 * The middleware's own block ("_middleware") of a pending response. The app reads none of its
 * properties, so Gson skips them on reading.
 */
public class Middleware {
}
