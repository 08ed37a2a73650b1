/*
 * Holds the export's receipt groups without a typed model.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.v123.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The DEP7 export of a cash register (RKSV): its receipt groups, kept as the service sends them and written out again as JSON.
 */
public class ExportCashRegisterResponse {
  /**
   * Gson fills Object entries with maps, lists, strings and Double numbers, so an integer is read
   * back as a value such as 1.0.
   */
  @SerializedName("Belege-Gruppe")
  private List<Object> belegeGruppe;

  public List<Object> getBelegeGruppe() {
    return belegeGruppe;
  }

  public void setBelegeGruppe(List<Object> belegeGruppe) {
    this.belegeGruppe = belegeGruppe;
  }
}
