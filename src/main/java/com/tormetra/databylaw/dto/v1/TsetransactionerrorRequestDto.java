package com.tormetra.databylaw.dto.v1;

import lombok.Data;

/**
 * Filter of a TSE transaction error select; the app sends it as it is.
 */
@Data
public class TsetransactionerrorRequestDto {
}
