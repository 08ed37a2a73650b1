/*
 * CompletableFuture limited to APIResult subtypes; connectors complete it with results.
 */
package com.tormetra.android.pos.connect.base;

import java.util.concurrent.CompletableFuture;

public class APIFuture<T extends APIResult> extends CompletableFuture<T> {



}
