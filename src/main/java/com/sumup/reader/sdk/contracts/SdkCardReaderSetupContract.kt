/*
 * When setup calls setApiInformationPopulated, sets the populated flag on the shared
 * AffiliateModel's API information to true; nothing here resets it.
 */
package com.sumup.reader.sdk.contracts

import com.sumup.contract.contracts.CardReaderSetupContract
import com.sumup.merchant.reader.models.AffiliateModel
import javax.inject.Inject

internal class SdkCardReaderSetupContract @Inject constructor(private val affiliateModel: AffiliateModel) : CardReaderSetupContract {

    override fun setApiInformationPopulated() {
        affiliateModel.APIInformation().setApiInformationPopulated(true)
    }
}
