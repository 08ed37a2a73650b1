package com.tormetra.databylaw.dto.v1;

import lombok.Data;

/**
 * Filter of a DataByLaw select; the app sends it as it is.
 */
@Data
public class DataByLawRequestDto {
}
