package com.tormetra.databylaw.dto.v1;

import lombok.Data;

/**
 * One object the server did not take: its client object id, an error code and a message.
 */
@Data
public class Error {
    private long code;
    private Long objectId;
    private String message;
}
