package com.tormetra.android.pos.law;

/**
 * Base of the stores of one country's fiscal data format (DFKA for Germany).
 */
public abstract class CashpointDataByLawRepositoryBase implements CashpointDataByLawRepository {
}
