/*
 * Marker interface with no members, implemented by WicashDataByLawRepositoryBase.
 */
package com.tormetra.android.pos.law.wicash;

public interface WicashDataByLawRepository {
}
