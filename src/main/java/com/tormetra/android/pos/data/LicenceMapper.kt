/*
 * Converts license domain models from the shared module into the app's Licence pojo types, with
 * one mapper per model.
 */
package com.tormetra.android.pos.data

import com.tormetra.android.licence.pojo.Licence
import com.tormetra.android.licence.pojo.LicenceModule
import com.tormetra.android.licence.pojo.LicenceSetting
import de.tormetra.kmp.core.license.domain.model.License
import de.tormetra.kmp.core.license.domain.model.LicenseModule
import de.tormetra.kmp.core.license.domain.model.LicenseSetting

object LicenceMapper {

    /**
     * Copies only the customer name and the license name; no other License data is carried over.
     */
    fun mapToLicence(l: License): Licence {
        return Licence().also {
            it.customer = l.customer.name
            it.name = l.name
        }
    }

    /**
     * Null input returns null. When usableTill is null, usabletill keeps the default value of the
     * new LicenceModule.
     */
    fun mapToModule(libModule: LicenseModule?): LicenceModule? {
        if(libModule==null)
            return null
        return LicenceModule().also {
            it.name = libModule.name
            it.usablefrom = libModule.usableFrom.toEpochMilliseconds()
            if(libModule.usableTill!=null) {
                it.usabletill = libModule.usableTill!!.toEpochMilliseconds()
            }
        }
    }

    fun mapToSetting(setting: LicenseSetting): LicenceSetting {
        return LicenceSetting().also {
            // The setting key is stored in the pojo's name field.
            it.name = setting.key
            it.value = setting.value
        }
    }
}
