package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

/**
 * Answer to listing TAR exports: the page of exports as ExportListResponse describes it.
 */
public class ListAllExports200Response extends ExportListResponse {
}
