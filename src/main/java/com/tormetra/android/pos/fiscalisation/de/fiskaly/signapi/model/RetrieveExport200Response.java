package com.tormetra.android.pos.fiscalisation.de.fiskaly.signapi.model;

/**
 * Answer to retrieving or triggering one TAR export: the export as ExportResponse describes it.
 */
public class RetrieveExport200Response extends ExportResponse {
}
