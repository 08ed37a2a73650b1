/*
 * Adds no members, so an instance behaves exactly like UrlInterceptor.
 */
package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi;

import com.tormetra.android.pos.util.UrlInterceptor;

public class FiskalyUrlInterceptor extends UrlInterceptor {

}
