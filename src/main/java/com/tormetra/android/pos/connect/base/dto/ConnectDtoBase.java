/*
 * Gives subclasses a two-argument equals helper that treats two nulls as equal and otherwise
 * delegates to Objects.equals.
 */
package com.tormetra.android.pos.connect.base.dto;

import java.util.Objects;

/**
 * Base of the connect DTOs; gives subclasses a null-safe field comparison for their equals.
 */
public abstract class ConnectDtoBase implements IConnectDto {

    protected static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
