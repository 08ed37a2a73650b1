/*
 * Always reports the NF525 version as unavailable by returning null.
 */
package com.sumup.fiscalizationeventjournal.contract

class GetNF525VersionUseCaseStub : GetNF525VersionUseCase {
    override fun invoke(): String? {
        return null
    }
}
